// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served):
// a future the SDK completes itself.
package adkit;

import java.util.concurrent.CompletableFuture;

public final class SettableFuture extends CompletableFuture<Object> {
    public void setDone() {
        complete(null);
    }

    public void setException(Throwable error) {
        completeExceptionally(error);
    }
}
