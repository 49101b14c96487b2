/*
 * Inflates fragment_others and stores its OthersListBinding. After the view exists, it subscribes
 * a kind-1 ActionObserver to the OTHERS category through TabFragment.observeCategory.
 */
package app.grocery.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evteza.free.listNow.R;

import app.databinding.OthersListBinding;
import app.grocery.ui.ActionObserver;

/**
 * The OTHERS tab of the bottom-tab home: its grid, bound by ActionObserver kind 1.
 */
public final class OthersFragment extends TabFragment {
    public static final int TAB_INDEX = 4;
    public OthersListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_others, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        observeCategory("OTHERS", new ActionObserver(1, this));
    }
}
