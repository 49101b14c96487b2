/*
 * Binds a ConstraintLayout quantity editor and hands its five child views to QuantityEditBinding.
 * All five are found by ID, in slots 1 to 5, with the root in slot 0. No data is bound, so
 * executeBindings only resets the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class QuantityItemBinding extends QuantityEditBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers follow this order. The constructor reads them back as 4, 5, 3, 2, 1 to
        // match the base constructor's order: button, checkbox, field, icon, label.
        viewIdMap.put(com.evteza.free.listNow.R.id.tv_item_quantity, 1);
        viewIdMap.put(com.evteza.free.listNow.R.id.iv_delete_grocery, 2);
        viewIdMap.put(com.evteza.free.listNow.R.id.et_quantity_update, 3);
        viewIdMap.put(com.evteza.free.listNow.R.id.btn_save, 4);
        viewIdMap.put(com.evteza.free.listNow.R.id.cb_dont_ask_quantity, 5);
    }

    public long mDirtyFlags = -1L;

    public QuantityItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private QuantityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (CheckBox) bindings[5], (EditText) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets it be looked up from the view.
        root.setTag(com.evteza.free.listNow.R.id.dataBinding, this);
        invalidateAll();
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
