/*
 * Turns each emission of a suggestions list into fresh suggestion copies and shows them in the
 * selection activity with the shared all-items label as title. The activity given at construction
 * is the one updated on every change.
 */
package app.grocery.ui;

import com.evteza.activity.SelectGroceryActivity;
import com.evteza.models.GrocerySuggestions;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppHelper;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AllSuggestionsObserver implements androidx.lifecycle.Observer
{
    public final SelectGroceryActivity activity;

    @Override
    public final void onChanged(Object obj)
    {
        SelectGroceryActivity selectActivity = activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        AppHelper.logVerbose((new StringBuilder()).append("get all suggestions ").append(list.size()).toString());
        // Each copy keeps id, name, quantity, image and category, but is built with 0 and false as
        // its last two values, so per-item state in the incoming objects is not carried over. The
        // capacity is taken from the size of the incoming list.
        ArrayList suggestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GrocerySuggestions suggestion : (List<GrocerySuggestions>) list)
        {
            suggestions.add(new GrocerySuggestions(suggestion.getId(), suggestion.getName(), suggestion.getQuantity(),
                    suggestion.getImage(), suggestion.getCategory(), 0, false));
        }

        // The count passed is the size of the incoming list. This observer passes 4, where the
        // recent and category observers pass 1 and 2.
        selectActivity.updateListAndTitle(CollectionsKt.toCollection(selectActivity.toSelectableItems(suggestions), new ArrayList()), AppHelper.allLabel, list.size(), 4);
    }

    public AllSuggestionsObserver(SelectGroceryActivity selectActivity)
    {
        activity = selectActivity;
    }
}
