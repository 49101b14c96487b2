/*
 * Inflates fragment_eatables through data binding and keeps the result in binding. Once the view
 * exists, it subscribes an EatablesListObserver to the EATABLES category through
 * TabFragment.observeCategory.
 */
package app.grocery.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evteza.free.listNow.R;

import app.databinding.GroceryListBinding;
import app.grocery.ui.EatablesListObserver;

/**
 * The EATABLES tab of the bottom-tab home: its grid, bound by EatablesListObserver kind 1.
 */
public final class EatablesFragment extends TabFragment {
    public static final int TAB_INDEX = 0;
    public GroceryListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_eatables, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        observeCategory("EATABLES", new EatablesListObserver(1, this));
    }
}
