// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served),
// under its minified name: a future the SDK completes itself (d: done, b: failed).
package d6;

import java.util.concurrent.CompletableFuture;

public final class x50 extends CompletableFuture<Object> {
    public void d() {
        complete(null);
    }

    public void b(Throwable error) {
        completeExceptionally(error);
    }
}
