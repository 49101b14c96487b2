// Stand-in for the Mobile Ads SDK's ad listener wrapper (the name the app's ad code uses).
package adservices;

import com.google.android.gms.ads.AdListener;

public final class AdListenerAdapter {
    final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }
}
