/*
 * Maps a constraint-layout view whose four children are all found by id, and keeps no variables.
 * Its flag cycle only schedules and clears passes: invalidateAll sets 1 and requests a rebind,
 * executeBindings sets 0, and hasPendingBindings reports whether the flag is still nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evteza.free.listNow.R;

/**
 * No variables: executeBindings only clears the flags and never writes to a view.
 */
@SuppressWarnings("RestrictedApi")
public final class ImageDetailBindingImpl extends ImageDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Updated status bits.
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot from 1 to 4, and slot 0 is the root, which is why mapBindings
        // is asked for 5.
        sViewsWithIds.put(R.id.iv_grocery, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ib_add_grocery, 3);
        sViewsWithIds.put(R.id.tv_quantity, 4);
    }

    public ImageDetailBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    /**
     * Only the root's binding tag is cleared, because the four children are located by id, not by
     * tag.
     */
    private ImageDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots by view: ibAddGrocery 3, ivGrocery 1, tvName 2 and tvQuantity 4.
        super(component, view, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset the dirty flag
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value would do here, because no pass tests a bit.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
