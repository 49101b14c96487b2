package com.evteza.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.repository.GroceryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import entity.GroceryItem
import javax.inject.Inject

/**
 * The picker's view of the user's list; the Select* tasks run in its scope.
 */
@HiltViewModel
class SelectGroceryViewModel @Inject constructor(@JvmField val repository: GroceryRepository) : ViewModel() {
    @JvmField
    val groceriesEditable: LiveData<List<GroceryItem>> = repository.groceryDao.getAllGroceries()
}
