/*
 * Scroll listener that only logs the position just past the last visible grid item.
 */
package app.grocery.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.AppHelper;

public final class LastItemListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;

    public LastItemListener(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {


        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Example: with the first visible position at 8 and 6 attached children, this gives 14,
        // one past the last visible index 13.
        int lastItem = this.layoutManager.getChildCount() + this.layoutManager.findFirstVisibleItemPosition();
        AppHelper.logDebug(" lastItem: " + lastItem + " ");

    }
}
