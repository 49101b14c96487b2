// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: the ad WebView.
package adkit;

public interface AdWebView {
    void destroy();
}
