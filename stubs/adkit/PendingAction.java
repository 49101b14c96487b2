// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a step run by run(). Nothing sets one here.
package adkit;

public interface PendingAction {
    void run();
}
