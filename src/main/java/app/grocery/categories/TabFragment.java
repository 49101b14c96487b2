package app.grocery.categories;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.viewmodel.GroceryViewModel;

import app.ui.AppHelper;
import app.ui.adapter.GroceryAdapter;
import entity.GroceryItem;

/**
 * What the five tab fragments share: the grid's adapter, the host, the category list they observe
 * and a tap on an item, which moves it to My basket.
 */
public abstract class TabFragment extends BaseHiltFragment implements GroceryAdapter.OnGroceryClickListener {
    public GroceryAdapter adapter;

    public HomeBottomTabActivity getHostActivity() {
        return (HomeBottomTabActivity) requireActivity();
    }

    /** The host's GroceryViewModel (its Hilt factory), shared with the activity. */
    public GroceryViewModel groceryViewModel() {
        return new ViewModelProvider(requireActivity()).get(GroceryViewModel.class);
    }

    /** Hands each emission of the category's items still to buy to the tab's observer. */
    public void observeCategory(String category, Observer<Object> observer) {
        groceryViewModel().getGroceries(category, 0).observe(getViewLifecycleOwner(), observer);
    }

    @Override
    public void onGroceryClick(GroceryItem grocery, int position) {
        grocery.isAdded = true;
        groceryViewModel().updateGrocery(grocery);
        AppHelper.showToast(requireContext(), grocery.name + " added to My Basket", true);
    }
}
