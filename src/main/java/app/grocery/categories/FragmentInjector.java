package app.grocery.categories;

/**
 * Injects the Hilt fragments; the fragment component implements it.
 */
public interface FragmentInjector {
    void injectFragment();
}
