package app.evteza.di;

import android.app.Application;

import com.evteza.ListNowApp;

import gc.b_2;

abstract public class BaseGroceryApplication extends Application implements b_2 {
  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e() {
  });

  @Override
  public final Object c() {
    return componentManager.c();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so fields are set before base startup continues. The
    // cast throws unless this is a ListNowApp.
    ApplicationInjector injector = (ApplicationInjector) c();
    ListNowApp app = (ListNowApp) this;
    injector.injectApplication();
    super.onCreate();
  }
}
