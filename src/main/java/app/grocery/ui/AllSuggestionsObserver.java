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
        SelectGroceryActivity selectgroceryactivity = activity;
        List list = (List) obj;
        int i = SelectGroceryActivity.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(selectgroceryactivity, "this$0");
        AppHelper.logVerbose((new StringBuilder()).append("get all suggestions ").append(list.size()).toString());
        ArrayList arraylist = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Suggestions are rebuilt from id, name, quantity, image and category, using the same
        // fixed trailing values as the category and recent observers, so all sources display
        // alike.
        for (GrocerySuggestions grocerysuggestions : (List<GrocerySuggestions>) list)
        {
            arraylist.add(new GrocerySuggestions(grocerysuggestions.getId(), grocerysuggestions.getName(), grocerysuggestions.getQuantity(),
                    grocerysuggestions.getImage(), grocerysuggestions.getCategory(), 0, false));
        }

        // Uses the shared all label and tag 4, which keeps it distinct from the recent (1) and
        // category (2) sources.
        selectgroceryactivity.updateListAndTitle(CollectionsKt.toCollection(selectgroceryactivity.toSelectableItems(arraylist), new ArrayList()), AppHelper.allLabel, list.size(), 4);
    }

    public AllSuggestionsObserver(SelectGroceryActivity selectgroceryactivity)
    {
        activity = selectgroceryactivity;
    }
}
