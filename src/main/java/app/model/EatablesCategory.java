package app.model;

/**
 * What the empty-list panel shows: a message and a drawable resource.
 */
public class EatablesCategory {
    public final String title;
    public final int iconRes;

    public EatablesCategory(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }
}
