/*
 * Base application class that owns the root component. Through Hilt's component manager, the
 * supplier creates an AppComponent on demand, with a context module built around this application.
 * onCreate fetches that component and runs injectApplication before the framework's own onCreate.
 */
package app.evteza.di;

import android.app.Application;

import com.evteza.ListNowApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import app.modules.AppModule;

abstract public class BaseGroceryApplication extends Application implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return new AppComponent(new AppModule(), new ApplicationContextModule(BaseGroceryApplication.this));
    }
  });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ApplicationInjector injector = (ApplicationInjector) generatedComponent();
    // Fails with ClassCastException unless this application is a ListNowApp.
    ListNowApp app = (ListNowApp) this;
    injector.injectApplication();
    super.onCreate();
  }
}
