package app.grocery.ui;

/**
 * Injects HomeBottomTabActivity; the activity component implements it.
 */
public interface HomeBottomTabEntryPoint {
    void inject();
}
