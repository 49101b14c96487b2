package app.evteza.di;

import app.grocery.ui.ActivityInjector;
import app.grocery.ui.MainActivityEntryPoint;
import app.grocery.ui.Action;
import app.grocery.ui.Refreshable;

import gc.a_2;

/**
 * Collects every interface the activity-level component must implement; ActivityComponentImpl
 * supplies them.
 */
public abstract class AbstractActivityComponent implements ActivityInjector, dagger.hilt.android.internal.managers.f_2.a_2, ec.a_2.a_3, MainActivityEntryPoint, Action, Refreshable, a_2 {}
