// Stand-in for Play Billing's product details query (minified name): asks the bound store for the
// details of the given ids and hands them to the listener on the main thread.
package e2;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class s_2 implements Callable<Object> {
    private final a_2 client;
    private final String type;
    private final List<o_2> products;
    private final SkuDetailsResponseListener listener;

    public s_2(a_2 client, String type, List<o_2> products, SkuDetailsResponseListener listener) {
        this.client = client;
        this.type = type;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        ArrayList<String> ids = new ArrayList<>();
        for (o_2 product : products) {
            ids.add(product.a);
        }
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", ids);
        d_2 result = new d_2();
        List<SkuDetails> details = null;
        try {
            // This stub sends every id in one getSkuDetails request, whereas Play Billing splits
            // the id list into batches of at most 20.
            Bundle response = client.u.getSkuDetails(3, client.t.getPackageName(), type, query);
            result.a = k6.i_2.a(response, "BillingClient");
            result.b = k6.i_2.d(response, "BillingClient");
            if (result.a == 0) {
                details = new ArrayList<>();
                for (String json : response.getStringArrayList("DETAILS_LIST")) {
                    details.add(new SkuDetails(json));
                }
            }
        } catch (Exception e) {
            k6.i_2.g("BillingClient", "querySkuDetailsAsync got a remote exception (try to reconnect).", e);
            result = n.h;
        }
        d_2 finalResult = result;
        List<SkuDetails> finalDetails = details;
        client.r.post(() -> listener.a(finalResult, finalDetails));
        return null;
    }
}
