// Stand-in for the Mobile Ads SDK's AdListener: told of a failed load or a loaded ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
