/*
 * Binds a category row, showing the icon resource and the title of the EatablesCategory held by
 * NoGroceryBinding. setEatables stores the category and sets dirty bit 1, while invalidateAll sets
 * bit 2. executeBindings copies the icon and the title into ivCategory and tvCategory when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.EatablesCategory;

import com.evteza.free.listNow.R;

public final class ItemListBinding extends NoGroceryBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the sad icon is found by ID, in slot 3. The other ImageView and the TextView fill
        // slots 1 and 2 from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_sad, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        this.ivCategory.setTag(null);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        this.tvCategory.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int iconRes = 0;
        String title = null;

        EatablesCategory category = this.category;
        // Mask example: after setEatables on a clean binding the flags are 1, and 1 & 3 is
        // nonzero, so both views are rewritten.
        long effectiveMask = dirtyFlags & 3L;

        if (effectiveMask != 0L) {
            // A null category leaves iconRes at 0 and title null, and setImageResource(0) then
            // clears the icon.
            if (category != null) {
                title = category.title;
                iconRes = category.iconRes;
            }
        }
        if (effectiveMask != 0L) {
            this.ivCategory.setImageResource(iconRes);
            TextViewBindingAdapter.setText(tvCategory, title);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setEatables(EatablesCategory category) {
        this.category = category;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
