/*
 * Observer that keeps HomeActivity's local suggestions when enough arrive and otherwise asks the
 * activity to load them.
 */
package app.grocery.ui;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.ui.AppHelper;

public final class LocalSuggestionsObserver implements Observer<Object> {

    public final HomeActivity activity;

    public LocalSuggestionsObserver(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeActivity homeActivity = activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        AppHelper.logDebug("getLocalSuggestions " + list.size());
        // Example: 1000 or more items are copied into suggestionsList, while 999 or an empty list
        // triggers loadSuggestions instead.
        if (!list.isEmpty() && list.size() >= 1000) {
            homeActivity.suggestionsList = new java.util.ArrayList<>(list);
        } else {
            homeActivity.loadSuggestions();
        }
    }
}
