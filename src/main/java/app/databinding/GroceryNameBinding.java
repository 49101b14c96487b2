/*
 * Binds a ConstraintLayout row that holds an icon and a name, found by R.id.iv_grocery and
 * R.id.tv_name, into the ivGrocery and tvName fields of IconTextBinding. The slot order matches
 * the constructor's order: the icon is slot 1 and the name is slot 2, out of 3 slots with the root
 * in slot 0. No values are bound, so executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evteza.free.listNow.R;

public final class GroceryNameBinding extends IconTextBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_grocery, 1);
        viewIdMap.put(R.id.tv_name, 2);
    }

    public long mDirtyFlags = -1L;

    public GroceryNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private GroceryNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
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
            // This assigns the flag instead of ORing it, so any dirty state collapses to the
            // single bit 1 until the next executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
