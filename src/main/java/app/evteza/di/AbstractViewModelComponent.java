package app.evteza.di;

import gc.a_2;

/**
 * Collects the interfaces for the view-model component; ViewModelComponentImpl implements them.
 */
public abstract class AbstractViewModelComponent implements ec.b_2.b_3, a_2 {}
