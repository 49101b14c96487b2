/*
 * Robolectric tests that drive the bottom-tab home screen and check its tabs, per-tab counts,
 * search hint, tap-to-basket, search filter, clear-category menu action, FAB launch and behaviour
 * across recreation. Most tests call start() to get a home that opens on a stored list of four
 * items, act through the activity's binding, fragments or callbacks, then assert on adapter sizes,
 * the count fields and the latest toast. The shared idle() helper from another test class runs
 * after every action, so that database writes and LiveData updates reach the views before anything
 * is read.
 */
package com.evteza.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.grocery.ui.HomeActivityTest.idle;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evteza.free.listNow.R;
import com.evteza.viewmodel.GroceryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import entity.GroceryItem;

/** The bottom-tab home: tabs, counts, tap to basket, search, clear category, FAB. */
@RunWith(RobolectricTestRunner.class)
public class HomeBottomTabActivityTest {

    /**
     * Builds a first activity only to get a GroceryViewModel and insert two EATABLES rows, one
     * HOUSEHOLD row and one OTHERS row, then waits so that the insert is stored before the second
     * activity is built and returned.
     */
    private HomeBottomTabActivity start() {
        ActivityController<HomeBottomTabActivity> c = Robolectric.buildActivity(HomeBottomTabActivity.class).setup();
        HomeBottomTabActivity a = c.get();
        GroceryViewModel vm = new ViewModelProvider(a).get(GroceryViewModel.class);
        vm.insertList(Arrays.asList(new GroceryItem(0, "Rice", "2", "", "EATABLES", false),
                new GroceryItem(0, "Bread", "1", "", "EATABLES", false),
                new GroceryItem(0, "Soap", "12", "", "HOUSEHOLD", false),
                new GroceryItem(0, "Candles", "6", "", "OTHERS", false)));
        idle();
        // The home a user opens with a list already stored.
        a = Robolectric.buildActivity(HomeBottomTabActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * Child index 1 of the search bar is taken as its text field; the cast throws
     * ClassCastException if the layout puts another view type there.
     */
    private static String hint(HomeBottomTabActivity a) {
        EditText input = (EditText) a.binding.searchBar.getChildAt(1);
        return String.valueOf(input.getHint());
    }

    @Test
    public void itemsShowInTheirTabsWithCounts() {
        HomeBottomTabActivity a = start();
        assertEquals(2, a.eatablesFragment.binding.eatablesList.getAdapter().getItemCount());
        // The number in the hint is the size of the shown tab, here the two EATABLES rows seeded
        // by start().
        assertEquals("Search Eatables (2)", hint(a));
        // Selecting through the navigation view runs the same path as a user tap; idle() lets the
        // fragment switch commit before visibility is checked.
        a.binding.bottomNavigation.setSelectedItemId(R.id.menu_household);
        idle();
        assertTrue(a.householdFragment.isVisible());
        assertFalse(a.eatablesFragment.isVisible());
        assertEquals("Search Household (1)", hint(a));
    }

    @Test
    public void tapMarksItemBought() {
        HomeBottomTabActivity a = start();
        GroceryItem rice = a.eatablesFragment.adapter.groceries.get(0);
        // Tapping Rice at position 0 moves it to the basket, so the eatables count drops from 2 to
        // 1.
        a.eatablesFragment.onGroceryClick(rice, 0);
        idle();
        assertEquals(rice.name + " added to My Basket", ShadowToast.getTextOfLatestToast());
        assertEquals(1, a.eatablesCount);
    }

    @Test
    public void searchFiltersVisibleTabAndLeavingClearsIt() {
        HomeBottomTabActivity a = start();
        a.onSearchConfirmed("Rice");
        idle();
        assertEquals(1, a.eatablesFragment.adapter.getItemCount());
        // Leaving search (state false) must drop the "Rice" filter and bring back both eatables.
        a.onSearchStateChanged(false);
        idle();
        assertEquals(2, a.eatablesFragment.adapter.getItemCount());
    }

    @Test
    public void clearCategoryDeletesOnlyThatCategory() {
        HomeBottomTabActivity a = start();
        // The clear action is fired through the search bar's menu while Eatables is the default
        // tab, so both eatables go and the single household item stays.
        a.binding.searchBar.getMenu().getMenu().performIdentifierAction(R.id.action_clear_category, 0);
        idle();
        assertEquals(0, a.eatablesCount);
        assertEquals(1, a.householdCount);
        assertEquals("Eatables cleared..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rotationKeepsOneFragmentPerTabAndItsList() {
        // The activity from start() only seeds the stored list; the controller built next is the
        // one that is rotated.
        start();
        ActivityController<HomeBottomTabActivity> c = Robolectric.buildActivity(HomeBottomTabActivity.class).setup();
        c.get().binding.bottomNavigation.setSelectedItemId(R.id.menu_household);
        idle();
        // recreate() destroys the activity and rebuilds it from saved state, as a rotation does.
        c.recreate();
        idle();
        HomeBottomTabActivity a = c.get();
        // The container must hold exactly five fragments after recreation; if new fragments were
        // added next to the restored ones, this count would rise.
        assertEquals(5, a.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_target_main_activity).count());
        assertTrue(a.householdFragment.isVisible());
        a.binding.bottomNavigation.setSelectedItemId(R.id.menu_eatables);
        idle();
        assertEquals(2, a.eatablesFragment.adapter.getItemCount());
        // A tap after rotation must still reach the database through the rebuilt fragment: the
        // eatables list shrinks from 2 to 1.
        a.eatablesFragment.onGroceryClick(a.eatablesFragment.adapter.groceries.get(0), 0);
        idle();
        assertEquals(1, a.eatablesFragment.adapter.getItemCount());
    }

    @Test
    public void searchAndClearActOnTheShownTab() {
        HomeBottomTabActivity a = start();
        a.binding.bottomNavigation.setSelectedItemId(R.id.menu_household);
        idle();
        // "Nothing" matches no item, and only the household tab is filtered, so the eatables
        // adapter keeps its 2 rows.
        a.onSearchConfirmed("Nothing");
        idle();
        assertEquals(0, a.householdFragment.adapter.getItemCount());
        assertEquals(2, a.eatablesFragment.adapter.getItemCount());
        a.binding.searchBar.getMenu().getMenu().performIdentifierAction(R.id.action_clear_category, 0);
        idle();
        // Clearing on the Household tab takes household from 1 to 0 and leaves eatables at 2.
        assertEquals(2, a.eatablesCount);
        assertEquals(0, a.householdCount);
        assertEquals("Household cleared..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fabOpensCatalogForVisibleCategory() {
        HomeBottomTabActivity a = start();
        a.binding.bottomNavigation.setSelectedItemId(R.id.menu_household);
        // No idle() runs between the tab change and the click, so the FAB has to use the selection
        // as it stands; the shadow records the started intent without launching it.
        a.binding.fab.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CatalogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HOUSEHOLD", next.getStringExtra("category"));
    }
}
