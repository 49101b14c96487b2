package model;

/**
 * One sub-catalog tile: its sub-category id, icon resource and name.
 */
public class CatalogItem {
    public final int id;
    public final int icon;
    public final String name;

    public CatalogItem(int id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }
}
