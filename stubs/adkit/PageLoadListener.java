// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// told when an ad WebView page has loaded or failed.
package adkit;

public interface PageLoadListener {
    void onPageLoaded(boolean loaded);
}
