/*
 * Binds an install row and shows the title and subtitle of the assigned LanguageItem. Dirty bit 1
 * means the item changed and bit 2 means everything was invalidated. setItem and invalidateAll set
 * these bits and request a rebind. executeBindings copies the item's texts into the two text views
 * whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import model.LanguageItem;

import com.evteza.free.listNow.R;

public final class InstallItemBinding extends InstallBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the icon and the button are found by ID. Slots 1 and 2, the subtitle and the title,
        // come from the layout's binding tags, which the constructor clears.
        viewIdMap.put(R.id.iv_grocery, 3);
        viewIdMap.put(R.id.btnInstall, 4);
    }

    public long mDirtyFlags = -1L;

    public InstallItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private InstallItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        rootView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String title = null;
        String subtitle = null;
        long dirtyFlags;

        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setItem that arrives during
            // the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        LanguageItem item = this.item;
        long effectiveMask = dirtyFlags & 3L;
        if (effectiveMask != 0L) {
            // With a null item, both texts are set to null.
            if (item != null) {
                title = item.title;
                subtitle = item.subtitle;
            }
        }
        if (effectiveMask != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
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
            // This assigns 2 rather than ORing it, which also drops a pending bit 1; the mask of 3
            // still covers both bits.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(LanguageItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }
}
