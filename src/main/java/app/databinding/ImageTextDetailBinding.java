/*
 * Holds an image view and two text views for one GroceryItem, kept in a public field with a
 * getter. ImageTextDetailBindingImpl implements setItem to store the item and schedule a rebind
 * that fills all three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import entity.GroceryItem;

public abstract class ImageTextDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView quantityView;

    // variables
    public GroceryItem item;

    public ImageTextDetailBinding(Object bindingComponent, View root, ImageView imageView, TextView nameView, TextView quantityView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.nameView = nameView;
        this.quantityView = quantityView;
    }

    public GroceryItem getItem() {
        return item;
    }

    public abstract void setItem(GroceryItem item);
}
