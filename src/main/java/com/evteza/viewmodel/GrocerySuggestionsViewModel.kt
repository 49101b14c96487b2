/*
 * Hilt-injected view model that exposes the repository's suggestion list as LiveData and starts
 * each insert as a coroutine in its own scope.
 */
package com.evteza.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.grocery.tasks.insertSuggestionCoroutine
import app.repository.GrocerySuggestionsRepository
import com.evteza.models.GrocerySuggestions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * All suggestions, and adding one (from Firebase, a push message or the user).
 */
@HiltViewModel
class GrocerySuggestionsViewModel @Inject constructor(@JvmField val repository: GrocerySuggestionsRepository) : ViewModel() {
    @JvmField
    val suggestions: LiveData<List<GrocerySuggestions>> = repository.allSuggestions

    fun insertSuggestion(suggestion: GrocerySuggestions) {
        // Returns at once; the insert runs in viewModelScope, so it is cancelled if the view model
        // is cleared before it finishes.
        viewModelScope.launch { insertSuggestionCoroutine(this@GrocerySuggestionsViewModel, suggestion) }
    }
}
