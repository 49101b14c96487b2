// Stand-in for com.google.android.gms.ads.AdListener (play-services-ads, not served): the
// callbacks the ads stand-in calls after a load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
