package app.grocery.tasks

import com.evteza.viewmodel.GroceryViewModel
import entity.GroceryItem

/**
 * Sends the whole list in one DAO call; an empty list is passed unchanged.
 */
suspend fun insertListCoroutine(
    viewModelGroceryViewModel: GroceryViewModel,
    groceryList: List<GroceryItem>
) {
    viewModelGroceryViewModel.repository.groceryDao.insertGroceries(groceryList)
}
