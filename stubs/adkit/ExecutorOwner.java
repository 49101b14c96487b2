// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// an object with its own executor.
package adkit;

import java.util.concurrent.Executor;

public final class ExecutorOwner {
    public Executor executor;
}
