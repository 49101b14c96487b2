/*
 * Base activity that starts Hilt injection once a context is available and supplies Hilt's view
 * model factory. The injector registered in the constructor calls generatedComponent, which builds
 * the component manager lazily under a lock.
 */
package app.grocery.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity extends BaseSearchActivity implements GeneratedComponentManager<Object>
{
    public volatile ActivityComponentManager componentManager;

    public final Object lock;

    public boolean injected;

    public InjectableActivity()
    {
        lock = new Object();
        injected = false;
        // Registered in the constructor so that injection happens when the context becomes
        // available, before the subclass uses injected members.
        addOnContextAvailableListener(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field together with the lock means only one
        // manager is created, even if two threads ask at the same time.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the superclass factory so that Hilt view models can be created, with the default
        // factory passed in as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
