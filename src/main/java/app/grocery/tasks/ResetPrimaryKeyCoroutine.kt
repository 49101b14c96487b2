package app.grocery.tasks

import com.evteza.viewmodel.GroceryViewModel

/**
 * Takes only the viewmodel and suspends until resetGroceryIds returns.
 */
suspend fun resetPrimaryKeyCoroutine(
    viewModelGroceryViewModel: GroceryViewModel
) {
    viewModelGroceryViewModel.repository.groceryDao.resetGroceryIds()
}
