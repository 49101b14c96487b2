/*
 * Binds fragment_personal_care directly on ViewDataBinding. mapBindings fills a three-slot array:
 * the root FrameLayout, the included layout_no_grocery binding at 1 and rvEatables at 2. The
 * constructor takes its own fields from that array. setCategory stores the value and sets bit 0x2,
 * while invalidateAll sets 0x4 and also invalidates the panel. executeBindings passes category to
 * the panel's setEatables when either bit is set and then runs the panel's pending bindings.
 * hasPendingBindings checks both this binding's bits and the panel's.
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
 * Binding of fragment_personal_care: the included empty-state panel and the list; forwards
 * category to the panel.
 */
public final class PersonalCareBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts();
        sIncludes.setIncludes(new String[]{"layout_no_grocery"}, new int[]{1}, new int[]{R.layout.layout_no_grocery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvEatables, 2);
    }

    public final NoGroceryBinding layoutNoGrocery;
    public final RecyclerView rvEatables;
    public EatablesCategory category;
    public long mDirtyFlags = -1L;

    public PersonalCareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PersonalCareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot in ViewDataBinding for this binding.
        super(bindingComponent, root, 1);
        layoutNoGrocery = (NoGroceryBinding) bindings[1];
        rvEatables = (RecyclerView) bindings[2];
        if (layoutNoGrocery != null) {
            layoutNoGrocery.mContainingBinding = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under one lock. A setCategory arriving during the rebind
        // therefore sets 0x2 afresh and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            layoutNoGrocery.setEatables(category);
        }
        executeBindingsOn(layoutNoGrocery);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return layoutNoGrocery.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        layoutNoGrocery.invalidateAll();
        requestRebind();
    }

    /**
     * Unlike the others-list binding, this setter is not an override; it is declared here.
     */
    public void setCategory(EatablesCategory category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
}
