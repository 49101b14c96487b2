/*
 * Fragment component type with the fragment injector, implemented by AppComponent.FragmentCImpl.
 */
package app.evteza.di;

import app.grocery.categories.FragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class AbstractFragmentComponent implements dagger.hilt.android.components.FragmentComponent, FragmentInjector, GeneratedComponent {}
