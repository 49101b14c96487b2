package app.evteza.di;

import app.grocery.categories.FragmentComponent;

import gc.a_2;

/**
 * Collects the interfaces for the fragment component; FragmentCImpl implements them.
 */
public abstract class AbstractFragmentComponent implements FragmentComponent, a_2 {}
