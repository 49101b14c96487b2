package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evteza.free.listNow.R;

/**
 * No variables: executeBindings only clears the flags and never writes to a view.
 */
@SuppressWarnings("RestrictedApi")
public final class ListItemBindingImpl extends CardItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Updated status bits.
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_grocery, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_quantity, 3);
    }

    public ListItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // The count 4 covers slots 0 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ListItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // contentView gets slot 1 (iv_grocery) and quantityView slot 3 (tv_quantity).
        super(component, view, (ImageView) bindings[1], (TextView) bindings[3]);
        // The cast checks the view type; the name view itself is not kept
        TextView tvName = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);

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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
