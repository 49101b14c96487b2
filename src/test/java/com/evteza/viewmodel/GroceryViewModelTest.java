/*
 * Tests of the grocery, picker and suggestions view models against an in-memory Room database that
 * runs queries on the calling thread. add() stores items through the picker's insert coroutine,
 * and read() activates a LiveData and drains the main looper to get its value. Each test acts on
 * one view model and checks the rows the others read back, so the three share one database, which
 * is closed after each test.
 */
package com.evteza.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;

import app.grocery.tasks.RemoveAllAddedCoroutine;
import app.grocery.tasks.SelectInsertCoroutine;
import app.grocery.tasks.SelectUpdateCoroutine;
import app.repository.GroceryRepository;
import app.repository.GrocerySuggestionsRepository;

import com.evteza.db.GroceryDb;
import com.evteza.models.GrocerySuggestions;

import entity.GroceryItem;
import entity.RecentGroceryItem;
import grocery.dao.SuggestionsDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroceryViewModelTest {
    private GroceryDb db;
    private GroceryViewModel groceryViewModel;
    private SelectGroceryViewModel selectViewModel;
    private GrocerySuggestionsViewModel suggestionsViewModel;

    @Before
    public void setUp() {
        // Room's own threads are replaced by the test thread, so every step has run when idle() returns.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GroceryDb.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).setTransactionExecutor(Runnable::run).build();
        // Both GroceryRepository instances wrap the same DAO, so writes through one view model are
        // seen by the other.
        groceryViewModel = new GroceryViewModel(new GroceryRepository(db.getGroceryDao()));
        selectViewModel = new SelectGroceryViewModel(new GroceryRepository(db.getGroceryDao()));
        suggestionsViewModel = new GrocerySuggestionsViewModel(new GrocerySuggestionsRepository(db.getGrocerySuggestionsDao()));
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * observeForever starts the query, and one idle() delivers its result; the observers are never
     * removed and go away with the database in tearDown.
     */
    private static <T> T read(LiveData<T> liveData) {
        liveData.observeForever(value -> { });
        shadowOf(Looper.getMainLooper()).idle();
        return liveData.getValue();
    }

    private static List<String> names(List<GroceryItem> items) {
        List<String> names = new ArrayList<>();
        for (GroceryItem item : items) names.add(item.name);
        return names;
    }

    /** Stores the items as the picker's insert task does. */
    private void add(GroceryItem... items) {
        // Each item gets its own insert coroutine in the picker's scope, with null as the last
        // argument; one idle() after the loop lets every insert finish before the caller reads.
        for (GroceryItem item : items) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(selectViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new SelectInsertCoroutine(item, selectViewModel, null));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void suggestionsWithOneNameAreOneKey() {
        // The two suggestions differ in id, quantity, image, category and subCategory but share a
        // name, and the set keeps one: equality and hashing go by name here.
        GrocerySuggestions soap = new GrocerySuggestions(1, "Soap", "1", "a.png", "HOUSEHOLD", 0, false);
        GrocerySuggestions other = new GrocerySuggestions(2, "Soap", "2", "b.png", "PERSONAL_CARE", 3, false);
        assertEquals(1, new HashSet<>(Arrays.asList(soap, other)).size());
        assertFalse(soap.equals(null));
        assertFalse(soap.equals("Soap"));
    }

    @Test
    public void pickedItemIsAlsoARecentItemWithItsOwnFields() {
        add(new GroceryItem(0, "Milk", "01", "milk.png", "EATABLES", false));

        // A pick also writes a recent row with the same name, quantity, image and category.
        RecentGroceryItem recent = read(groceryViewModel.recentGroceries).get(0);

        assertEquals("Milk", recent.name);
        assertEquals("01", recent.quantity);
        assertEquals("milk.png", recent.image);
        assertEquals("EATABLES", recent.category);
    }

    @Test
    public void addedItemIsReadBackInItsCategory() throws Exception {
        add(new GroceryItem(0, "Milk", "01", "milk.png", "EATABLES", false), new GroceryItem(0, "Soap", "02", "", "HOUSEHOLD", false));

        // Only Milk is EATABLES; Soap is HOUSEHOLD and must not be returned.
        List<GroceryItem> eatables = read(groceryViewModel.getGroceries("EATABLES", 0));

        assertEquals(Arrays.asList("Milk"), names(eatables));
        assertEquals("01", eatables.get(0).quantity);
    }

    @Test
    public void quantityDialogUpdatesTheStoredItem() throws Exception {
        add(new GroceryItem(0, "Milk", "01", "", "EATABLES", false));
        GroceryItem milk = read(selectViewModel.groceriesEditable).get(0);
        // The row read back is changed in place and passed to the update coroutine; reading again
        // must give "3 L".
        milk.quantity = "3 L";

        BuildersKt.launch(ViewModelKt.getViewModelScope(selectViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SelectUpdateCoroutine(milk, selectViewModel, null));

        assertEquals("3 L", read(selectViewModel.groceriesEditable).get(0).quantity);
    }

    @Test
    public void itemMarkedAddedMovesToTheBasket() throws Exception {
        add(new GroceryItem(0, "Milk", "01", "", "EATABLES", false), new GroceryItem(0, "Eggs", "12", "", "EATABLES", false));
        GroceryItem milk = read(groceryViewModel.groceries).get(0);
        // Marking Milk as added moves it to the added query and off the EATABLES list, which keeps
        // only Eggs.
        milk.isAdded = true;

        groceryViewModel.updateGrocery(milk);

        assertEquals(Arrays.asList("Milk"), names(read(groceryViewModel.repository.groceryDao.getGroceriesByAdded(true))));
        assertEquals(Arrays.asList("Eggs"), names(read(groceryViewModel.getGroceries("EATABLES", 0))));
    }

    @Test
    public void emptyingTheBasketPutsItemsBackOnTheList() throws Exception {
        // Milk starts in the basket; the remove-all coroutine clears the added flag, so the basket
        // is empty and Milk is back under EATABLES.
        add(new GroceryItem(0, "Milk", "01", "", "EATABLES", true));

        BuildersKt.launch(ViewModelKt.getViewModelScope(groceryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RemoveAllAddedCoroutine(groceryViewModel, null));

        assertEquals(Arrays.asList(), names(read(groceryViewModel.repository.groceryDao.getGroceriesByAdded(true))));
        assertEquals(Arrays.asList("Milk"), names(read(groceryViewModel.getGroceries("EATABLES", 0))));
    }

    @Test
    public void clearingACategoryKeepsTheOthers() throws Exception {
        add(new GroceryItem(0, "Milk", "01", "", "EATABLES", false), new GroceryItem(0, "Soap", "02", "", "HOUSEHOLD", false));

        // Only EATABLES rows are deleted, so Soap stays.
        groceryViewModel.deleteCategory("EATABLES");

        assertEquals(Arrays.asList("Soap"), names(read(groceryViewModel.groceries)));
    }

    @Test
    public void clearAllEmptiesTheList() throws Exception {
        // Soap is marked added, and deleteAll must remove it as well as the unmarked Milk.
        add(new GroceryItem(0, "Milk", "01", "", "EATABLES", false), new GroceryItem(0, "Soap", "02", "", "HOUSEHOLD", true));

        groceryViewModel.deleteAll();

        assertEquals(Arrays.asList(), names(read(groceryViewModel.groceries)));
    }

    @Test
    public void sharedListReplacesTheLocalOne() throws Exception {
        add(new GroceryItem(0, "Milk", "01", "", "EATABLES", false));
        List<GroceryItem> shared = Arrays.asList(new GroceryItem(7, "Rice", "1 kg", "", "EATABLES", false),
                new GroceryItem(9, "Soap", "02", "", "HOUSEHOLD", false));

        // The local list is cleared, the key is reset and the shared rows with ids 7 and 9 are
        // inserted; the result reads Rice, Soap in that order, without Milk.
        groceryViewModel.deleteAll();
        groceryViewModel.resetPrimaryKey();
        groceryViewModel.insertList(shared);

        assertEquals(Arrays.asList("Rice", "Soap"), names(read(groceryViewModel.groceries)));
    }

    @Test
    public void suggestionsAreReadByCategoryAndSubCategory() {
        // The subCategories are 52, 40 and 48: the EATABLES query gives 2 rows, subCategory 48
        // gives only Trimmer, and the full list has all 3.
        suggestionsViewModel.insertSuggestion(new GrocerySuggestions(0, "Apple", "1", "", "EATABLES", 52, false));
        suggestionsViewModel.insertSuggestion(new GrocerySuggestions(0, "Bread", "1", "", "EATABLES", 40, false));
        suggestionsViewModel.insertSuggestion(new GrocerySuggestions(0, "Trimmer", "1", "", "PERSONAL_CARE", 48, false));
        SuggestionsDao dao = suggestionsViewModel.repository.dao;

        assertEquals(2, read(dao.getSuggestionsByCategory("EATABLES")).size());
        assertEquals("Trimmer", read(dao.getSuggestionsBySubCategory(48)).get(0).getName());
        assertEquals(3, read(suggestionsViewModel.suggestions).size());
    }
}
