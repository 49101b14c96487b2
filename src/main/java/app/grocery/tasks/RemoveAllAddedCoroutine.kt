package app.grocery.tasks

import com.evteza.viewmodel.GroceryViewModel

/**
 * Always passes false to setAllAdded; the caller must be in a coroutine.
 */
suspend fun removeAllAddedCoroutine(
    viewModelGroceryViewModel: GroceryViewModel
) {
    viewModelGroceryViewModel.repository.groceryDao.setAllAdded(false)
}
