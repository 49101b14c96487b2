/*
 * Binds a ConstraintLayout row of three TextViews through TextPairBinding. It uses the constructor
 * that stores the view from slot 3 in the ivIcon field, typed as View. Slot 3 is found by
 * R.id.iv_grocery; slots 1 and 2 come from binding tags and become tvFirst and tvSecond.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evteza.free.listNow.R;

public final class ItemRowBinding extends TextPairBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_grocery, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvSecond.setTag(null);
        ivIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String secondText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String firstText = null;
        // Bit 2 comes from invalidateAll, and no setter here sets bit 1, so the texts are written
        // only after an invalidation.
        long effectiveMask = dirtyFlags & 3L;
        if (effectiveMask != 0L) {
            TextViewBindingAdapter.setText(this.tvSecond, secondText);
            // The cast back to TextView holds because the constructor filled ivIcon with the
            // TextView from slot 3.
            TextViewBindingAdapter.setText((TextView) ivIcon, firstText);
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
}
