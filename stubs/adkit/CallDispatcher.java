// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// the dispatcher of pending calls.
package adkit;

public interface CallDispatcher {
    void dispatch(Object first, Object second, CallListener listener);
}
