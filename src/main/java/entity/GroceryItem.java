package entity;

/**
 * One row of the grocery table: an item on the user's list. isAdded is true once it is in the
 * basket. The no-argument form is for Firebase, which fills the fields itself.
 */
public class GroceryItem {
    public int id;
    public String name;
    public String quantity;
    public String image;
    public String category;
    public boolean isAdded;

    public GroceryItem() {
        this(0, "", "", "", "", false);
    }

    public GroceryItem(int id, String name, String quantity, String image, String category, boolean isAdded) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.image = image;
        this.category = category;
        this.isAdded = isAdded;
    }

    /**
     * The "more" tile that the home lists put first: only an image and a category.
     */
    public GroceryItem(String image, String category) {
        this(0, "", "", image, category, false);
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
