package model;

/**
 * One edition of the app in the language picker: icon and colour resources, its title in that
 * language, the language's name and the store address of the edition.
 */
public class LanguageItem {
    public final int icon;
    public final int color;
    public final String title;
    public final String subtitle;
    public final String url;

    public LanguageItem(int icon, int color, String title, String subtitle, String url) {
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
    }
}
