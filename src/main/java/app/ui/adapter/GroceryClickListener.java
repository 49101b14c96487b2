/*
 * Forwards a click on a grocery row to the owning SelectionAdapter's listener, passing the grocery
 * and position captured at construction; if no listener is set, the click is ignored.
 */
package app.ui.adapter;

import android.view.View;

import model.GroceryEditItem;

import kotlin.jvm.internal.Intrinsics;

public final class GroceryClickListener implements View.OnClickListener {
    public final SelectionAdapter owner;
    public final GroceryEditItem grocery;
    public final int position;

    public GroceryClickListener(SelectionAdapter owner, GroceryEditItem grocery, int position) {
        this.owner = owner;
        this.grocery = grocery;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        SelectionAdapter owner = this.owner;
        GroceryEditItem grocery = this.grocery;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(grocery, "$grocery");
        // The position is the one stored when this object was made. It is not checked against the
        // adapter's current items, so it can be stale if the list shifts before the click.
        SelectionAdapter.OnSelectionListener listener = owner.listener;
        if (listener != null) {
            listener.onSelectionClick(grocery, position);
        }

    }
}
