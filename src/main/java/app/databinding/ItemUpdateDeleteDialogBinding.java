/*
 * Keeps a single dirty bit with nothing to bind. Construction maps only the root into a one-slot
 * array, tags it with this binding and marks it dirty. executeBindings just clears that bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evteza.free.listNow.R;

/**
 * Binding of item_update_delete_dialog, which binds no views and no variables.
 */
public final class ItemUpdateDeleteDialogBinding extends PlainBindingBase {
    public long mDirtyFlags = -1L;

    public ItemUpdateDeleteDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemUpdateDeleteDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            // Bit 1 is the only flag. hasPendingBindings reports true from here until the next
            // executeBindings zeroes it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
