package com.evteza.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import wc.h_2;

/**
 * Hands the lazy view model the activity's default factory, read each time a() is called.
 */
public final class DefaultFactoryProvider extends h_2 implements vc.a_2 {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object a() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      return factory;
   }
}
