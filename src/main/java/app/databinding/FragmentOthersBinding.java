/*
 * Binds fragment_others to the fields of OthersListBinding. The public constructor has mapBindings
 * fill a three-slot array: the root FrameLayout at 0, the included layout_no_grocery binding at 1
 * and the rvEatables RecyclerView at 2. The private constructor hands slots 1 and 2 to the
 * superclass. A long of dirty bits, guarded by this binding's monitor, records what must be
 * rebound: setBasketItems sets 0x2 and invalidateAll sets 0x4. executeBindings consumes those bits
 * and then runs the included panel's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.EatablesCategory;

import com.evteza.free.listNow.R;

/**
 * Binding of fragment_others: forwards basketItems to the included empty-state panel.
 */
public final class FragmentOthersBinding extends OthersListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts();
        sIncludes.setIncludes(new String[]{"layout_no_grocery"}, new int[]{1}, new int[]{R.layout.layout_no_grocery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvEatables, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentOthersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentOthersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NoGroceryBinding) bindings[1], (RecyclerView) bindings[2]);
        // Pointing the panel back at this binding routes the panel's rebind requests through this
        // binding instead of scheduling them on their own.
        if (noGroceryLayout != null) {
            noGroceryLayout.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // The tag lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x6 joins the setter bit 0x2 and the invalidate bit 0x4. For example, after only
        // setBasketItems the flags hold 0x2, and 0x2 & 0x6 = 2 is non-zero, so the panel receives
        // the new value.
        if ((dirtyFlags & 0x6L) != 0) {
            noGroceryLayout.setEatables(basketItems);
        }
        executeBindingsOn(noGroceryLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return noGroceryLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Storing instead of OR-ing also discards a pending 0x2, which is harmless because 0x4
            // alone already makes the next pass push basketItems.
            mDirtyFlags = 0x4L;
        }
        noGroceryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setBasketItems(EatablesCategory basketItems) {
        // The field is written before the bit is set, so the executeBindings that requestRebind
        // schedules reads the new value.
        this.basketItems = basketItems;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
}
