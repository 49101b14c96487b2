/*
 * Handles list emissions in one of two ways, chosen by the kind passed at construction. Kind 0
 * writes the list under the "shared" node of the Firebase Realtime Database at the given key, then
 * hands the result to the share listener or the failure listener. Any other kind rebuilds
 * suggestion copies and shows them in the selection activity, titled with the category. The key
 * field is either the share key or the category name, and the activity field is cast to whichever
 * type the chosen path needs.
 */
package app.grocery.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;
import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.activity.SelectGroceryActivity;
import com.evteza.models.GrocerySuggestions;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppHelper;
import callbacks.TaskFailureListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomSuggestionsObserver implements Observer<Object>
{
    /**
     * 0 selects the share path; any other value, such as the 1 passed when a category is observed,
     * selects the display path.
     */
    public final int type;
    public final String category;
    public final AppCompatActivity target;

    @Override
    public final void onChanged(Object obj)
    {
        switch (type)
        {
            case 0:
            {
                String listKey = category;
                HomeBottomTabActivity homeActivity = (HomeBottomTabActivity) target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // A null key skips the upload entirely, so neither listener is attached and
                // nothing is shared.
                if (listKey != null)
                {
                    Task task = FirebaseDatabase.getInstance().getReference().child("shared").child(listKey).setValue(list);
                    // The success listener gets the same key so it can put it into the share link.
                    task.addOnSuccessListener(new ShareListSuccessListener(homeActivity, listKey));
                    task.addOnFailureListener(new TaskFailureListener(1, homeActivity));
                }
                return;
            }
            default:
            {
                String categoryName = category;
                SelectGroceryActivity selectActivity = (SelectGroceryActivity) target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(categoryName, "$category");
                Intrinsics.checkNotNullParameter(selectActivity, "this$0");
                AppHelper.logVerbose((new StringBuilder()).append("custom suggestions category:").append(categoryName).append(" ").append(list.size()).toString());
                ArrayList suggestions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (GrocerySuggestions suggestion : (List<GrocerySuggestions>) list)
                {
                    suggestions.add(new GrocerySuggestions(suggestion.getId(), suggestion.getName(),
                            suggestion.getQuantity(), suggestion.getImage(), suggestion.getCategory(), 0, false));
                }
                // The copies are collected into new lists twice before and after the conversion to
                // selectable items. The count is the size of the incoming list, and 2 is the value
                // this path passes, where the all-items and recent observers pass 4 and 1.
                selectActivity.updateListAndTitle(CollectionsKt.toCollection(selectActivity.toSelectableItems(CollectionsKt.toCollection(suggestions, new ArrayList())), new ArrayList()), categoryName, list.size(), 2);
                return;
            }
        }
    }

    public CustomSuggestionsObserver(String key, AppCompatActivity activity, int kind)
    {
        type = kind;
        category = key;
        target = activity;
    }
}
