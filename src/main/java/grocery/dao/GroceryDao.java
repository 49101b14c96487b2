package grocery.dao;

import e1.w;

import entity.GroceryItem;
import entity.RecentGroceryItem;

import java.util.List;

public interface GroceryDao {
    w getAllGroceries();

    /**
     * Rows are matched on is_added, which is stored as 1 for true and 0 for false.
     */
    w getGroceriesByAdded(boolean isAdded);

    /**
     * rowCount is the LIMIT and off the OFFSET: rowCount 20, off 40 skips 40 matching rows and
     * returns at most 20.
     */
    w getGroceriesByCategoryPage(int rowCount, int off, String category, boolean added);

    Object insertGrocery(GroceryItem grocery, oc.d_2<? super mc.f_2> continuation);

    Object insertGroceries(List<GroceryItem> grocery, oc.d_2<? super mc.f_2> continuation);

    Object setAllAdded(boolean added, oc.d_2<? super mc.f_2> continuation);

    Object updateGrocery(GroceryItem grocery, oc.d_2<? super mc.f_2> continuation);

    Object deleteGrocery(GroceryItem grocery, oc.d_2<? super mc.f_2> continuation);

    Object deleteAllGroceries(oc.d_2<? super mc.f_2> continuation);

    /**
     * Sets grocery_id to 0 on every row.
     */
    Object resetGroceryIds(oc.d_2<? super mc.f_2> continuation);

    Object deleteGroceriesByCategoryExcept(String categorySelected, String groceryName, oc.d_2<? super mc.f_2> continuation);

    Object insertRecentGrocery(RecentGroceryItem grocery, oc.d_2<? super mc.f_2> continuation);

    w getRecentGroceries();
}
