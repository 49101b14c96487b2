// Stand-in for Play Billing's BillingBroadcastManager (minified name, filed under e1): the context
// the purchases-updated receiver is registered on (q) and that receiver (r).
package e1;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

public final class l_2 {
    public final Object q;
    public final Object r;

    public l_2(Context context, PurchasesUpdatedListener listener) {
        this.q = context;
        this.r = new e2.r_2(listener, this);
    }
}
