package com.evteza.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import wc.h_2;

/**
 * Hands the lazy view model the activity's own store, which scopes the view model to this
 * activity.
 */
public final class ViewModelStoreProvider extends h_2 implements vc.a_2 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object a() {
      ViewModelStore store = this.activity.getViewModelStore();
      return store;
   }
}
