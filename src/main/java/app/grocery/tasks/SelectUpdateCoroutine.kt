package app.grocery.tasks

import com.evteza.viewmodel.SelectGroceryViewModel
import entity.GroceryItem

/**
 * Hands the given item to updateGrocery; call only from a coroutine.
 */
suspend fun selectUpdateCoroutine(
    groceryItem: GroceryItem,
    viewModelSelectGroceryViewModel: SelectGroceryViewModel
) {
    viewModelSelectGroceryViewModel.repository.groceryDao.updateGrocery(groceryItem)
}
