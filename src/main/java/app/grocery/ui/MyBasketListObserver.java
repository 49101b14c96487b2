/*
 * Renders the basket screen whenever its grocery list changes. It copies the list, sets the
 * empty-basket message and cart icon on the binding, and shows the no-grocery layout only for an
 * empty list. It then either builds the recycler's adapter or passes the new items to the existing
 * one. Every binding access reads the activity's binding again and throws if it is not set, so
 * this observer must receive data only after the activity has created its binding.
 */
package app.grocery.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evteza.activity.MyBasketActivity;
import com.evteza.free.listNow.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MyBasketBinding;
import app.ui.AppHelper;
import app.ui.adapter.GroceryAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.EatablesCategory;
import androidx.lifecycle.Observer;

public final class MyBasketListObserver implements Observer
{
    public final MyBasketActivity activity;

    @Override
    public final void onChanged(Object obj)
    {
        MyBasketActivity myBasketActivity = activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(myBasketActivity, "this$0");
        // A null emission fails here, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // Copying into a new ArrayList gives the adapter a list separate from the one the LiveData
        // emitted.
        ArrayList items = CollectionsKt.toCollection(list, new ArrayList());
        MyBasketBinding binding = myBasketActivity.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String message = myBasketActivity.getString(R.string.empty_my_basket);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.empty_my_basket)");
        // The placeholder is set on every emission, not only when the list is empty; the
        // visibility call below decides whether it is seen.
        binding.setMyBasketItems(new EatablesCategory(message, R.drawable.ic_cart));
        MyBasketBinding rootBinding = myBasketActivity.binding;
        if (rootBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.noGroceryLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.layoutNoGrocery.root");
        // Example: an emission with zero items shows the empty layout, and one with three items
        // hides it.
        AppHelper.setVisible(root, items.isEmpty());
        // The adapter is created only on the first emission. It keeps that first list, and the
        // activity receives its item callbacks. Later emissions refill it and set the empty-state
        // visibility.
        if (myBasketActivity.adapter == null)
        {
            MyBasketBinding recyclerBinding = myBasketActivity.binding;
            if (recyclerBinding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = recyclerBinding.rvMyBasket;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "");
            MyBasketBinding contextBinding = myBasketActivity.binding;
            if (contextBinding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Context context = contextBinding.rvMyBasket.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.rvMyBasket.context");
            // The recycler is configured by the helper before the adapter is attached.
            AppHelper.setupRecyclerView(recyclerView, context);
            GroceryAdapter adapter = new GroceryAdapter(items);
            adapter.listener = myBasketActivity;
            myBasketActivity.adapter = adapter;
            recyclerView.setAdapter(adapter);
        }
        else
        {
            // updateGroceries receives the fresh copy. The listener set when the adapter was
            // created stays the activity.
            myBasketActivity.adapter.updateGroceries(items);
        }
    }

    public MyBasketListObserver(MyBasketActivity basketActivity)
    {
        activity = basketActivity;
    }
}
