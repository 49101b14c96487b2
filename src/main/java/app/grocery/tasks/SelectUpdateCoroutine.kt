package app.grocery.tasks

import com.evteza.viewmodel.SelectGroceryViewModel
import entity.GroceryItem
import grocery.dao.updateGrocery
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the given item to updateGrocery; call only from a coroutine.
 */
suspend fun selectUpdateCoroutine(
    groceryItem: GroceryItem,
    viewModel: SelectGroceryViewModel
) {
    viewModel.repository.groceryDao.updateGrocery(groceryItem)
}

/**
 * The block callers launch in the view model's scope; the last argument is unused.
 */
class SelectUpdateCoroutine(private val groceryItem: GroceryItem, private val viewModel: SelectGroceryViewModel, completion: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = selectUpdateCoroutine(groceryItem, viewModel)
}
