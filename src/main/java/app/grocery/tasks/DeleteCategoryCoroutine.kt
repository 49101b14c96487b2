/*
 * Suspends while the grocery DAO, reached through the view model's repository, runs
 * deleteGroceriesByCategoryExcept for one category name.
 */
package app.grocery.tasks

import com.evteza.viewmodel.GroceryViewModel
import grocery.dao.deleteGroceriesByCategoryExcept

suspend fun deleteCategoryCoroutine(
    viewModel: GroceryViewModel,
    categoryName: String
) {
    viewModel.repository.groceryDao.deleteGroceriesByCategoryExcept(
        categoryName,
        ""
    )
}
