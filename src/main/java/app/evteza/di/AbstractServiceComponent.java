package app.evteza.di;

import app.grocery.service.UpdateListServiceInjector;

import gc.a_2;

/**
 * Lets the service component inject UpdateListService; ServiceCImpl implements it.
 */
public abstract class AbstractServiceComponent implements UpdateListServiceInjector, a_2 {}
