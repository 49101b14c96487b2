/*
 * Routes both a swipe-to-refresh gesture and a view click to the activity's loadAds, so either
 * action starts the same reload.
 */
package app.grocery.ui;

import com.evteza.activity.SelectGroceryActivity;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class GroceryRefreshListener implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public final SelectGroceryActivity activity;

    public final int kind;

        public GroceryRefreshListener(SelectGroceryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Delegating keeps the click path and the swipe path identical.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        SelectGroceryActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadAds();
    }
}
