package app.grocery.categories;

/**
 * The Hilt-injected tab fragments, the type BaseHiltFragment hands to the fragment injector.
 */
public interface InjectedFragment {
}
