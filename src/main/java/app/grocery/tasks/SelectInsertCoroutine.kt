/*
 * Inserts a selected grocery through the select view model's DAO, then stores a recent-grocery
 * copy built from the same fields; the class wraps this as a scope block that ignores its scope.
 */
package app.grocery.tasks

import com.evteza.viewmodel.SelectGroceryViewModel
import entity.GroceryItem
import entity.RecentGroceryItem
import app.ui.AppHelper.logVerbose
import grocery.dao.insertGrocery
import grocery.dao.insertRecentGrocery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun selectInsertCoroutine(
    groceryItem: GroceryItem,
    viewModel: SelectGroceryViewModel
) {
    logVerbose("insertNow $groceryItem" )
    viewModel.repository.groceryDao.insertGrocery(groceryItem)
    // The recent entry reuses the item's id.
    val recentGrocery = RecentGroceryItem(groceryItem.id, groceryItem.name, groceryItem.quantity, groceryItem.image, groceryItem.category, groceryItem.isAdded)
    // Runs only after insertGrocery returns, so a failed insert writes no recent entry.
    viewModel.repository.groceryDao.insertRecentGrocery(recentGrocery)
}

/**
 * The block callers launch in the view model's scope; the last argument is unused.
 */
class SelectInsertCoroutine(private val groceryItem: GroceryItem, private val viewModel: SelectGroceryViewModel, completion: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectInsertCoroutine(groceryItem, viewModel)
}
