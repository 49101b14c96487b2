/*
 * Plain holder of the panel's views. The constructor stores the root and four children exactly as
 * passed, with no lookups, and getRoot returns the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the included unknown-item panel (layout_unknown_item), which
 * GrocerySelectionBinding looks up.
 */
public final class LayoutUnknownItemBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnAdd;
    public final EditText quantityInput;
    public final ImageView imageView;
    public final TextView nameInput;

    /**
     * Arguments are stored by position, so callers must keep this order. btnAdd and imageView
     * share a type, so swapping them would still compile.
     */
    public LayoutUnknownItemBinding(ConstraintLayout rootView, ImageView btnAdd, EditText quantityInput,
            ImageView imageView, TextView nameInput) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.quantityInput = quantityInput;
        this.imageView = imageView;
        this.nameInput = nameInput;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
