/*
 * Scroll listener that logs the position just past the last visible item of HomeActivity's grid.
 */
package app.grocery.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.AppHelper;

public final class MainLastItemListener extends RecyclerView.OnScrollListener {
    public final HomeActivity activity;

    public MainLastItemListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Both reads go through the activity's lazy holder, so the grid layout manager is created
        // on the first scroll if it does not exist yet.
        int lastItem = activity.gridLayoutManagerLazy.getValue().getChildCount() + activity.gridLayoutManagerLazy.getValue().findFirstVisibleItemPosition();
        AppHelper.logDebug(" lastItem: " + lastItem + " ");
    }
}
