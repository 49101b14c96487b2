package app.ui;

import u5.Session;

/**
 * Keeps a Session in a static instance slot, which nothing in this class assigns.
 */
public final class SharedHolder {
    public static SharedHolder instance;
    public Session session;

    public SharedHolder() {
    }
}
