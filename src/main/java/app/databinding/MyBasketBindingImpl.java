/*
 * Binds the basket screen as the parent of the binding for the included layout_no_grocery layout.
 * The items set on this binding are handed to that child on rebind, and invalidation and pending
 * checks are passed down to it too. mapBindings builds the child binding itself from sIncludes and
 * places it in slot 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.EatablesCategory;

public final class MyBasketBindingImpl extends MyBasketBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public MyBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((NoGroceryBinding) bindings[1]), ((RecyclerView) bindings[2]));
        this.mDirtyFlags = -1L;
        // Link the included layout's binding to this one
        ViewDataBinding binding = this.noGroceryLayout;
        if (binding != null) {
            // With mContainingBinding set, ViewDataBinding routes the child's rebind requests
            // through this binding, so the child is rebound inside this binding's executeBindings.
            binding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.evteza.free.listNow.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and setMyBasketItems sets 0x2; the 0x6 mask in
                // executeBindings covers both.
                this.mDirtyFlags = 4;
        }
        // Invalidates the child as well, so its own views rebind too.
        this.noGroceryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the child has dirty flags.
        if (noGroceryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EatablesCategory myBasketItems = this.mMyBasketItems;

        if ((dirtyFlags & 0x6L) != 0) {
            // For example, after setMyBasketItems(x) the flags hold 0x2, and 0x2 & 0x6 is nonzero,
            // so the child receives x.
            this.noGroceryLayout.setEatables(myBasketItems);
        }
        // Runs the child's pending bindings now, after it has received the items, whatever this
        // binding's own flags were.
        executeBindingsOn(this.noGroceryLayout);
    }


    @Override
    public final void setMyBasketItems(EatablesCategory myBasketItems) {
        this.mMyBasketItems = myBasketItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        super.requestRebind();
    }
    public long mDirtyFlags;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts();
        // Includes layout_no_grocery at slot 1, which matches the NoGroceryBinding cast in the
        // constructor.
        sIncludes.setIncludes(new String[]{"layout_no_grocery"},
            new int[]{1},
            new int[]{com.evteza.free.listNow.R.layout.layout_no_grocery});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evteza.free.listNow.R.id.rvMyBasket, 2);
    }
}
