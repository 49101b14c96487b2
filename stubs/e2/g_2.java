// Stand-in for Play Billing's plain getBuyIntent call (minified name).
package e2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class g_2 implements Callable<Bundle> {
    private final a_2 client;
    private final String sku;
    private final String type;

    public g_2(a_2 client, String sku, String type) {
        this.client = client;
        this.sku = sku;
        this.type = type;
    }

    @Override
    public Bundle call() throws Exception {
        return client.u.getBuyIntent(3, client.t.getPackageName(), sku, type, null);
    }
}
