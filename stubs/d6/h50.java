// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a callback handed the ad WebView.
package d6;

public interface h50 {
    void d(Object webView);
}
