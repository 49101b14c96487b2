// Stand-in for Play Billing's getBuyIntentExtraParams call (minified name): asks the bound store
// for a buy intent with the extra parameters.
package e2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class f_2 implements Callable<Bundle> {
    private final a_2 client;
    private final int apiVersion;
    private final String sku;
    private final String type;
    private final Bundle extraParams;

    public f_2(a_2 client, int apiVersion, String sku, String type, c_2 params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.type = type;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() throws Exception {
        return client.u.getBuyIntent(apiVersion, client.t.getPackageName(), sku, type, extraParams);
    }
}
