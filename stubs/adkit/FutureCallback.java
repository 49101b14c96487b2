// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the SDK's copy of a future callback (success, failure).
package adkit;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
