/*
 * Tab fragment that inflates the personal-care grid through data binding and, once the view
 * exists, hands the PERSONAL_CARE category and a PersonalCareObserver to the base class's
 * observeCategory.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evteza.free.listNow.R;

import app.databinding.PersonalCareBinding;
import app.grocery.categories.PersonalCareObserver;
import app.grocery.categories.TabFragment;

/**
 * The PERSONAL_CARE tab of the bottom-tab home: its grid, bound by PersonalCareObserver.
 */
public final class PersonalCareFragment extends TabFragment {
    public static final int TAB_INDEX = 3;
    public PersonalCareBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_care, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so binding is already set when the observer is made.
        observeCategory("PERSONAL_CARE", new PersonalCareObserver(this));
    }
}
