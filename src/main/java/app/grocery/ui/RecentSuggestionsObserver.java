package app.grocery.ui;

import com.evteza.activity.SelectGroceryActivity;
import com.evteza.models.GrocerySuggestions;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppHelper;
import checks.Checks;
import collections.CollectionUtils;
import collections.ListUtils;
import model.RecentGrocery;

public final class RecentSuggestionsObserver implements androidx.lifecycle.w
{
    public final SelectGroceryActivity activity;

    @Override
    public final void a(Object obj)
    {
        SelectGroceryActivity selectgroceryactivity = activity;
        List list = (List) obj;
        int i = SelectGroceryActivity.DEFAULT_POSITION;
        Checks.checkParam(selectgroceryactivity, "this$0");
        AppHelper.logVerbose((new StringBuilder()).append("custom suggestions my recent ").append(list.size()).toString());
        ArrayList arraylist = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
        for (RecentGrocery recentGrocery : (List<RecentGrocery>) list)
        {
            // Recent groceries are mapped field by field into suggestions, using the same fixed
            // trailing values, so the selection screen shows them like catalog suggestions.
            arraylist.add(new GrocerySuggestions(recentGrocery.id, recentGrocery.name, recentGrocery.quantity, recentGrocery.image, recentGrocery.category, 0, false, 96, null));
        }

        // Titled "Recent" with tag 1. The count is the number of recent entries received.
        selectgroceryactivity.updateListAndTitle(ListUtils.toArrayList(selectgroceryactivity.toSelectableItems(ListUtils.toArrayList(arraylist))), "Recent", list.size(), 1);
    }

    public RecentSuggestionsObserver(SelectGroceryActivity selectgroceryactivity)
    {
        activity = selectgroceryactivity;
    }
}
