package app.grocery.service;

import com.evteza.notification.UpdateListService;

/**
 * Injects UpdateListService; the service component implements it.
 */
public interface UpdateListServiceInjector {
    void injectUpdateListService(UpdateListService service);
}
