package adcallbacks;

import com.evteza.activity.CatalogActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.CatalogAdapter;

/**
 * Merged loaded-ad listener; kind 3 is the catalog's: the ad takes the grid cell at adLoadPosition
 * (or the end of a shorter list), and the next ad goes adInterval cells further on.
 */
public final class NativeAdLoadedCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final CatalogActivity activity;

    public NativeAdLoadedCallback(int kind, CatalogActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        CatalogAdapter adapter = activity.adapter;
        List<Object> items = new ArrayList<>(adapter.items);
        int position = Math.min(activity.adLoadPosition, items.size());
        items.add(position, nativeAd);
        adapter.items = items;
        adapter.notifyItemInserted(position);
        activity.adLoadPosition += activity.adInterval;
    }
}
