/*
 * Service component type carrying the UpdateListService injector, implemented by
 * AppComponent.ServiceCImpl.
 */
package app.evteza.di;

import app.grocery.service.UpdateListServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractServiceComponent implements ServiceComponent, UpdateListServiceInjector, GeneratedComponent {}
