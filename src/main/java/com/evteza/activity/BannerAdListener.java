package com.evteza.activity;

import app.ui.AppHelper;

import y4.c_2;
import y4.j_2;

/**
 * Banner ad callbacks. A failure to load is only logged, together with the error text.
 */
public final class BannerAdListener extends c_2 {
   @Override
   public final void e() {
   }

   @Override
   public final void c(j_2 adError) {
      AppHelper.logVerbose("onAdFailedToLoad " + adError);
   }
}
