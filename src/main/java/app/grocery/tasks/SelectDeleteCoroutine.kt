package app.grocery.tasks

import com.evteza.viewmodel.SelectGroceryViewModel
import entity.GroceryItem
import grocery.dao.deleteGrocery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the given item object to deleteGrocery; call only from a coroutine.
 */
suspend fun selectDeleteCoroutine(
    groceryItem: GroceryItem,
    viewModel: SelectGroceryViewModel
) {
    viewModel.repository.groceryDao.deleteGrocery(groceryItem)
}

/**
 * The block callers launch in the view model's scope; the last argument is unused.
 */
class SelectDeleteCoroutine(private val groceryItem: GroceryItem, private val viewModel: SelectGroceryViewModel, completion: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectDeleteCoroutine(groceryItem, viewModel)
}
