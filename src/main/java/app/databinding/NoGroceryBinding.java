package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.EatablesCategory;

/**
 * Binding of the empty-state panel (layout_no_grocery): category icon and text, and the sad face;
 * variable category.
 */
public abstract class NoGroceryBinding extends ViewDataBinding {
    public final ImageView ivCategory;
    public final ImageView ivSad;
    public final TextView tvCategory;

    public EatablesCategory category;

    public NoGroceryBinding(Object bindingComponent, View root, ImageView ivCategory, ImageView ivSad,
            TextView tvCategory) {
        super(bindingComponent, root, 0);
        this.ivCategory = ivCategory;
        this.ivSad = ivSad;
        this.tvCategory = tvCategory;
    }

    public abstract void setCategory(EatablesCategory category);
}
