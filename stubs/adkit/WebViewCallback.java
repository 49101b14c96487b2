// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a callback handed the ad WebView.
package adkit;

public interface WebViewCallback {
    void onSuccess(Object webView);
}
