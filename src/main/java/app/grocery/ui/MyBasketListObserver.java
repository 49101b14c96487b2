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
import checks.Checks;
import collections.ListUtils;
import model.EmptyState;

/**
 * Observes the basket list. It shows the empty-state layout when the list is empty and builds the
 * RecyclerView adapter only while none exists.
 */
public final class MyBasketListObserver implements androidx.lifecycle.w
{
    public final MyBasketActivity activity;

    @Override
    public final void a(Object obj)
    {
        MyBasketActivity myBasketActivity = activity;
        List list = (List) obj;
        int flag = MyBasketActivity.DEFAULT_FLAG;
        Checks.checkParam(myBasketActivity, "this$0");
        Checks.checkValue(list, "it");
        ArrayList items = ListUtils.toArrayList(list);
        MyBasketBinding binding = myBasketActivity.binding;
        // The binding is re-read and re-checked before each use. The throw null ends this branch
        // even if the uninitialized check returns normally.
        if (binding == null)
        {
            Checks.throwUninitialized("binding");
            throw null;
        }
        String message = myBasketActivity.getString(R.string.empty_my_basket);
        Checks.checkValue(message, "getString(R.string.empty_my_basket)");
        binding.setMyBasketItems(new EmptyState(message, R.drawable.ic_cart));
        MyBasketBinding rootBinding = myBasketActivity.binding;
        if (rootBinding == null)
        {
            Checks.throwUninitialized("binding");
            throw null;
        }
        View root = rootBinding.noGroceryLayout.A;
        Checks.checkValue(root, "binding.layoutNoGrocery.root");
        // Visibility follows the copied list: an empty list shows the no-grocery layout and a
        // non-empty one hides it.
        AppHelper.setVisible(root, items.isEmpty());
        // The adapter is created only on the first emission. It keeps that first list, and the
        // activity receives its item callbacks. Later emissions only update the empty-state
        // visibility.
        if (myBasketActivity.adapter == null)
        {
            MyBasketBinding recyclerBinding = myBasketActivity.binding;
            if (recyclerBinding == null)
            {
                Checks.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView = recyclerBinding.myBasketRecycler;
            Checks.checkValue(recyclerView, "");
            MyBasketBinding contextBinding = myBasketActivity.binding;
            if (contextBinding == null)
            {
                Checks.throwUninitialized("binding");
                throw null;
            }
            Context context = contextBinding.myBasketRecycler.getContext();
            Checks.checkValue(context, "binding.rvMyBasket.context");
            AppHelper.setupRecyclerView(recyclerView, context);
            GroceryAdapter adapter = new GroceryAdapter(items);
            adapter.listener = myBasketActivity;
            myBasketActivity.adapter = adapter;
            recyclerView.setAdapter(adapter);
        }
    }

    public MyBasketListObserver(MyBasketActivity mybasketactivity)
    {
        activity = mybasketactivity;
    }
}
