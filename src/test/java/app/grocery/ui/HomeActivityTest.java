/*
 * Robolectric tests of HomeActivity's sectioned list, driven through GroceryViewModel. open()
 * inserts six items through one activity's ViewModel and then builds a second activity, so the
 * assertions read what a returning user would see. idle() lets work that finishes on other threads
 * post back to the main looper. Tests cover section counts, adapter sizes, header visibility,
 * search, the remove and clear dialogs, the voice button's pro offer, and the start of
 * BuyActivity.
 */
package app.grocery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;

import com.evteza.activity.BuyActivity;
import com.evteza.free.listNow.R;
import com.evteza.viewmodel.GroceryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.ui.adapter.GroceryAdapter;
import entity.GroceryItem;

/** The sectioned home: counts, expand/collapse, search, remove and clear dialogs, go-pro, the gate. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The home a user opens with a list already stored. */
    private static HomeActivity open() {
        // This first activity is used only to reach a ViewModel for the insert.
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new ViewModelProvider(first).get(GroceryViewModel.class).insertList(Arrays.asList(
                new GroceryItem(0, "Rice", "2", "", "EATABLES", false),
                new GroceryItem(0, "Bread", "1", "", "EATABLES", false),
                new GroceryItem(0, "Pans", "2", "", "KITCHEN_ESSENTIALS", false),
                new GroceryItem(0, "Soap", "12", "", "HOUSEHOLD", false),
                new GroceryItem(0, "Comb", "1", "", "PERSONAL_CARE", false),
                new GroceryItem(0, "Floss", "3", "", "PERSONAL_CARE", false)));
        // The insert has to finish before the second activity loads, or it could read an empty
        // list.
        idle();
        return reopen();
    }

    private static HomeActivity reopen() {
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * Runs 25 rounds, each draining the main looper and then sleeping 20 ms, about half a second
     * in all. A single idle would miss results that other threads post after it returns.
     */
    public static void idle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
        }
    }

    @Test
    public void loadShowsEachSectionsCountWithTheMoreTileFirst() {
        HomeActivity a = open();
        // The stored data gives kitchen 1 (Pans), household 1 (Soap) and personal care 2 (Comb,
        // Floss), each shown in brackets.
        assertEquals("(1)", a.activityMainBinding.tvKitchenLeft.getText().toString());
        assertEquals("(1)", a.activityMainBinding.tvHouseholdLeft.getText().toString());
        assertEquals("(2)", a.activityMainBinding.tvPersonalCareLeft.getText().toString());
        // Only Rice and Bread were stored as eatables, yet the adapter holds three entries and
        // position 0 has an empty name. The test expects an extra leading entry ahead of the
        // items.
        assertEquals(3, a.eatablesAdapter.getItemCount());
        assertEquals("", a.eatablesAdapter.groceries.get(0).name);
    }

    @Test
    public void tappingASectionHeaderCollapsesAndExpandsIt() {
        HomeActivity a = open();
        View header = a.findViewById(R.id.rel_eatables);
        header.performClick();
        // Advances the main looper clock by 500 ms, so work the click posted with a delay runs
        // before visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(View.GONE, a.activityMainBinding.rvEatablesGrocery.getVisibility());
        header.performClick();
        idle();
        assertEquals(View.VISIBLE, a.activityMainBinding.rvEatablesGrocery.getVisibility());
    }

    @Test
    public void searchNarrowsASection() {
        HomeActivity a = open();
        MenuBuilder menu = new MenuBuilder(a);
        // Calling onCreateOptionsMenu on a standalone MenuBuilder creates the SearchView. setQuery
        // with submit false goes through the query-text-change path.
        a.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("Floss", false);
        idle();
        // "Floss" matches one personal-care item and no household item, so filtering applies to
        // every section.
        assertEquals(1, a.personalCareAdapter.getItemCount());
        assertEquals(0, a.householdAdapter.getItemCount());
    }

    @Test
    public void longPressOnASectionAsksAndYesRemovesIt() {
        HomeActivity a = open();
        a.findViewById(R.id.rel_personal_care).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_yes_delete).performClick();
        idle();
        // The activity is rebuilt so the checks read stored data, not the old instance's views. An
        // empty personal-care label next to household's "(1)" shows that only the long-pressed
        // section was removed.
        a = reopen();
        assertEquals("", a.activityMainBinding.tvPersonalCareLeft.getText().toString());
        assertEquals("(1)", a.activityMainBinding.tvHouseholdLeft.getText().toString());
    }

    @Test
    public void clearAllAsksAndYesEmptiesTheList() {
        HomeActivity a = open();
        // The clear-all menu item asks first; the dialog's positive button confirms.
        shadowOf(a).clickMenuItem(R.id.action_clear_all);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        a = reopen();
        assertEquals("", a.activityMainBinding.tvHouseholdLeft.getText().toString());
        // After clearing, household's label is empty and the eatables adapter still holds one
        // entry, matching the leading entry seen when loading.
        assertEquals(1, a.eatablesAdapter.getItemCount());
    }

    @Test
    public void voiceInputIsForProUsersAndOffersGoPro() {
        HomeActivity a = open();
        // Tapping the voice button should show the pro-only toast and also leave a dialog showing.
        a.activityMainBinding.fabVoice.performClick();
        idle();
        assertEquals("This feature is available for pro users", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anEatableAddedLaterShowsAndIsFound() {
        HomeActivity a = open();
        // The insert goes to the live activity, with no reopen. The count rising from 3 to 4 shows
        // that the home observes later changes.
        new ViewModelProvider(a).get(GroceryViewModel.class).insertList(Arrays.asList(new GroceryItem(0, "Oats", "1", "", "EATABLES", false)));
        idle();
        assertEquals(4, a.eatablesAdapter.getItemCount());
        MenuBuilder menu = new MenuBuilder(a);
        a.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("Oats", false);
        idle();
        assertEquals(1, a.eatablesAdapter.getItemCount());
    }

    @Test
    public void aChangedQuantityShowsInItsRow() {
        HomeActivity a = open();
        // Takes the entry at position 1, just after the leading entry. Its id and name are kept so
        // the update hits the same row.
        GroceryItem rice = a.eatablesAdapter.groceries.get(1);
        new ViewModelProvider(a).get(GroceryViewModel.class).updateGrocery(new GroceryItem(rice.id, rice.name, "5", "", "EATABLES", false));
        idle();
        // The row bound at position 1 must now show the new quantity "5".
        GroceryAdapter.GroceryViewHolder row = (GroceryAdapter.GroceryViewHolder) a.mRvEatables.findViewHolderForAdapterPosition(1);
        assertEquals("5", row.getBinding().quantityText.getText().toString());
    }

    @Test
    public void anUnpaidUserIsSentToTheBuyScreen() {
        // A bare setup, with no list and no store prepared, is expected to start BuyActivity as
        // its next activity.
        HomeActivity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(BuyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
