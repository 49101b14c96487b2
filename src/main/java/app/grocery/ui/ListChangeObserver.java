/*
 * Reacts to list emissions for four different screens, chosen by the kind passed at construction,
 * with the stored host cast to match. Kind 0 starts a Firebase download when the home activity's
 * local list is empty. Kind 1 binds the Others category on the home screen while a reload flag is
 * set. Kind 2 stores the user's groceries in the selection activity, then observes the suggestion
 * source that the launching intent names. Any other kind renders the kitchen-essentials fragment's
 * list, creating its adapter on first use and updating the host's count and search hint.
 */
package app.grocery.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.activity.SelectGroceryActivity;
import com.evteza.free.listNow.R;
import com.evteza.viewmodel.GrocerySuggestionsViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.GroceryHomeBinding;
import app.databinding.CartListBinding;
import app.grocery.categories.KitchenItemsFragment;
import app.ui.AppHelper;
import app.ui.LoadingDialog;
import app.ui.adapter.GroceryAdapter;
import app.repository.GrocerySuggestionsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import entity.GroceryItem;
import app.model.EatablesCategory;

public final class ListChangeObserver implements Observer<Object>
{
    /**
     * 0, 1 and 2 select the home-load, Others and selection paths. Any other value treats the host
     * as the kitchen fragment, so a kind paired with the wrong host fails at the cast.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object obj)
    {
        switch (type)
        {
            case 0:
            {
                HomeBottomTabActivity homeActivity = (HomeBottomTabActivity) target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Only an empty local list starts a download. Once inserted records make the list
                // non-empty, later emissions take the else branch and add no further listeners.
                if (list.isEmpty())
                {
                    LoadingDialog loadingDialog = homeActivity.loadingHelper;
                    if (loadingDialog != null)
                    {
                        // The dialog is dismissed later by the child listener, on the first added
                        // record or on cancellation.
                        loadingDialog.show(1, "Loading all groceries");
                    }
                    DatabaseReference root = FirebaseDatabase.getInstance().getReference();
                    String groceriesKey = homeActivity.getResources().getString(R.string.groceriesKey);
                    Intrinsics.checkNotNullExpressionValue(groceriesKey, "resources.getString(R.string.groceriesKey)");
                    AppHelper.logDebug((new StringBuilder()).append("getAllFbSuggestions from groceriesKey: ").append(groceriesKey).toString());
                    // The node name comes from a string resource. A child listener is also called
                    // for each child that already exists when it is attached, so every stored
                    // record is inserted locally one by one.
                    DatabaseReference query = root.child(groceriesKey);
                    EssentialsSnapshotListener childListener = new EssentialsSnapshotListener(homeActivity);
                    query.addChildEventListener(childListener);
                    // The Essentials node gets its own value listener in addition, so this branch
                    // attaches two listeners each time it runs.
                    root.child("Essentials").addValueEventListener(new HomeActivity.EssentialsListener());
                }
                else
                {
                    AppHelper.logDebug((new StringBuilder()).append("do not load.......as ").append(list.size()).append(" loaded..").toString());
                }
                return;
            }
            case 1:
            {
                HomeActivity homeActivity = (HomeActivity) target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // The flag gates binding, so the Others list is rebound only while it is set. It
                // is cleared at the end, so later emissions are ignored until something sets it
                // again.
                if (homeActivity.shouldReloadOthers)
                {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    ArrayList items = CollectionsKt.toCollection(list, new ArrayList());
                    RecyclerView othersRecycler = homeActivity.mRvOthers;
                    if (othersRecycler == null)
                    {
                        // An unset late-init field throws here instead of binding into a missing
                        // view.
                        Intrinsics.throwUninitializedPropertyAccessException("mRvOthers");
                        throw null;
                    }
                    GroceryHomeBinding mainBinding = homeActivity.activityMainBinding;
                    if (mainBinding == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("activityMainBinding");
                        throw null;
                    }
                    TextView countView = mainBinding.tvOthersLeft;
                    Intrinsics.checkNotNullExpressionValue(countView, "activityMainBinding.tvOthersLeft");
                    // The copied list is bound to the Others recycler, with its count label and
                    // the OTHERS code.
                    homeActivity.bindCategoryList(items, othersRecycler, countView, "OTHERS");
                    // Cleared only after a successful bind; if a throw happens above, the flag
                    // stays set.
                    homeActivity.shouldReloadOthers = false;
                }
                return;
            }
            case 2:
            {
                SelectGroceryActivity selectActivity = (SelectGroceryActivity) target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(selectActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "myGroceries");
                // The user's groceries are stored as a new list before any suggestion source is
                // observed.
                selectActivity.mMyGroceries = CollectionsKt.toCollection(list, new ArrayList());
                AppHelper.logDebug((new StringBuilder()).append(" onLoad ").append(list.size()).toString());
                // The extras are checked in a fixed order: catalogId, then category, then anyItem,
                // otherwise recent groceries. Only the first one present is used; for example, an
                // intent carrying both category and anyItem shows the category.
                if (selectActivity.getIntent().hasExtra("catalogId"))
                {
                    // The catalog id selects suggestions by subcategory, and a ListObserver of
                    // kind 1 handles that result.
                    int catalogId = selectActivity.getIntent().getIntExtra("catalogId", 0);
                    AppHelper.observe(selectActivity.suggestionsViewModelLazy.getValue().repository.dao.getSuggestionsBySubCategory(catalogId), selectActivity,
                            new ListObserver(selectActivity, 1));
                }
                else if (selectActivity.getIntent().hasExtra("category"))
                {
                    String category = selectActivity.getIntent().getStringExtra("category");
                    // A category extra that reads as null observes nothing, and the list is left
                    // as it was.
                    if (category != null)
                    {
                        GrocerySuggestionsViewModel model = selectActivity.suggestionsViewModelLazy.getValue();
                        GrocerySuggestionsRepository repository = model.repository;
                        AppHelper.observe(repository.dao.getSuggestionsByCategory(category), selectActivity,
                                new CustomSuggestionsObserver(category, selectActivity, 1));
                    }
                }
                else if (selectActivity.getIntent().hasExtra("anyItem"))
                {
                    AppHelper.observe(selectActivity.suggestionsViewModelLazy.getValue().suggestions, selectActivity,
                            new AllSuggestionsObserver(selectActivity));
                }
                else
                {
                    // Recent groceries are observed directly on the grocery view model's LiveData,
                    // with the activity as lifecycle owner.
                    selectActivity.groceryViewModelLazy.getValue().recentGroceries.observe(selectActivity, new RecentSuggestionsObserver(selectActivity));
                }
                return;
            }
            default:
            {
                KitchenItemsFragment fragment = (KitchenItemsFragment) target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StringBuilder logLine = (new StringBuilder()).append("insertNow kitchen notify new ")
                        .append(list.size()).append(" old: ");
                GroceryAdapter currentAdapter = fragment.adapter;
                List<GroceryItem> groceries;
                Integer oldSize;
                // With no adapter or no list yet, the old size logs as null; for example, a first
                // load of three items logs "new 3 old: null".
                if (currentAdapter != null && (groceries = currentAdapter.groceries) != null)
                {
                    oldSize = groceries.size();
                }
                else
                {
                    oldSize = null;
                }
                AppHelper.logVerbose(logLine.append(oldSize).toString());
                ArrayList items = CollectionsKt.toCollection(list, new ArrayList());
                CartListBinding binding = fragment.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Object[] formatArgs = {fragment.getString(R.string.kitchen_essentials)};
                String message = fragment.getResources().getString(R.string.empty_list, formatArgs);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.empty\u2026ring.kitchen_essentials))");
                // The empty-state message and kitchen icon are set on every emission, before
                // visibility is decided.
                binding.setCartItems(new EatablesCategory(message, R.drawable.ic_kitchen));
                CartListBinding rootBinding = fragment.binding;
                if (rootBinding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View root = rootBinding.noGroceryLayout.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.layoutNoGrocery.root");
                // The no-grocery layout is visible exactly when the new list is empty.
                AppHelper.setVisible(root, items.isEmpty());
                HomeBottomTabActivity hostActivity = fragment.getHostActivity();
                CartListBinding sadBinding = fragment.binding;
                if (sadBinding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView sadImage = sadBinding.noGroceryLayout.sadIcon;
                Intrinsics.checkNotNullExpressionValue(sadImage, "binding.layoutNoGrocery.ivSad");
                boolean empty = items.isEmpty();
                // Calling getClass throws if the host activity is null, before the static
                // animation call runs.
                hostActivity.getClass();
                HomeBottomTabActivity.setSadAnimation(sadImage, empty);
                // On the first emission, quantities are padded, the recycler is set up and an
                // adapter is attached with the fragment as its listener. Later emissions go
                // through the host's notifyWholeList instead.
                if (fragment.adapter == null)
                {
                    // Pad single-digit quantities with a leading zero
                    for (GroceryItem groceryItem : (ArrayList<GroceryItem>) items)
                    {
                        // Example: quantity "5" becomes "05", while "12" and empty quantities stay
                        // as they are. Padding happens only in this first-adapter branch.
                        if (groceryItem.quantity.length() == 1)
                        {
                            groceryItem.setQuantity("0" + groceryItem.quantity);
                        }
                    }
                    CartListBinding listBinding = fragment.binding;
                    if (listBinding == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView cartList = listBinding.cartList;
                    Intrinsics.checkNotNullExpressionValue(cartList, "");
                    CartListBinding contextBinding = fragment.binding;
                    if (contextBinding == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = contextBinding.cartList.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "binding.rvEatables.context");
                    AppHelper.setupRecyclerView(cartList, context);
                    GroceryAdapter adapter = new GroceryAdapter(items);
                    adapter.listener = fragment;
                    fragment.adapter = adapter;
                    cartList.setAdapter(adapter);
                }
                else
                {
                    fragment.getHostActivity().notifyWholeList(fragment.adapter, items);
                }
                // The host stores the kitchen item count. While its search mode is 1, the search
                // hint is refreshed with the same size.
                fragment.getHostActivity().kitchenCount = items.size();
                if (fragment.getHostActivity().searchMode == 1)
                {
                    fragment.getHostActivity().updateSearchHint(items.size());
                }
                return;
            }
        }
    }

    public ListChangeObserver(int kind, Object host)
    {
        type = kind;
        target = host;
    }
}
