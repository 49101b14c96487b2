/*
 * Robolectric tests for the grocery picker, which lists suggestions for a category and writes
 * picks to the grocery list. They cover checked rows for items already listed, pick and unpick,
 * the quantity dialog, a search with no match, custom items, photo upload paths and ad cells.
 * start() seeds suggestions and, if asked, a listed item through one activity, then opens the
 * activity under test on a category. The value() and row() helpers read LiveData and adapter rows,
 * and idle() lets background work post results.
 */
package com.evteza.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.evteza.models.GrocerySuggestions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import entity.GroceryItem;
import model.GroceryEditItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectGroceryActivityTest {
    /**
     * Same looper pump as in the other tests: 20 rounds of draining the main looper and sleeping
     * 20 ms.
     */
    private static void idle() {
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); try { Thread.sleep(20); } catch (InterruptedException e) { } }
    }

    /**
     * The seeding activity is opened with the "anyItem" extra, then Milk and Bread are inserted as
     * EATABLES suggestions; milkListed also stores Milk in the grocery list so that its row should
     * start checked.
     */
    private SelectGroceryActivity start(String category, boolean milkListed) {
        SelectGroceryActivity seed = Robolectric.buildActivity(SelectGroceryActivity.class, new Intent().putExtra("anyItem", true)).setup().get();
        seed.suggestionsViewModelLazy.getValue().insertSuggestion(new GrocerySuggestions(0, "Milk", "1", "", "EATABLES", 0, false));
        seed.suggestionsViewModelLazy.getValue().insertSuggestion(new GrocerySuggestions(0, "Bread", "1", "", "EATABLES", 0, false));
        if (milkListed) seed.groceryViewModelLazy.getValue().insertList(java.util.Collections.singletonList(new GroceryItem(0, "Milk", "1", "", "EATABLES", false)));
        idle();
        SelectGroceryActivity a = Robolectric.buildActivity(SelectGroceryActivity.class, new Intent().putExtra("category", category)).setup().get();
        idle();
        return a;
    }

    /**
     * observeForever makes the LiveData active so its query runs; the observer is never removed
     * and stays for the rest of the test.
     */
    private static <T> T value(androidx.lifecycle.LiveData<T> data) {
        data.observeForever(v -> { });
        idle();
        return data.getValue();
    }

    private List<GroceryItem> listed(SelectGroceryActivity a) {
        return value(a.getSelectViewModel().groceriesEditable);
    }

    /**
     * Adapter items mix GroceryEditItem rows with other cells, so each item is type-checked first;
     * null is returned when no row has the name, and callers reading .checked would then throw.
     */
    private GroceryEditItem row(SelectGroceryActivity a, String name) {
        for (Object o : a.adapter.items) if (o instanceof GroceryEditItem && ((GroceryEditItem) o).name.equals(name)) return (GroceryEditItem) o;
        return null;
    }

    @Test
    public void openByCategoryShowsSuggestionsWithListedOnesChecked() {
        SelectGroceryActivity a = start("EATABLES", true);
        // The title count is the two seeded EATABLES suggestions.
        assertEquals("Eatables (2)", a.getSupportActionBar().getTitle().toString());
        assertTrue(row(a, "Milk").checked);
        assertFalse(row(a, "Bread").checked);
    }

    @Test
    public void pickAddsToListAndRecentAndUnpickRemovesEveryTime() {
        SelectGroceryActivity a = start("EATABLES", false);
        // Skipping the quantity dialog lets each tap store or remove the item at once.
        a.setSkipQuantityDialog(true);
        // Two rounds show that an item can be picked again after unpicking, and the recent list
        // stays at one entry for Bread rather than growing to two.
        for (int i = 0; i < 2; i++) {
            a.onSelectionClick(row(a, "Bread"), a.adapter.items.indexOf(row(a, "Bread")));
            idle();
            assertTrue(row(a, "Bread").checked);
            assertEquals(1, value(a.groceryViewModelLazy.getValue().recentGroceries).size());
            a.onSelectionClick(row(a, "Bread"), a.adapter.items.indexOf(row(a, "Bread")));
            idle();
            assertFalse(row(a, "Bread").checked);
            assertTrue(a.mMyGroceries.isEmpty());
        }
    }

    @Test
    public void quantityDialogRefusesEmptyAndUpdates() {
        SelectGroceryActivity a = start("EATABLES", false);
        // Without the skip flag a pick opens the quantity dialog, which ShadowDialog exposes as
        // the latest dialog.
        a.onSelectionClick(row(a, "Bread"), a.adapter.items.indexOf(row(a, "Bread")));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.EditText quantity = dialog.findViewById(com.evteza.free.listNow.R.id.et_quantity_update);
        // An empty quantity is refused with a toast and the dialog stays open; the later "3
        // loaves" save closes it and updates the picked item.
        quantity.setText("");
        dialog.findViewById(com.evteza.free.listNow.R.id.btn_save).performClick();
        assertEquals("Quantity cannot be empty", ShadowToast.getTextOfLatestToast());
        quantity.setText("3 loaves");
        dialog.findViewById(com.evteza.free.listNow.R.id.btn_save).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("3 loaves", a.mMyGroceries.get(0).quantity);
    }

    @Test
    public void searchWithNoMatchShowsPanel() {
        SelectGroceryActivity a = start("EATABLES", false);
        // Passing true submits the query as well as setting it.
        a.searchView.setQuery("kale", true);
        idle();
        assertEquals(0, a.adapter.items.size());
        assertEquals("No matches found", ShadowToast.getTextOfLatestToast());
        // With no match, the unknown-item panel opens with the query as its name and "01 Unit" as
        // its quantity.
        assertEquals(View.VISIBLE, a.binding.layoutUnknownItem.getRoot().getVisibility());
        assertEquals("kale", a.binding.layoutUnknownItem.nameInput.getText().toString());
        assertEquals("01 Unit", a.binding.layoutUnknownItem.quantityInput.getText().toString());
    }

    @Test
    public void customItemLandsInOthers() {
        // The item is entered while on EATABLES, but the stored row must be in OTHERS, and the
        // name field is cleared after adding.
        SelectGroceryActivity a = start("EATABLES", false);
        a.binding.layoutUnknownItem.nameInput.setText("Kale");
        a.binding.layoutUnknownItem.quantityInput.setText("2 Unit");
        a.binding.layoutUnknownItem.btnAdd.performClick();
        idle();
        assertEquals("Kale added to Others", ShadowToast.getTextOfLatestToast());
        assertEquals("OTHERS", listed(a).get(0).category);
        assertEquals("", a.binding.layoutUnknownItem.nameInput.getText().toString());
    }

    @Test
    public void photoUploadAddsSuggestionWithStoredFileUrl() throws Exception {
        // The temporary directory is set as "listnow.storage.dir" before start(), and the stored
        // photo is expected under it.
        File dir = java.nio.file.Files.createTempDirectory("storage").toFile();
        System.setProperty("listnow.storage.dir", dir.getPath());
        SelectGroceryActivity a = start("EATABLES", false);
        File photo = new File(a.getCacheDir(), "photo.png");
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        a.binding.layoutUnknownItem.nameInput.setText("Kale");
        a.binding.layoutUnknownItem.quantityInput.setText("1 Unit");
        // runBlocking is called from Java with a lambda that calls the coroutine's run(cont)
        // directly, so the upload finishes before the next line.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                new app.grocery.ui.CompressAndUploadCoroutine(a, photo, Uri.fromFile(photo)).run(cont));
        idle();
        // The expected file URI is the storage dir plus "grocery", the name's first letter and the
        // name: "Kale" gives grocery/K/Kale, and categoryName must hold this URI.
        String url = Uri.fromFile(new File(dir, "grocery/K/Kale")).toString();
        assertEquals(url, a.categoryName);
        GrocerySuggestions added = null;
        for (GrocerySuggestions s : value(a.suggestionsViewModelLazy.getValue().suggestions)) if (s.getName().equals("Kale")) added = s;
        assertEquals(url, added.getImage());
    }

    @Test
    public void photosOfTwoNamesWithOneLetterKeepTheirOwnFiles() throws Exception {
        // Kale and Ketchup share the first letter K, so both photos go under the same letter
        // folder.
        System.setProperty("listnow.storage.dir", java.nio.file.Files.createTempDirectory("storage").toFile().getPath());
        SelectGroceryActivity a = start("EATABLES", false);
        for (String name : new String[] {"Kale", "Ketchup"}) {
            File photo = new File(a.getCacheDir(), name + ".png");
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
            a.binding.layoutUnknownItem.nameInput.setText(name);
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    new app.grocery.ui.CompressAndUploadCoroutine(a, photo, Uri.fromFile(photo)).run(cont));
            idle();
        }
        java.util.Set<String> images = new java.util.HashSet<>();
        // The set removes duplicate image URIs, so a size of 2 proves that each name kept its own
        // file.
        for (GrocerySuggestions s : value(a.suggestionsViewModelLazy.getValue().suggestions)) if (s.getName().startsWith("K")) images.add(s.getImage());
        assertEquals(2, images.size());
    }

    @Test
    public void aSearchDropsTheAdCellsAndKeepsTheMatches() {
        SelectGroceryActivity a = start("EATABLES", false);
        boolean hadAd = false;
        // The |= keeps a true once any NativeAd cell is found among the items.
        for (Object o : a.adapter.items) hadAd |= o instanceof com.google.android.gms.ads.nativead.NativeAd;
        assertTrue(hadAd);
        a.searchView.setQuery("mil", true);
        idle();
        // "mil" matches only Milk, and the ad cells must be gone from the results.
        assertEquals(1, a.adapter.items.size());
        assertEquals("Milk", ((GroceryEditItem) a.adapter.items.get(0)).name);
    }
}
