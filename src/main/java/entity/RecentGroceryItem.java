package entity;

/**
 * One row of the recent_grocery table: an item the user picked before, with the same fields as
 * GroceryItem.
 */
public class RecentGroceryItem {
    public int id;
    public String name;
    public String quantity;
    public String image;
    public String category;
    public boolean isAdded;

    public RecentGroceryItem(int id, String name, String quantity, String image, String category, boolean isAdded) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.image = image;
        this.category = category;
        this.isAdded = isAdded;
    }
}
