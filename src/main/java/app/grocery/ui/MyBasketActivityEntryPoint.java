package app.grocery.ui;

/**
 * Injects MyBasketActivity; the activity component implements it.
 */
public interface MyBasketActivityEntryPoint
{
    void injectMyBasketActivity();
}
