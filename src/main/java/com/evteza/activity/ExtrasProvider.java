package com.evteza.activity;

import androidx.activity.ComponentActivity;

import wc.h_2;

/**
 * Hands the lazy view model the activity's default creation extras.
 */
public final class ExtrasProvider extends h_2 implements vc.a_2 {
   public final ComponentActivity activity;

   public ExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object a() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
