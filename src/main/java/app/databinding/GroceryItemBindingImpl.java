/*
 * Shows one GroceryItem in a row. setGroceryItem stores the item and schedules a rebind, then
 * executeBindings copies the item's name and quantity into the two text views and loads its image
 * with Glide. mapBindings gets no id table, so the views are found by their binding tags alone. A
 * null item still runs the rebind, with all three values null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import entity.GroceryItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evteza.free.listNow.R;

public final class GroceryItemBindingImpl extends GroceryItemBinding {
    public GroceryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the image and the two texts. All are found by tag, since both
        // table arguments are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private GroceryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ImageView) bindings[1]),
            ((TextView) bindings[2]),
            ((TextView) bindings[3])
            );
        this.mDirtyFlags = -1L;
        // Clears the marker tags that mapBindings used to find the views.
        this.itemImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.quantityText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and setGroceryItem adds 0x1. Both fall under the 0x3
                // mask in executeBindings.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String groceryItemImage = null;
        String groceryItemName = null;
        String groceryItemQuantity = null;

        // Read once, after the flags are taken. A later setGroceryItem sets 0x1 again and gets its
        // own rebind.
        GroceryItem groceryItem = this.mGroceryItem;

        // Either bit triggers the copy: 0x1 from setGroceryItem or 0x2 from invalidateAll. With a
        // null item, the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (groceryItem != null) {
                groceryItemQuantity = groceryItem.quantity;
                groceryItemName = groceryItem.name;
                groceryItemImage = groceryItem.image;
            }        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each rebind starts a new load into the same view, and into() replaces any earlier
            // request on that view.
            ImageView imageView = this.itemImage;
            // Load the image at 200x200 into the item's image view
            Glide.with(imageView).asDrawable().load(groceryItemImage).override(200, 200)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
            TextViewBindingAdapter.setText(this.nameText, groceryItemName);
            TextViewBindingAdapter.setText(this.quantityText, groceryItemQuantity);
        }
    }


    @Override
    public final void setGroceryItem(GroceryItem groceryItem) {
        this.mGroceryItem = groceryItem;
        synchronized(this) {
            // The OR keeps any pending 0x2, so a full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        super.requestRebind();
    }
    public long mDirtyFlags;
}
