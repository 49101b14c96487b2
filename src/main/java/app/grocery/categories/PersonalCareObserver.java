/*
 * Updates the personal-care list screen each time the observed data emits a new list of grocery
 * items. Each emission sets the empty-state text, shows or hides the empty layout and its sad
 * animation, and then either builds the adapter on first use or passes the new list to the host
 * activity. Finally it stores the item count on the host and may refresh the search hint. The
 * fragment's binding, adapter field and host activity are shared state read and written here.
 */
package app.grocery.categories;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.free.listNow.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.GroceryAdapter;

import app.databinding.PersonalCareBinding;

import app.model.EatablesCategory;

import entity.GroceryItem;

import app.ui.AppHelper;

import fragments.PersonalCareFragment;

import kotlin.collections.CollectionsKt;

public final class PersonalCareObserver implements Observer<Object> {
    
    public final PersonalCareFragment fragment;

    public PersonalCareObserver(final PersonalCareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final PersonalCareFragment fragment = this.fragment;
        // Every emission is expected to be a List. Anything else fails this cast with a
        // ClassCastException.
        final List list = (List) o;
        GroceryAdapter currentAdapter = fragment.adapter;
        List<GroceryItem> currentItems;
        Integer oldSize;
        // oldSize stays null when no adapter exists yet or its list is null. It is used only in
        // the log line.
        if (currentAdapter != null && (currentItems = currentAdapter.groceries) != null) {
            oldSize = currentItems.size();
        } else {
            oldSize = null;
        }
        AppHelper.logVerbose("insertNow personalCare notify new " + list.size() + " old: " + oldSize);
        // A new ArrayList is built for the adapter, but it holds the same GroceryItem objects, so
        // the quantity edits below change the emitted items too.
        final ArrayList<GroceryItem> items = CollectionsKt.toCollection(list, new ArrayList());
        PersonalCareBinding binding = fragment.binding;
        // The empty-state message fills the category's own name into the empty_list format string.
        String emptyText = fragment.getResources().getString(R.string.empty_list, new Object[]{fragment.getString(R.string.personal_care)});
        binding.setCategory(new EatablesCategory(emptyText, R.drawable.ic_personal_care));
        View root = fragment.binding.layoutNoGrocery.getRoot();
        // Both the empty layout and the sad animation follow items.isEmpty(), so an empty emission
        // shows both of them.
        AppHelper.setVisible(root, items.isEmpty());

        HomeBottomTabActivity hostActivity = fragment.getHostActivity();
        ImageView imageView = fragment.binding.layoutNoGrocery.sadIcon;
        hostActivity.setSadAnimation(imageView, items.isEmpty());
        // Only the first emission creates the adapter and pads quantities. A quantity of "5"
        // becomes "05", while "12" is left as it is. Later emissions go unpadded to
        // notifyWholeList.
        if (fragment.adapter == null) {
            for (GroceryItem groceryItem : items) {
                // pad single-character values with a leading zero
                if (groceryItem.quantity.length() == 1) {
                    groceryItem.setQuantity("0" + groceryItem.quantity);
                }
            }
            RecyclerView recyclerView = fragment.binding.rvEatables;
            Context context = fragment.binding.rvEatables.getContext();
            AppHelper.setupRecyclerView(recyclerView, context);
            GroceryAdapter groceryAdapter = new GroceryAdapter(items);
            // Item events from the adapter are delivered to the fragment, which is set as its
            // listener.
            groceryAdapter.listener = fragment;
            fragment.adapter = groceryAdapter;
            recyclerView.setAdapter(groceryAdapter);
        } else {
            fragment.getHostActivity().notifyWholeList(fragment.adapter, items);
        }
        // personalCareCount always follows the latest emission, including 0. The search hint is refreshed
        // with that count only when searchMode is 3.
        fragment.getHostActivity().personalCareCount = items.size();
        if (fragment.getHostActivity().searchMode == 3)
            fragment.getHostActivity().updateSearchHint(items.size());
    }
}
