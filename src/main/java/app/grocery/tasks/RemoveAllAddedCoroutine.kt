package app.grocery.tasks

import com.evteza.viewmodel.GroceryViewModel
import grocery.dao.setAllAdded
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Always passes false to setAllAdded; the caller must be in a coroutine.
 */
suspend fun removeAllAddedCoroutine(
    viewModel: GroceryViewModel
) {
    viewModel.repository.groceryDao.setAllAdded(false)
}

/**
 * The block callers launch in the view model's scope; the last argument is unused.
 */
class RemoveAllAddedCoroutine(private val viewModel: GroceryViewModel, completion: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = removeAllAddedCoroutine(viewModel)
}
