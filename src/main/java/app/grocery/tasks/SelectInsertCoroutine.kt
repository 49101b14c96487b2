package app.grocery.tasks

import com.evteza.viewmodel.SelectGroceryViewModel
import entity.GroceryItem
import entity.RecentGrocery
import util.logVerbose

/**
 * Makes two DAO calls in order: the grocery first, then its recent entry.
 */
suspend fun selectInsertCoroutine(
    groceryItem: GroceryItem,
    viewModelSelectGroceryViewModel: SelectGroceryViewModel
) {
    logVerbose("insertNow $groceryItem" )
    viewModelSelectGroceryViewModel.repository.groceryDao.insertGrocery(groceryItem)
    // Copies the passed item's fields, id included; the insert's result isn't read back.
    val recentGrocery = RecentGrocery(groceryItem.id, groceryItem.name, groceryItem.category, groceryItem.subCategory, groceryItem.price, groceryItem.added)
    viewModelSelectGroceryViewModel.repository.groceryDao.insertRecentGrocery(recentGrocery)
}
