package app.ui;

import com.google.android.play.core.review.ReviewManager;

/**
 * Keeps the review manager in a static instance slot, which nothing in this class assigns.
 */
public final class SharedHolder {
    public static SharedHolder instance;
    public ReviewManager reviewManager;

    public SharedHolder() {
    }
}
