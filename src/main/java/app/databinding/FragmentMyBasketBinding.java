/*
 * Binds a frame layout made of an included no-grocery binding and a RecyclerView. It reuses
 * CardItemBinding's include constructor, so contentView holds the included binding and every use
 * casts it back to NoGroceryBinding. executeBindings takes and clears the flags under the lock,
 * passes a category to the include when a bit in 0x6 is set, and always runs the include's pending
 * work. invalidateAll sets 0x4 and invalidates the include too.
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

@SuppressWarnings("RestrictedApi")
public final class FragmentMyBasketBinding extends CardItemBinding  {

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
        sIncludes.setIncludes(new String[]{"layout_no_grocery"}, new int[]{1}, new int[]{R.layout.layout_no_grocery});
        sViewsWithIds = new SparseIntArray();
        // rvMyBasket is found by id at slot 2, slot 1 is the include and slot 0 the root, so
        // mapBindings is asked for 3.
        sViewsWithIds.put(R.id.rvMyBasket, 2);
    }

    public FragmentMyBasketBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentMyBasketBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (NoGroceryBinding) bindings[1]);
        // The cast checks the view type; the list itself is not kept
        RecyclerView basketList = (RecyclerView) bindings[2];
        final ViewDataBinding binding = (NoGroceryBinding) this.contentView;
        if (binding != null) {
            // Linking the include here sends its rebind requests up through this binding.
            binding.mContainingBinding = this;
        }
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // The field starts at -1, but this call replaces it with 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        EatablesCategory basketItems = (EatablesCategory) (Object) this.quantityView;
        // Nothing sets 0x2; the starting -1 and the 0x4 from invalidateAll are what pass this mask.
        long dirtyFlagsOrVariableIndices0 = dirtyFlags & 0x6L;

        if (dirtyFlagsOrVariableIndices0 != 0) {
            ((NoGroceryBinding) this.contentView).setEatables(basketItems);
        }
        // This runs on every pass, not only when flags are set, so changes pending in the include
        // alone are still applied.
        executeBindingsOn((NoGroceryBinding) this.contentView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (((NoGroceryBinding) this.contentView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assignment clears every other bit; 0x4 alone passes executeBindings' 0x6 mask.
            this.dirtyFlags = 0x4L;
        }
        ((NoGroceryBinding) this.contentView).invalidateAll();
        requestRebind();
    }
}
