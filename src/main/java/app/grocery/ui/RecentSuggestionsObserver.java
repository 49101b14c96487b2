/*
 * Shows the user's recent groceries in the selection activity under the title "Recent". Each
 * recent item is converted into a suggestion, and the whole list is replaced on every emission.
 */
package app.grocery.ui;

import com.evteza.activity.SelectGroceryActivity;
import com.evteza.models.GrocerySuggestions;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import entity.RecentGroceryItem;

public final class RecentSuggestionsObserver implements androidx.lifecycle.Observer
{
    public final SelectGroceryActivity activity;

    @Override
    public final void onChanged(Object obj)
    {
        SelectGroceryActivity selectActivity = activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        AppHelper.logVerbose((new StringBuilder()).append("custom suggestions my recent ").append(list.size()).toString());
        ArrayList suggestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (RecentGroceryItem recentGrocery : (List<RecentGroceryItem>) list)
        {
            // Fields are read directly from the recent item. The last two suggestion values are
            // always 0 and false, as in the other suggestion observers.
            suggestions.add(new GrocerySuggestions(recentGrocery.id, recentGrocery.name, recentGrocery.quantity, recentGrocery.image, recentGrocery.category, 0, false));
        }

        // The count is the size of the incoming list. 1 is the value this source passes, where the
        // category and all-items observers pass 2 and 4.
        selectActivity.updateListAndTitle(CollectionsKt.toCollection(selectActivity.toSelectableItems(suggestions), new ArrayList()), "Recent", list.size(), 1);
    }

    public RecentSuggestionsObserver(SelectGroceryActivity selectActivity)
    {
        activity = selectActivity;
    }
}
