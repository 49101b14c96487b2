/*
 * Suspends until the view model's grocery DAO has run deleteAllGroceries through its repository.
 */
package app.grocery.tasks

import com.evteza.viewmodel.GroceryViewModel
import grocery.dao.deleteAllGroceries

suspend fun clearAllCoroutine(viewModel: GroceryViewModel) {
    viewModel.repository.groceryDao.deleteAllGroceries()
}
