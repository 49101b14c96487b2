package app.evteza.di;

import gc.a_2;

/**
 * Collects the interfaces for the retained component; ActivityRetainedComponentImpl implements
 * them.
 */
public abstract class AbstractActivityRetainedComponent implements cc.a_2, dagger.hilt.android.internal.managers.c_2.c_3, dagger.hilt.android.internal.managers.a_2.a_3, a_2 {}
