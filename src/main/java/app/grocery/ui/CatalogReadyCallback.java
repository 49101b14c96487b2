/*
 * Links the ads SDK's initialization-complete event to the catalog screen: once initialization
 * finishes, it asks the held CatalogActivity to load its ads.
 */
package app.grocery.ui;

import com.evteza.activity.CatalogActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class CatalogReadyCallback implements OnInitializationCompleteListener {
    public final CatalogActivity activity;

    public CatalogReadyCallback(CatalogActivity catalogActivity) {
        this.activity = catalogActivity;
    }

    @Override
    public final void onInitializationComplete() {
        CatalogActivity catalogActivity = this.activity;
        Intrinsics.checkNotNullParameter(catalogActivity, "this$0");
        // Ads are requested only from here, after the SDK reports that initialization is complete.
        catalogActivity.loadAds();
    }
}
