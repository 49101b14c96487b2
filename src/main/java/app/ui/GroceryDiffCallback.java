package app.ui;

import androidx.recyclerview.widget.o_2;

import java.util.List;

import pb.GroceryItem;

/**
 * Items are matched by key alone. Both a and b compare only keys, so an item whose key is
 * unchanged is reported as unchanged, and a null key throws.
 */
public final class GroceryDiffCallback extends o_2.b_2 {
    public final List<GroceryItem> oldItems;
    public final List<GroceryItem> newItems;

    @Override
    public final boolean a(int oldPos, int newPos) {
        GroceryItem oldItem = this.oldItems.get(oldPos);
        GroceryItem newItem = this.newItems.get(newPos);
        return oldItem.key.equals(newItem.key);
    }

    @Override
    public final boolean b(int oldPos, int newPos) {
        return this.oldItems.get(oldPos).key.equals(this.newItems.get(newPos).key);
    }

    public GroceryDiffCallback(List<GroceryItem> oldItems, List<GroceryItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * c is the new list's size and d is the old list's size.
     */
    public final int c() {
        return this.newItems.size();
    }

    public final int d() {
        return this.oldItems.size();
    }
}
