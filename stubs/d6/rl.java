// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: the flag registry; its reader gives each flag's value.
package d6;

public final class rl {
    public static final rl d = new rl();
    public final Reader c = new Reader();

    public static final class Reader {
        public Boolean a(wo flag) {
            return (Boolean) flag.g();
        }
    }
}
