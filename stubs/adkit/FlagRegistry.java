// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the flag registry; its reader gives each flag's value.
package adkit;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public final Reader reader = new Reader();

    public static final class Reader {
        public Boolean read(Flag flag) {
            return (Boolean) flag.value();
        }
    }
}
