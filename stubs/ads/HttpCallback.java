// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the callback of an HTTP request; onResult(null) reports no result.
package ads;

public interface HttpCallback {
    void onResult(Object result);
}
