package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the included unknown-item panel (layout_unknown_item), which
 * GrocerySelectionBinding looks up. Not the ads logger ads.AdLog.
 */
public final class AdLog {
    private final ConstraintLayout rootView;
    public final ImageView btnAdd;
    public final EditText etGrocerQuantity;
    public final ImageView ivAddedGrocery;
    public final TextView tvGroceryName;

    public AdLog(ConstraintLayout rootView, ImageView btnAdd, EditText etGrocerQuantity, ImageView ivAddedGrocery,
            TextView tvGroceryName) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.etGrocerQuantity = etGrocerQuantity;
        this.ivAddedGrocery = ivAddedGrocery;
        this.tvGroceryName = tvGroceryName;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
