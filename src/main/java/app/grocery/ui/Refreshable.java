package app.grocery.ui;

/**
 * Callback with no arguments and no result. What refresh reloads is left to each implementer.
 */
public interface Refreshable {
    void refresh();
}
