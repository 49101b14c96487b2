// Stand-in for Play Billing's BillingClientImpl (minified name): the client state that the app's
// inlined startConnection and launchBillingFlow read and write, and executeAsync (U).
package e2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class a_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int p;
    public final String q = "5.0.0";
    public final Handler r = new Handler(Looper.getMainLooper());
    public final e1.l_2 s;
    public final Context t;
    /** The bound store service; set by the connection v. */
    public volatile InAppBillingService u;
    public m_2 v;
    /** What the connected store supports: subscriptions, extra buy-intent params, ...; z: pending purchases enabled. */
    public boolean w, y, z, B, C, D, E, F, G;
    private ExecutorService executor;

    public a_2(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.t = context.getApplicationContext();
        this.z = enablePendingPurchases;
        this.s = new e1.l_2(this.t, listener);
    }

    /** isReady */
    public final boolean T() {
        return p == 2 && u != null && v != null;
    }

    /**
     * executeAsync: runs the call on a worker thread; if it has not finished shortly before the
     * timeout, it is cancelled and onTimeout runs on the handler. Null when it cannot be started.
     */
    public final Future U(Callable callable, long timeout, Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(4);
        }
        try {
            Future future = executor.submit(callable);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    k6.i_2.f("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeout * 0.95));
            return future;
        } catch (Exception e) {
            k6.i_2.g("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }
}
