/*
 * Binds one eatables category into a frame layout built from an included no-grocery binding and a
 * RecyclerView. setEatables stores the category and sets bit 0x2, and invalidateAll replaces the
 * flags with 0x4 and invalidates the include. Each then requests a rebind. executeBindings hands
 * the category to the include when either bit is set and always runs the include's own pending
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.model.EatablesCategory;

import com.evteza.free.listNow.R;

/**
 * Bit 0x2 marks new eatables and 0x4 invalidateAll; bit 0x1 is never tested here.
 */
@SuppressWarnings("RestrictedApi")
public final class GroceryListBindingImpl extends GroceryListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final FrameLayout rootLayout;

    // Updated status bits.
    public long dirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts();
        // Slot 1 is the layout_no_grocery include, so mapBindings creates its binding and stores
        // that object in the slot.
        sIncludes.setIncludes(new String[]{"layout_no_grocery"}, new int[]{1}, new int[]{R.layout.layout_no_grocery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvEatables, 2);
    }

    public GroceryListBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private GroceryListBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (NoGroceryBinding) bindings[1], (RecyclerView) bindings[2]);
        final ViewDataBinding binding = (ViewDataBinding) bindings[1];
        if (binding != null) {
            // The parent link makes the include's rebind requests go through this binding.
            binding.mContainingBinding = this;
        }
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // The field starts at -1, but this call replaces it with 0x4 before any pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under one lock keeps a concurrent setEatables bit for
            // the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EatablesCategory eatables = this.eatables;
        long dirtyFlagsOrVariableIndices0 = dirtyFlags & 0x6L;

        if (dirtyFlagsOrVariableIndices0 != 0) {
            this.noGroceryLayout.setEatables(eatables);
        }
        // Not gated by the flags, so work pending only in the include still runs.
        executeBindingsOn(this.noGroceryLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.noGroceryLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        this.noGroceryLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setEatables(@Nullable EatablesCategory eatables) {
        this.eatables = eatables;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
}
