// Stand-in for Play Billing's BillingServiceConnection (minified name): on connection to the store
// the client becomes ready and the setup listener gets OK on the main thread.
package e2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.InAppBillingService;

public final class m_2 implements ServiceConnection {
    private final a_2 client;
    private final b_2 listener;

    public m_2(a_2 client, b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        k6.i_2.e("BillingClient", "Billing service connected.");
        client.u = (InAppBillingService) service;
        // The store supports subscriptions and the extra buy-intent params.
        client.w = true;
        client.y = true;
        client.p = 2;
        client.r.post(() -> listener.a(n.g));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        k6.i_2.f("BillingClient", "Billing service disconnected.");
        client.u = null;
        client.p = 0;
        listener.b();
    }
}
