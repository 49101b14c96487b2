/*
 * Abstract base for the empty-state panel binding. It keeps the three views it is given and leaves
 * setEatables to subclasses. Including bindings call setEatables from their own executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.EatablesCategory;

/**
 * Binding of the empty-state panel (layout_no_grocery): category icon and text, and the sad face;
 * variable eatables.
 */
public abstract class NoGroceryBinding extends ViewDataBinding {
    public final ImageView ivCategory;
    public final ImageView sadIcon;
    public final TextView tvCategory;

    public EatablesCategory category;

    public NoGroceryBinding(Object bindingComponent, View root, ImageView ivCategory, ImageView sadIcon,
            TextView tvCategory) {
        // The 0 means this binding observes no fields of its own, unlike the including bindings,
        // which pass 1.
        super(bindingComponent, root, 0);
        this.ivCategory = ivCategory;
        this.sadIcon = sadIcon;
        this.tvCategory = tvCategory;
    }

    public abstract void setEatables(EatablesCategory category);
}
