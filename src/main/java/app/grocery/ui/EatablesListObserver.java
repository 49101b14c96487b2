/*
 * Observes grocery lists for two consumers, chosen by kind. Kind 0 reloads HomeActivity's
 * household section, but only while its shouldReloadHousehold flag is set, and clears the flag
 * afterwards so later emissions are ignored until something sets it again. Any other kind
 * refreshes EatablesFragment's empty state and adapter and reports the item count to the host
 * activity. The target must match the type its branch casts to.
 */
package app.grocery.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.free.listNow.R;

import app.ui.adapter.GroceryAdapter;
import app.grocery.categories.EatablesFragment;
import app.databinding.GroceryHomeBinding;
import app.databinding.GroceryListBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.EatablesCategory;
import entity.GroceryItem;
import app.ui.AppHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Kind and target are fixed at construction; onChanged casts target differently for each branch.
 */
public final class EatablesListObserver implements Observer<Object> {

    public final int kind;
    public final Object target;

    public EatablesListObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0: {

                HomeActivity homeActivity = (HomeActivity) this.target;
                List list = (List) o;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Emissions that arrive while the flag is false are dropped, not queued.
                if (homeActivity.shouldReloadHousehold) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // This is a new list holding the same GroceryItem objects.
                    ArrayList<GroceryItem> items = CollectionsKt.toCollection(list, new ArrayList());


                    RecyclerView recyclerView = homeActivity.mRvHousehold;


                    // Throws UninitializedPropertyAccessException if the household RecyclerView
                    // has not been assigned; the null assignment after it is never reached.
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mRvHousehold");
                        recyclerView = null;
                    }
                    GroceryHomeBinding binding = homeActivity.activityMainBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activityMainBinding");
                        binding = null;
                    }
                    TextView textView = binding.tvHouseholdLeft;
                    Intrinsics.checkNotNullExpressionValue(textView, "activityMainBinding.tvHouseholdLeft");
                    homeActivity.bindCategoryList(items, recyclerView, textView, "HOUSEHOLD");
                    // The flag is cleared only after binding returns. If a guard above throws, the
                    // flag stays set and the next emission tries again.
                    homeActivity.shouldReloadHousehold = false;

                }


                return;
            }
            default: {
                EatablesFragment fragment = (EatablesFragment) this.target;
                List list = (List) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Logs the new size against the adapter's current size, or "null" before the first
                // adapter exists.
                AppHelper.logVerbose("insertNow eatables notify new " + list.size() + " old: " + (fragment.adapter == null || fragment.adapter.groceries == null ? null : Integer.valueOf(fragment.adapter.groceries.size())));
                ArrayList<GroceryItem> items = CollectionsKt.toCollection(list, new ArrayList());
                GroceryListBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                String emptyText = fragment.getResources().getString(R.string.empty_list, new Object[]{fragment.getString(R.string.eatables)});
                Intrinsics.checkNotNullExpressionValue(emptyText, "getString(R.string.empty…tring(R.string.eatables))");
                // The empty-state model is set on every emission, whether or not the list is
                // empty.
                binding.setEatables(new EatablesCategory(emptyText, R.drawable.ic_baseline_eatables));
                GroceryListBinding rootBinding = fragment.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    rootBinding = null;
                }
                View root = rootBinding.noGroceryLayout.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.layoutNoGrocery.root");
                // Unlike the Others branch, an empty list keeps the tab and simply shows the
                // no-grocery layout and sad animation; a non-empty list hides both.
                AppHelper.setVisible(root, items.isEmpty());
                HomeBottomTabActivity hostActivity = fragment.getHostActivity();
                GroceryListBinding sadBinding = fragment.binding;
                if (sadBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sadBinding = null;
                }
                ImageView imageView = sadBinding.noGroceryLayout.sadIcon;

                Intrinsics.checkNotNullExpressionValue(imageView, "binding.layoutNoGrocery.ivSad");
                hostActivity.setSadAnimation(imageView, items.isEmpty());
                // Only the first emission pads quantities (for example "3" becomes "03") and
                // creates the adapter. Later lists go through notifyWholeList without padding.
                if (fragment.adapter == null) {
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        GroceryItem groceryItem = (GroceryItem) it.next();
                        // single-digit numbers get a leading zero
                        if (groceryItem.quantity.length() == 1) {
                            groceryItem.setQuantity("0" + groceryItem.quantity);

                        }
                    }
                    GroceryListBinding listBinding = fragment.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        listBinding = null;
                    }
                    RecyclerView eatablesList = listBinding.eatablesList;
                    Intrinsics.checkNotNullExpressionValue(eatablesList, "");
                    GroceryListBinding contextBinding = fragment.binding;
                    if (contextBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        contextBinding = null;
                    }
                    Context context = contextBinding.eatablesList.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.rvEatables.context");
                    // The layout is configured once, before the adapter is attached.
                    AppHelper.setupRecyclerView(eatablesList, context);

                    fragment.adapter = new GroceryAdapter(items);
                    fragment.adapter.listener = fragment;
                    eatablesList.setAdapter(fragment.adapter);
                } else {
                    fragment.getHostActivity().notifyWholeList(fragment.adapter, items);
                }
                // searchMode 0 is the mode in which the eatables count updates the search hint.
                fragment.getHostActivity().eatablesCount = items.size();
                if (fragment.getHostActivity().searchMode == 0) {
                    fragment.getHostActivity().updateSearchHint(items.size());

                }


                return;
            }
        }
    }
}
