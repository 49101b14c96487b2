// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a class read only to initialise it.
package adkit;

public final class LazyInit {
    public static int marker = 0;
}
