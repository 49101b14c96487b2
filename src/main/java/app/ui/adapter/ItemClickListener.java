/*
 * Forwards a click on a grocery row to GroceryAdapter's listener, fetching the grocery from the
 * adapter's groceries list at the stored position when the click happens.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

        public final GroceryAdapter owner;
        public final int position;

        public ItemClickListener(GroceryAdapter owner, int position) {
            this.owner = owner;
            this.position = position;
        }

        @Override
        public final void onClick(View it) {
            GroceryAdapter owner = this.owner;
            int position = this.position;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            GroceryAdapter.OnGroceryClickListener listener = owner.listener;
            if (listener != null) {
                // The item is fetched at click time, so a change to groceries after binding is
                // seen, but the position used is fixed at construction.
                listener.onGroceryClick(owner.groceries.get(position), position);
            }

        }
    }
