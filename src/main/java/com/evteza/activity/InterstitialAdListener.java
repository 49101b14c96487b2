/*
 * Ad listener for an interstitial slot: successful loads are ignored, and each load failure is
 * written with its error to the verbose log.
 */
package com.evteza.activity;

import app.ui.AppHelper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAdListener extends AdListener {
   @Override
   public final void onAdLoaded() {
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError adError) {
      AppHelper.logVerbose("onAdFailedToLoad " + adError);
   }
}
