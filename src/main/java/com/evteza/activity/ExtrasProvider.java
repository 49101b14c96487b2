/*
 * Zero-argument function for ViewModelLazy: each invoke() reads the activity's default creation
 * extras at that moment, not when this provider is built.
 */
package com.evteza.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ExtrasProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
