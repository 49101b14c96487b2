package model;

/**
 * A row of the suggestion picker: a suggestion and whether it is checked (on the user's list).
 */
public class GroceryEditItem {
    public int id;
    public String name;
    public String quantity;
    public String image;
    public String category;
    public int subCategory;
    public boolean isAdded;
    public boolean checked;

    public GroceryEditItem(int id, String name, String quantity, String image, String category, int subCategory,
                           boolean isAdded, boolean checked) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.image = image;
        this.category = category;
        this.subCategory = subCategory;
        this.isAdded = isAdded;
        this.checked = checked;
    }
}
