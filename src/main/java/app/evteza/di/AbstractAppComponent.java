package app.evteza.di;

import gc.a_2;

/**
 * Collects the interfaces for the root component; AppComponent implements them.
 */
abstract public class AbstractAppComponent implements ApplicationInjector, dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g_2.a_2, a_2 {}
