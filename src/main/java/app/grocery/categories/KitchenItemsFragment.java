/*
 * Inflates fragment_kitchen_items into binding through data binding. After the view exists, it
 * registers a kind-3 ListChangeObserver for the KITCHEN_ESSENTIALS category via
 * TabFragment.observeCategory.
 */
package app.grocery.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evteza.free.listNow.R;

import app.databinding.CartListBinding;
import app.grocery.ui.ListChangeObserver;

/**
 * The KITCHEN_ESSENTIALS tab of the bottom-tab home: its grid, bound by ListChangeObserver kind 3.
 */
public final class KitchenItemsFragment extends TabFragment {
    public static final int TAB_INDEX = 1;
    public CartListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kitchen_items, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        observeCategory("KITCHEN_ESSENTIALS", new ListChangeObserver(3, this));
    }
}
