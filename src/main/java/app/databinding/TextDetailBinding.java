/*
 * TextDetailBindingImpl fills these views from item on each pass after setItem or invalidateAll,
 * and getItem returns the last item stored. The 0 passed to the base constructor is its
 * local-field count, since no observable field is tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import entity.GroceryItem;

/**
 * Holds title, subtitle and quantity views plus the item they are filled from.
 */
public abstract class TextDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView quantityView;

    // variables
    public GroceryItem item;

    public TextDetailBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, TextView quantityView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.quantityView = quantityView;
    }

    public GroceryItem getItem() {
        return item;
    }

    public abstract void setItem(GroceryItem item);
}
