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
    viewModelGroceryViewModel: GroceryViewModel,
    groceryList: List<GroceryItem>
) {
    viewModelGroceryViewModel.repository.groceryDao.insertGroceries(groceryList)
}

/**
 * The block callers launch in the view model's scope; the last argument is unused.
 */
class InsertListCoroutine(private val viewModelGroceryViewModel: GroceryViewModel, private val groceryList: List<GroceryItem>, completion: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = insertListCoroutine(viewModelGroceryViewModel, groceryList)
}
