package app.grocery.ui;

import com.evteza.activity.SelectGroceryActivity;

import kotlin.jvm.internal.Intrinsics;
import refresh.OnRefreshListener;

/**
 * Pull-to-refresh handler. In this listener, a refresh gesture triggers loadAds and nothing else.
 */
public final class GroceryRefreshListener implements OnRefreshListener {
    public final SelectGroceryActivity activity;

        public GroceryRefreshListener(SelectGroceryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        SelectGroceryActivity activity = this.activity;
        int defaultPosition = SelectGroceryActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.loadAds();
    }
}
