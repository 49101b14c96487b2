package ui;

import com.evteza.activity.SelectGroceryActivity;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Loads the picker's native ads once the ads SDK has started.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final SelectGroceryActivity activity;

    public AdsInitListener(SelectGroceryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete() {
        activity.loadAds();
    }
}
