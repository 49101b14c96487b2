// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: its addSuppressed shim.
package adkit;

public class Throwables {
    public static final Throwables instance = new Throwables();

    public void addSuppressed(Throwable main, Throwable suppressed) {
        main.addSuppressed(suppressed);
    }
}
