package app.grocery.tasks

import com.evteza.viewmodel.GroceryViewModel
import entity.GroceryItem
import grocery.dao.insertGroceries
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the whole list in one DAO call; an empty list is passed unchanged.
 */
suspend fun insertListCoroutine(
    viewModel: GroceryViewModel,
    groceryList: List<GroceryItem>
) {
    viewModel.repository.groceryDao.insertGroceries(groceryList)
}

/**
 * The block callers launch in the view model's scope; the last argument is unused.
 */
class InsertListCoroutine(private val viewModel: GroceryViewModel, private val groceryList: List<GroceryItem>, completion: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = insertListCoroutine(viewModel, groceryList)
}
