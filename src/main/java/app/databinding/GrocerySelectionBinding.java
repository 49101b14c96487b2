/*
 * Binds a LinearLayout that holds an included unknown-item layout and a RecyclerView, and exposes
 * the include as a LayoutUnknownItemBinding through SelectionListBinding. The include comes out of
 * mapBindings as a plain view in slot 1. bindUnknownItem turns it into its binding before the base
 * constructor runs. No data is bound, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.free.listNow.R;

public final class GrocerySelectionBinding extends SelectionListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layoutUnknownItem, 1);
        viewIdMap.put(R.id.rv_grocery_selection, 2);
    }

    public long mDirtyFlags = -1L;

    public GrocerySelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private GrocerySelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include is bound to its view binding before the base constructor runs, so a missing child
        // view throws during construction.
        super(bindingComponent, root, bindUnknownItem(bindings[1]));
        RecyclerView rvGrocerySelection = (RecyclerView) bindings[2];
        LinearLayout rootView = (LinearLayout) bindings[0];
        rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Binds the included unknown-item layout; throws if one of its required views is missing
    private static LayoutUnknownItemBinding bindUnknownItem(Object layout) {
        // A null slot yields a null layoutUnknownItem field instead of an exception.
        if (layout == null) {
            return null;
        }
        View view = (View) layout;
        // missingId always names the view being looked up next, so a failed lookup reports that
        // view. For example, if btn_add and the quantity container exist but et_grocer_quantity
        // does not, the message names et_grocer_quantity.
        int missingId = R.id.btn_add;
        ImageView btnAdd = view.findViewById(R.id.btn_add);
        if (btnAdd != null) {
            missingId = R.id.cl_quantity_item_add_change;
            // The container is only checked for presence; the binding is given the include's root
            // view, cast to ConstraintLayout, instead.
            if ((ConstraintLayout) view.findViewById(R.id.cl_quantity_item_add_change) != null) {
                missingId = R.id.et_grocer_quantity;
                EditText etQuantity = view.findViewById(R.id.et_grocer_quantity);
                if (etQuantity != null) {
                    missingId = R.id.iv_added_grocery;
                    ImageView ivAddedGrocery = view.findViewById(R.id.iv_added_grocery);
                    if (ivAddedGrocery != null) {
                        missingId = R.id.tvGroceryName;
                        TextView tvGroceryName = view.findViewById(R.id.tvGroceryName);
                        if (tvGroceryName != null) {
                            return new LayoutUnknownItemBinding((ConstraintLayout) view, btnAdd, etQuantity, ivAddedGrocery, tvGroceryName);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
