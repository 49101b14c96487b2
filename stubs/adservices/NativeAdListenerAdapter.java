// Stand-in for the Mobile Ads SDK's native-ad listener wrapper (the name the app's ad code uses).
package adservices;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdListenerAdapter {
    final NativeAd.OnNativeAdLoadedListener listener;

    public NativeAdListenerAdapter(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
