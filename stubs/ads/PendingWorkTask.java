// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a group of Runnables (kind picks the body); kind 7 runs the object's pending work on its
// executor. Nothing sets that work here.
package ads;

public final class PendingWorkTask implements Runnable {
    public final int kind;
    public final Object target;

    public PendingWorkTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
