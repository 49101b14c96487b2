package listeners;

import com.evteza.activity.SelectGroceryActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ui.adapter.SelectionAdapter;

/**
 * The picker's loaded-ad listener: the ad takes the grid cell at adLoadPosition (or the end of a
 * shorter list), and the next ad goes adInterval cells further on.
 */
public final class PickerAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final SelectGroceryActivity activity;

    public PickerAdLoadedListener(SelectGroceryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        SelectionAdapter adapter = activity.adapter;
        int position = Math.min(activity.getAdLoadPosition(), adapter.items.size());
        adapter.items.add(position, nativeAd);
        adapter.notifyItemInserted(position);
        activity.setAdLoadPosition(activity.getAdLoadPosition() + activity.getAdInterval());
    }
}
