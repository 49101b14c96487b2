package com.evteza.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.grocery.tasks.clearAllCoroutine
import app.grocery.tasks.deleteCategoryCoroutine
import app.grocery.tasks.insertListCoroutine
import app.grocery.tasks.resetPrimaryKeyCoroutine
import app.repository.GroceryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import entity.GroceryItem
import entity.RecentGroceryItem
import grocery.dao.updateGrocery
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The user's list for the home screens and the basket. Each change runs in viewModelScope.
 */
@HiltViewModel
class GroceryViewModel @Inject constructor(@JvmField val repository: GroceryRepository) : ViewModel() {
    @JvmField
    val groceries: LiveData<List<GroceryItem>> = repository.groceryDao.getAllGroceries()

    @JvmField
    val recentGroceries: LiveData<List<RecentGroceryItem>> = repository.groceryDao.getRecentGroceries()

    /** The home screen's actions (app.ui.Resource values); the screen observes it. */
    @JvmField
    val action = MutableLiveData<Any>()

    /** One category's items, those in the basket when added is 1, else those still to buy. */
    fun getGroceries(category: String, added: Int): LiveData<List<GroceryItem>> =
        repository.groceryDao.getGroceriesByCategoryPage(-1, 0, category, added == 1)

    fun updateGrocery(grocery: GroceryItem) {
        viewModelScope.launch { repository.groceryDao.updateGrocery(grocery) }
    }

    fun deleteAll() {
        viewModelScope.launch { clearAllCoroutine(this@GroceryViewModel) }
    }

    fun deleteCategory(category: String) {
        viewModelScope.launch { deleteCategoryCoroutine(this@GroceryViewModel, category) }
    }

    fun resetPrimaryKey() {
        viewModelScope.launch { resetPrimaryKeyCoroutine(this@GroceryViewModel) }
    }

    fun insertList(groceries: List<GroceryItem>) {
        viewModelScope.launch { insertListCoroutine(this@GroceryViewModel, groceries) }
    }
}
