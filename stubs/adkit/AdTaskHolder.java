// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// an ad holder whose task is run when the holder is run.
package adkit;

public final class AdTaskHolder {
    public Task task;

    public interface Task {
        void run();
    }
}
