package app.grocery.ui;

import component.ComponentHolder;
import factory.ViewModelFactories;

public abstract class InjectableActivity extends BaseSearchActivity implements ComponentHolder
{
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object lock;

    public boolean injected;

    public InjectableActivity()
    {
        lock = new Object();
        injected = false;
        H(new ActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later reads skip the lock, and the lock
        // ensures only one manager is ever created per activity.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }

        return componentManager.c();
    }

    @Override
    public final androidx.lifecycle.n0_2.b_2 I()
    {
        return ViewModelFactories.forActivity(this, super.I());
    }
}
