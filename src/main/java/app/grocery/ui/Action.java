package app.grocery.ui;

/**
 * A single no-argument callback with no result. Implementations do their work in perform.
 */
public interface Action
{
    void perform();
}
