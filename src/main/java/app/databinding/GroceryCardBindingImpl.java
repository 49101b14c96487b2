/*
 * Binds a grocery card layout without binding any data. mapBindings fills six slots from the
 * static id table, and the constructor checks each slot's view type but hands only the strike view
 * to SingleViewBinding. After construction, invalidateAll schedules one rebind whose
 * executeBindings only resets the dirty flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evteza.free.listNow.R;

public final class GroceryCardBindingImpl extends SingleViewBinding {
    public GroceryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the CardView root in slot 0 and the five ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private GroceryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the view_strike id and is the only view passed on.
        super(bindingComponent, root, ((View) bindings[2])
        );
        // These views are only type-checked, this binding keeps no reference to them
        ImageView ivGrocery = (ImageView) bindings[1];
        TextView tvFirstLetter = (TextView) bindings[5];
        TextView tvName = (TextView) bindings[3];
        TextView tvQuantity = (TextView) bindings[4];
        // Every bit is set until invalidateAll, called below, narrows the flag to 1.
        this.mDirtyFlags = -1L;

        ((CardView) bindings[0]).setTag(null);
        // Registering the binding on its root view lets it be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. executeBindings clears it and changes no view.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
    /**
     * Static and shared by every instance. The static block fills it once, when the class is
     * loaded and before any constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evteza.free.listNow.R.id.iv_grocery, 1);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.view_strike, 2);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_name, 3);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_quantity, 4);
        sViewsWithIds.put(com.evteza.free.listNow.R.id.tv_first_letter, 5);
    }
}
