/*
 * Injects the messaging service once, in onCreate, before FirebaseMessagingService runs its own
 * setup. The component comes from generatedComponent, which builds its ServiceComponentManager
 * lazily with double-checked locking on lock. The volatile field lets other threads see the
 * manager once it is fully built.
 */
package app.grocery.service;

import com.evteza.notification.UpdateListService;
import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base class for UpdateListService: injects the service from its component before it starts.
 */
public abstract class HiltUpdateListService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag limits injection to one run per instance. The casts require the component to
        // implement UpdateListServiceInjector and this object to be an UpdateListService, or they
        // throw ClassCastException.
        if (!injected) {
            injected = true;
            ((UpdateListServiceInjector) generatedComponent()).injectUpdateListService((UpdateListService) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
