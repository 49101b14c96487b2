// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a pending call's two parts.
package adkit;

public final class PendingCall {
    public final Object first;
    public final Object second;

    public PendingCall(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
