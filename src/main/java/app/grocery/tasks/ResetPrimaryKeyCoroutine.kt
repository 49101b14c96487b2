package app.grocery.tasks

import com.evteza.viewmodel.GroceryViewModel
import grocery.dao.resetGroceryIds
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Takes only the viewmodel and suspends until resetGroceryIds returns.
 */
suspend fun resetPrimaryKeyCoroutine(
    viewModel: GroceryViewModel
) {
    viewModel.repository.groceryDao.resetGroceryIds()
}

/**
 * The block callers launch in the view model's scope; the last argument is unused.
 */
class ResetPrimaryKeyCoroutine(private val viewModel: GroceryViewModel, completion: Continuation<*>?) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetPrimaryKeyCoroutine(viewModel)
}
