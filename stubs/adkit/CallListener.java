// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a listener handed on with a dispatched call.
package adkit;

public interface CallListener {
}
