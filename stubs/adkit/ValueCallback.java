// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a callback handed one string value.
package adkit;

public interface ValueCallback {
    void onValue(String value);
}
