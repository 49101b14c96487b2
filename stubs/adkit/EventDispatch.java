// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a measurement event, handed to an event listener.
package adkit;

public interface EventDispatch {
    void dispatchTo(OnEventListener listener);
}
