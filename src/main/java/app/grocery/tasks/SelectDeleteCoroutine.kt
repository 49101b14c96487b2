package app.grocery.tasks

import com.evteza.viewmodel.SelectGroceryViewModel
import entity.GroceryItem

/**
 * Hands the given item object to deleteGrocery; call only from a coroutine.
 */
suspend fun selectDeleteCoroutine(
    groceryItem: GroceryItem,
    viewModelSelectGroceryViewModel: SelectGroceryViewModel
) {
    viewModelSelectGroceryViewModel.repository.groceryDao.deleteGrocery(groceryItem)
}
