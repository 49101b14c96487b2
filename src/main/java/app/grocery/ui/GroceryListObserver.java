/*
 * Feeds each new grocery list into the eatables grid. The first emission builds the adapter, makes
 * the activity its listener and attaches it to the eatables RecyclerView with the activity's grid
 * layout manager and an end-of-list scroll listener. Later emissions only hand the list to the
 * existing adapter. In both cases the list first gains an extra EATABLES entry at index 0.
 */
package app.grocery.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.adapter.GroceryAdapter;
import entity.GroceryItem;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AppHelper;

public final class GroceryListObserver implements Observer<List<GroceryItem>> {

    public final HomeActivity activity;
    
    public GroceryListObserver( HomeActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onChanged(List<GroceryItem> list) {
        HomeActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The entry is inserted into the observed list itself, so grid position 0 holds it and the
        // real items start at position 1.
        if(list != null) {
            list.add(0, new GroceryItem("https://firebasestorage.googleapis.com/v0/b/YOUR_PROJECT_ID.appspot.com/o/ic_more.png?alt=media&token=YOUR_DOWNLOAD_TOKEN", "EATABLES"));
        }

        GroceryAdapter adapter = activity.eatablesAdapter;
        if(adapter == null) {
            // A null list fails this check and throws.
            Intrinsics.checkNotNullExpressionValue(list, "it");
            GroceryAdapter groceryAdapter = new GroceryAdapter(list);
            groceryAdapter.listener = activity;
            Intrinsics.checkNotNullParameter(AppHelper.DEFAULT_CATEGORY, "<set-?>");
            activity.eatablesAdapter = groceryAdapter;
            RecyclerView recycler = activity.mRvEatables;
            if(recycler != null) {
                // Removing the item animator turns off change animations when the list is
                // refreshed.
                recycler.setItemAnimator(null);
                RecyclerView recyclerView = activity.mRvEatables;
                if(recyclerView != null) {
                    recyclerView.setAdapter(activity.eatablesAdapter);
                    recyclerView = activity.mRvEatables;
                    if(recyclerView != null) {
                        recyclerView.setLayoutManager(activity.gridLayoutManagerLazy.getValue());
                        recyclerView = activity.mRvEatables;
                        if(recyclerView != null) {
                            // The scroll listener is added only on the path that creates the
                            // adapter, so repeated emissions do not stack listeners.
                            recyclerView.addOnScrollListener(new MainLastItemListener(activity));
                            return;
                        }
                    }
                }

                // A null RecyclerView throws here instead of leaving the grid without an adapter.
                Intrinsics.throwUninitializedPropertyAccessException("mRvEatables");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("mRvEatables");
            throw null;
        } else {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            adapter.updateGroceries(list);
        }
    }
}
