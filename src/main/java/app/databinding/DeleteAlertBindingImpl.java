/*
 * Builds the delete-alert binding from an inflated view tree. A static id-to-slot table lets
 * mapBindings put each view in a fixed slot, and the constructor casts those slots into the base
 * class fields. No data is bound; the dirty-flag methods only follow the ViewDataBinding protocol,
 * so a scheduled rebind just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class DeleteAlertBindingImpl extends DeleteAlertBinding  {
    /**
     * Maps the four view ids to slots 1 to 4 of the array that mapBindings returns, while slot 0
     * holds the layout's top ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    public DeleteAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DeleteAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to tvNoDelete and slot 3 to tvYesDelete, which matches the id table rather
        // than the argument order.
        super(bindingComponent, root, ((ImageView) bindings[1]),
            ((TextView) bindings[2]), ((Button) bindings[4]), ((Button) bindings[3])
            );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets it be fetched back later from the root
        // view.
        root.setTag(com.evteza.free.listNow.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. executeBindings clears it without touching any view.
                this.mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so clearing the flags is all executeBindings does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evteza.free.listNow.R.id.iv_delete_grocery, 1);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_delete_alert_message, 2);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_yes_delete, 3);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_no_delete, 4);
    }
}
