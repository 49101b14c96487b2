package app.grocery.ui;

/**
 * Injects SelectGroceryActivity; the activity component implements it.
 */
public interface SelectGroceryActivityEntryPoint {
    void injectSelectGroceryActivity();
}
