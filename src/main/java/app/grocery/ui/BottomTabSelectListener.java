/*
 * Switches the home screen between five category tabs by hiding whichever fragment is current and
 * showing the chosen one in a single transaction. It then records the new fragment, a search mode
 * number from 0 to 4 and the tab title on the activity. All state lives on the activity passed in,
 * so its binding, fragments, counts and search text must exist before the first tap. Every case
 * runs the same steps, and only the Others tab differs, by hiding the floating action button.
 */
package app.grocery.ui;

import android.view.MenuItem;

import com.github.clans.fab.FloatingActionButton;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evteza.activity.HomeBottomTabActivity;
import com.evteza.free.listNow.R;

import androidx.fragment.app.FragmentManager;

import app.databinding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AppHelper;

/**
 * Handles a tap on a bottom tab. Each case shows that tab's fragment, sets the title and search
 * hint, and repeats any active search.
 */
public final class BottomTabSelectListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Keeps the activity whose fields each tab switch reads and rewrites; the listener caches
     * nothing itself.
     */
    public BottomTabSelectListener(HomeBottomTabActivity homeActivity) {
        activity = homeActivity;
    }

    public final HomeBottomTabActivity activity;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // The menu id picks the case; an id matching none of the five skips the switch, and the
        // method still returns true.
        int itemId = item.getItemId();

        switch (itemId) {
            case R.id.menu_eatables: {

                // Each case reads the binding first, so a tap before the layout is bound throws
                // instead of touching a missing FAB.
                HomeBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton floatingActionButton = binding.fab;
                Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.fab");
                // The FAB stays visible on the four product tabs and is hidden only on the Others
                // tab.
                AppHelper.setVisible(floatingActionButton, true);
                FragmentManager fragmentManager =
                        activity.getSupportFragmentManager();
                // Hide and show keep each tab's fragment and its views alive rather than
                // recreating them on every switch.
                final androidx.fragment.app.FragmentTransaction
                        fragmentTransaction = fragmentManager.beginTransaction();
                // currentFragment must be read for the hide before it is reassigned below;
                // reversing that order would hide the fragment that is about to be shown.
                fragmentTransaction.hide(activity.currentFragment);
                fragmentTransaction.show(activity.eatablesFragment);
                fragmentTransaction.commit();
                // Recording the shown fragment is what tells the next tap which one to hide;
                // without it two fragments would end up visible.
                activity.currentFragment = activity.eatablesFragment;
                // searchMode numbers the tabs in the order these cases appear, 0 here up to 4 for
                // Others, and together with currentFragment records which tab is active.
                activity.searchMode = 0;

                String title = activity.getString(R.string.eatables);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.eatables)");
                activity.title = title;

                // The search hint is refreshed with the count kept for this tab.
                activity.updateSearchHint(activity.eatablesCount);
                // A search is repeated only when search mode is on and text is present: with
                // "milk" typed, switching tabs calls searchProducts("milk") again, while empty
                // text calls nothing.
                if (activity.searchActive) {
                boolean hasSearchText = false;
                String searchText = activity.searchText;
                // searchText is read without a null check, so it must be non-null whenever
                // searchActive is true.
                if (searchText.length() > 0) {
                    hasSearchText = true;
                }
                if (hasSearchText) {
                    // Uses the stored text, so the search follows the user across tabs without any
                    // new input.
                    activity.searchProducts(activity.searchText);
                    }
                }

                break;
            }
            case R.id.menu_kitchen_essentials: {

                // Same sequence as the Eatables case, using the kitchen fragment, mode 1 and the
                // kitchen count.
                HomeBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton floatingActionButton = binding.fab;
                Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.fab");
                AppHelper.setVisible(floatingActionButton, true);

                FragmentManager fragmentManager =  activity.getSupportFragmentManager();
                final androidx.fragment.app.FragmentTransaction
                        fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(activity.currentFragment);
                fragmentTransaction.show(activity.kitchenItemsFragment);
                fragmentTransaction.commit();
                activity.currentFragment = activity.kitchenItemsFragment;
                activity.searchMode = 1;

                String title = activity.getString(R.string.kitchen_essentials);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.kitchen_essentials)");
                activity.title = title;

                activity.updateSearchHint(activity.kitchenCount);

                boolean hasSearchText = false;
                if (activity.searchActive) {
                    String searchText = activity.searchText;
                    if (searchText.length() > 0) {
                        hasSearchText = true;
                    }
                    if (hasSearchText) {
                        // Re-running the search applies the current text to the kitchen tab after
                        // the switch.
                        activity.searchProducts(activity.searchText);

                    }
                }

                break;
            }

            case R.id.menu_household: {

                // Mirrors the earlier cases with the household fragment, mode 2 and the household
                // count.
                HomeBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton floatingActionButton = binding.fab;
                Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.fab");
                AppHelper.setVisible(floatingActionButton, true);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                final androidx.fragment.app.FragmentTransaction
                        fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(activity.currentFragment);
                fragmentTransaction.show(activity.householdFragment);
                fragmentTransaction.commit();
                // currentFragment now points at the household fragment, so the next tap hides it.
                activity.currentFragment = activity.householdFragment;
                activity.searchMode = 2;

                String title = activity.getString(R.string.household);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.household)");
                activity.title = title;

                activity.updateSearchHint(activity.householdCount);

                boolean hasSearchText = false;
                if (activity.searchActive) {
                        String searchText = activity.searchText;
                    if (searchText.length() > 0) {
                        hasSearchText = true;
                    }
                    if (hasSearchText) {
                        activity.searchProducts(activity.searchText);

                    }
                }

                break;
            }

            case R.id.menu_personal_care: {
                // Mirrors the earlier cases with the personal care fragment, mode 3 and its count.
                HomeBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton floatingActionButton = binding.fab;
                Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.fab");
                AppHelper.setVisible(floatingActionButton, true);
                FragmentManager fragmentManager =activity.getSupportFragmentManager();
                final androidx.fragment.app.FragmentTransaction
                        fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(activity.currentFragment);
                fragmentTransaction.show(activity.personalCareFragment);
                fragmentTransaction.commit();
                activity.currentFragment = activity.personalCareFragment;
                activity.searchMode = 3;

                String title = activity.getString(R.string.personal_care);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.personal_care)");
                activity.title = title;

                activity.updateSearchHint(activity.personalCareCount);

                boolean hasSearchText = false;
                if (activity.searchActive) {
                        String searchText = activity.searchText;
                    if (searchText.length() > 0) {
                        hasSearchText = true;
                    }
                    if (hasSearchText) {
                        activity.searchProducts(activity.searchText);

                    }
                }

                break;
            }

            case R.id.menu_others: {
                // Differs from the other four only in hiding the FAB; the fragment swap, mode 4,
                // title, hint and search are handled the same way.
                HomeBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton floatingActionButton = binding.fab;
                Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.fab");
                AppHelper.setVisible(floatingActionButton, false);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                final androidx.fragment.app.FragmentTransaction
                        fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(activity.currentFragment);
                fragmentTransaction.show(activity.othersFragment);
                fragmentTransaction.commit();
                activity.currentFragment = activity.othersFragment;
                activity.searchMode = 4;

                String title = activity.getString(R.string.others);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.others)");
                activity.title = title;

                activity.updateSearchHint(activity.othersCount);

                boolean hasSearchText = false;
                if (activity.searchActive) {
                    String searchText = activity.searchText;
                    if (searchText.length() > 0) {
                        hasSearchText = true;
                    }
                    if (hasSearchText) {
                        activity.searchProducts(activity.searchText);

                    }
                }

                break;
            }


        }
        // Returning true tells BottomNavigationView to show the tapped item as selected.
        return true;
    }
}
