/*
 * Hilt base activity that builds its component lazily and runs injection once, through a listener
 * registered in the constructor. generatedComponent uses double-checked locking on a volatile
 * field, so concurrent first callers create a single ActivityComponentManager.
 */
package app.grocery.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base class for the bottom-tab home. The constructor registers the injector, so injection runs
 * when ComponentActivity dispatches context availability during onCreate.
 */
public abstract class HiltHomeBottomTabActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile makes a manager created inside the synchronized block visible to callers that skip
     * the lock.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * The injector sets this flag so that injection runs at most once.
     */
    public boolean injected = false;

    public HiltHomeBottomTabActivity() {
        addOnContextAvailableListener(new HomeBottomTabActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
