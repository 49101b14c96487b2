/*
 * Shows one GroceryItem: its image loaded by Glide and cropped to a circle, its name and its
 * quantity. setItem stores the item and sets bit 0x1, and invalidateAll replaces the flags with
 * 0x2. Either way requestRebind leads to executeBindings, which takes and clears the flags under
 * the lock and, when either bit is set, rewrites all three views. A null item still rewrites them,
 * with null values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import entity.GroceryItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evteza.free.listNow.R;

/**
 * Bit 0x1 marks a new item and 0x2 a full rebind (invalidateAll); the starting -1 sets both.
 */
@SuppressWarnings("RestrictedApi")
public final class ImageTextDetailBindingImpl extends ImageTextDetailBinding {

    // Updated status bits.
    public long dirtyFlags = -1;

    public ImageTextDetailBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // No id map is given, so all four views are found through layout tags: the root at slot 0
        // and the image and two texts at slots 1 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private ImageTextDetailBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Each tagged view has its binding tag cleared once mapping is done.
        this.imageView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.nameView.setTag(null);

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

        // Example: after invalidateAll the flags are 2, and 2 & 0x3 = 2, so every view is rebound.
        long dirtyFlagsOrVariableIndices0 = dirtyFlags & 0x3L;
        String itemImageUrl = null;

        // Fields are read only when a bit is set and the item exists; otherwise the three locals
        // stay null.
        if ((dirtyFlagsOrVariableIndices0 != 0) && (item != null)) {

                itemQuantity = item.quantity;

                itemName = item.name;

                itemImageUrl = item.image;
        }
        if ((dirtyFlagsOrVariableIndices0) != 0) {
            // Load the item image with Glide
            ImageView imageView = this.imageView;
            // circleCrop crops the loaded image to a circle, and dontAnimate shows it without a
            // transition.
            Glide.with(imageView).asDrawable().load(itemImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop().dontAnimate().into(imageView);
            TextViewBindingAdapter.setText(this.nameView, itemName);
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
