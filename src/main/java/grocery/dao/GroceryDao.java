/*
 * Declares the grocery and recent grocery operations. Reads return LiveData lists. Writes take a
 * Continuation and return Object, the shape Kotlin gives suspend functions. GroceryDaoImpl
 * implements each method against one RoomDatabase.
 */
package grocery.dao;

import androidx.lifecycle.LiveData;

import entity.GroceryItem;
import entity.RecentGroceryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GroceryDao {
    LiveData<List<GroceryItem>> getAllGroceries();

    /**
     * true selects rows stored with is_added 1, false those stored with 0.
     */
    LiveData<List<GroceryItem>> getGroceriesByAdded(boolean isAdded);

    /**
     * rowCount limits how many rows come back and off skips that many matches first; e.g. 10 and
     * 20 give at most the 21st to 30th matching rows.
     */
    LiveData<List<GroceryItem>> getGroceriesByCategoryPage(int rowCount, int off, String category, boolean added);

    Object insertGrocery(GroceryItem grocery, Continuation<? super Unit> continuation);

    Object insertGroceries(List<GroceryItem> groceries, Continuation<? super Unit> continuation);

    Object setAllAdded(boolean added, Continuation<? super Unit> continuation);

    Object updateGrocery(GroceryItem grocery, Continuation<? super Unit> continuation);

    Object deleteGrocery(GroceryItem grocery, Continuation<? super Unit> continuation);

    Object deleteAllGroceries(Continuation<? super Unit> continuation);

    Object resetGroceryIds(Continuation<? super Unit> continuation);

    /**
     * Removes rows in categorySelected except those named groceryName.
     */
    Object deleteGroceriesByCategoryExcept(String categorySelected, String groceryName, Continuation<? super Unit> continuation);

    Object insertRecentGrocery(RecentGroceryItem grocery, Continuation<? super Unit> continuation);

    LiveData<List<RecentGroceryItem>> getRecentGroceries();
}
