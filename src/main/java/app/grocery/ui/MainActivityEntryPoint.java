/*
 * Entry point whose inject method MainActivityInjector calls once.
 */
package app.grocery.ui;

public interface MainActivityEntryPoint {

    void inject();
}
