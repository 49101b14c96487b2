/*
 * Declares the view handles of a grocery item row, an image and two texts, plus the GroceryItem
 * that GroceryItemBindingImpl copies into them on each rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import entity.GroceryItem;

public abstract class GroceryItemBinding extends ViewDataBinding {
    /**
     * Written through setGroceryItem so the change gets flagged; the value may be null.
     */
    public GroceryItem mGroceryItem;
    public final ImageView itemImage;
    public final TextView nameText;
    public final TextView quantityText;

    public GroceryItemBinding(Object bindingComponent, View root, ImageView itemImage, TextView nameText,
            TextView quantityText) {
        super(bindingComponent, root, 0);
        this.itemImage = itemImage;
        this.nameText = nameText;
        this.quantityText = quantityText;
    }

    public GroceryItem getGroceryItem() {
        return mGroceryItem;
    }

    public abstract void setGroceryItem(GroceryItem groceryItem);
}
