/*
 * Inflates fragment_household into binding through data binding. After the view is created, it
 * subscribes a HouseholdListObserver to the HOUSEHOLD items that TabFragment.observeCategory
 * fetches.
 */
package app.grocery.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evteza.free.listNow.R;

import app.databinding.BasketListBinding;
import app.grocery.ui.HouseholdListObserver;

/**
 * The HOUSEHOLD tab of the bottom-tab home: its grid, bound by HouseholdListObserver kind 1.
 */
public final class HouseholdFragment extends TabFragment {
    public static final int TAB_INDEX = 2;
    public BasketListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_household, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        observeCategory("HOUSEHOLD", new HouseholdListObserver(1, this));
    }
}
