/*
 * Writes one GroceryItem's name into both the title and subtitle views, and its quantity into the
 * quantity view. setItem stores the item and sets bit 0x1, invalidateAll replaces the flags with
 * 0x2, and each then requests a rebind. executeBindings takes and clears the flags under the lock
 * and rewrites all three views when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import entity.GroceryItem;

import com.evteza.free.listNow.R;

/**
 * Bit 0x1 marks a new item and 0x2 a full rebind (invalidateAll); the starting -1 sets both.
 */
@SuppressWarnings("RestrictedApi")
public final class TextDetailBindingImpl extends TextDetailBinding  {

    // Updated status bits.
    public long dirtyFlags = -1;

    public TextDetailBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // No id map is given: the root and the three texts are found through layout tags at slots
        // 0 to 3, and each tag is cleared in the constructor below.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private TextDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.quantityView.setTag(null);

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

        GroceryItem item = this.item;

        String itemQuantity = null;

        String itemName = null;

        long dirtyFlagsOrVariableIndices0 = dirtyFlags & 0x3L;

        // With a null item both locals stay null, so all three views are rewritten with null.
        if ((dirtyFlagsOrVariableIndices0 != 0) && (item != null)) {

                itemQuantity = item.quantity;

                itemName = item.name;
        }
        if ((dirtyFlagsOrVariableIndices0) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemName);
            // The subtitle shows the name, the same value as the title.
            TextViewBindingAdapter.setText(this.subtitleView, itemName);
            TextViewBindingAdapter.setText(this.quantityView, itemQuantity);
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
    public final void setItem(GroceryItem item) {
        // The item is stored before the bit is set, so a pass that sees 0x1 reads this item.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }
}
