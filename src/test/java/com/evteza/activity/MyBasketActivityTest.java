/*
 * Robolectric tests for the basket screen, which lists only items whose added flag is true. They
 * cover a tap putting an item back on the list, a live update while the screen is open, and the
 * empty state. Items are inserted through the activity's own lazily created view model, and idle()
 * gives the background database work time to post results before assertions.
 */
package com.evteza.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evteza.viewmodel.GroceryViewModel;

import entity.GroceryItem;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyBasketActivityTest {
    /**
     * Each of 20 rounds drains the main looper and then sleeps 20 ms, about 400 ms in all, so
     * results from background threads get posted and delivered; interruptions are ignored.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); try { Thread.sleep(20); } catch (InterruptedException e) { } }
    }

    @Test
    public void listsOnlyAddedItemsAndATapPutsOneBack() {
        MyBasketActivity a = Robolectric.buildActivity(MyBasketActivity.class).setup().get();
        // getValue() on the lazy holder creates the view model; this first activity is used only
        // to insert.
        com.evteza.viewmodel.GroceryViewModel vm = (com.evteza.viewmodel.GroceryViewModel) a.viewModel.getValue();
        // Milk is marked added and Bread is not, so only Milk should appear in the rebuilt basket.
        vm.insertList(Arrays.asList(new GroceryItem(0, "Milk", "1", "", "EATABLES", true), new GroceryItem(0, "Bread", "1", "", "EATABLES", false)));
        idle();
        a = Robolectric.buildActivity(MyBasketActivity.class).setup().get();
        idle();
        assertEquals(1, a.adapter.groceries.size());
        assertEquals("Milk", a.adapter.groceries.get(0).name);
        a.onGroceryClick(a.adapter.groceries.get(0), 0);
        idle();
        assertEquals("Milk added back to my list", ShadowToast.getTextOfLatestToast());
        // After the tap Milk is no longer added, so the basket goes from 1 row to 0.
        assertEquals(0, a.adapter.groceries.size());
    }

    @Test
    public void anItemAddedWhileOpenIsListed() {
        MyBasketActivity a = Robolectric.buildActivity(MyBasketActivity.class).setup().get();
        idle();
        ((GroceryViewModel) a.viewModel.getValue()).insertList(Arrays.asList(new GroceryItem(0, "Milk", "1", "", "EATABLES", true)));
        idle();
        assertEquals(1, a.adapter.groceries.size());
    }

    @Test
    public void showsTheEmptyStateWithNoAddedItems() {
        MyBasketActivity a = Robolectric.buildActivity(MyBasketActivity.class).setup().get();
        idle();
        // With nothing added, the no-grocery layout must be shown.
        assertEquals(View.VISIBLE, a.binding.noGroceryLayout.getRoot().getVisibility());
    }
}
