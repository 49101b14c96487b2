package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import entity.GroceryItem;

/**
 * Items match by key alone; contents also compare quantity, so an item whose key and quantity are
 * unchanged is reported as unchanged, and a null key throws.
 */
public final class GroceryDiffCallback extends DiffUtil.Callback {
    public final List<GroceryItem> oldItems;
    public final List<GroceryItem> newItems;

    @Override
    public final boolean areItemsTheSame(int oldPos, int newPos) {
        GroceryItem oldItem = this.oldItems.get(oldPos);
        GroceryItem newItem = this.newItems.get(newPos);
        return oldItem.name.equals(newItem.name);
    }

    @Override
    public final boolean areContentsTheSame(int oldPos, int newPos) {
        return this.oldItems.get(oldPos).name.equals(this.newItems.get(newPos).name)
                && this.oldItems.get(oldPos).quantity.equals(this.newItems.get(newPos).quantity);
    }

    public GroceryDiffCallback(List<GroceryItem> oldItems, List<GroceryItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * newItems gives the new list's size and oldItems the old list's size.
     */
    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldItems.size();
    }
}
