/*
 * Fills a card's title and price text views from a SkuDetails. setDetails stores the object and
 * sets bit 0x1, and invalidateAll replaces the flags with 0x2. executeBindings takes and clears
 * the flags under the lock and, when either bit is set, writes getTitle and getPrice into the two
 * views, or null when details is null. The tv_tag and tv_choose views are mapped but not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.billingclient.api.SkuDetails;
import com.evteza.free.listNow.R;

/**
 * Bit 0x1 marks new details and 0x2 a full rebind (invalidateAll); the starting -1 sets both.
 */
@SuppressWarnings("RestrictedApi")
public final class SkuDetailsBindingImpl extends SkuDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Updated status bits.
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_tag and tv_choose take slots 3 and 4 by id. Slots 1 and 2 come from layout tags,
        // which is why only those two views and the root get setTag(null).
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.tv_choose, 4);
    }

    public SkuDetailsBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private SkuDetailsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Argument order matters here: slot 2 becomes priceView and slot 1 becomes titleView.
        super(component, view, (TextView) bindings[2], (TextView) bindings[1]);
        // The casts check the view types; these views are not kept
        TextView chooseView = (TextView) bindings[4];
        TextView tagView = (TextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);

        this.priceView.setTag(null);
        this.titleView.setTag(null);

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

        SkuDetails details = this.details;

        String detailsPrice = null;

        String detailsTitle = null;

        long dirtyFlagsOrVariableIndices0 = dirtyFlags & 0x3L;

        // The getters run only when a bit is set and details is non-null; otherwise the locals
        // stay null.
        if ((dirtyFlagsOrVariableIndices0 != 0) && (details != null)) {

            detailsTitle = details.getTitle();
            detailsPrice = details.getPrice();
        }
        if ((dirtyFlagsOrVariableIndices0) != 0) {
            TextViewBindingAdapter.setText(this.priceView, detailsPrice);
            TextViewBindingAdapter.setText(this.titleView, detailsTitle);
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
            // Assignment drops a pending 0x1 bit; 0x2 alone still passes executeBindings' 0x3 mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setDetails(SkuDetails details) {
        // The details are stored before the bit is set, so a pass that sees 0x1 reads the new
        // details.
        this.details = details;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
