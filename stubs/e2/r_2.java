// Stand-in for Play Billing's BillingBroadcastReceiver (minified name): turns the store's
// purchases-updated broadcast into a call of the app's PurchasesUpdatedListener.
package e2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.List;

public final class r_2 extends BroadcastReceiver {
    public final PurchasesUpdatedListener a;
    /** registered */
    public boolean b;
    /** the broadcast manager holding this receiver */
    public final e1.l_2 c;

    public r_2(PurchasesUpdatedListener listener, e1.l_2 manager) {
        this.a = listener;
        this.c = manager;
    }

    /**
     * Unlike Play Billing, this stub ignores the intent's action and builds each Purchase from its
     * JSON alone, without the signature list.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        d_2 result = new d_2();
        result.a = k6.i_2.a(extras, "BillingBroadcastManager");
        result.b = k6.i_2.d(extras, "BillingBroadcastManager");
        List<Purchase> purchases = null;
        ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data != null) {
            purchases = new ArrayList<>();
            for (String json : data) {
                purchases.add(new Purchase(json));
            }
        }
        a.a(result, purchases);
    }
}
