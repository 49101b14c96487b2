// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under the name CommonUtils uses: a callback that destroys an ad WebView.
package adkit;

public interface Destroyer {
    void destroyWebView(Object webView);
}
