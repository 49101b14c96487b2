/*
 * Binds a card with an image and two text views through TextPairBinding, with no variables of its
 * own. Each pass that finds bit 0x1 or 0x2 set writes null into both texts. The constructor ends
 * with invalidateAll, so the first pass clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evteza.free.listNow.R;

/**
 * Bit 0x2 comes from invalidateAll; nothing sets 0x1, so only it and the starting -1 start a pass.
 */
@SuppressWarnings("RestrictedApi")
public final class CardItemBindingImpl extends TextPairBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Updated status bits.
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_grocery, 3);
    }

    public CardItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private CardItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 is iv_grocery, mapped by id. Slots 1 and 2 have no id entry and come from layout
        // tags, and all three are passed up to TextPairBinding's constructor.
        super(component, view, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);

        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Worked case: invalidateAll leaves 2, and 2 & 0x3 = 2, so both texts are set to null.
        long dirtyFlagsOrVariableIndices0 = dirtyFlags & 0x3L;

        if ((dirtyFlagsOrVariableIndices0) != 0) {
            TextViewBindingAdapter.setText(this.tvFirst, null);
            TextViewBindingAdapter.setText(this.tvSecond, null);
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
            // Assigning rather than OR-ing replaces anything pending with 2, which still passes
            // the 0x3 mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
