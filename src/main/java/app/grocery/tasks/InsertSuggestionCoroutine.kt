/*
 * Suspends until the suggestions view model's repository DAO has run insertSuggestion with the
 * given suggestion, and returns nothing to the caller.
 */
package app.grocery.tasks

import com.evteza.models.GrocerySuggestions
import com.evteza.viewmodel.GrocerySuggestionsViewModel
import grocery.dao.insertSuggestion

suspend fun insertSuggestionCoroutine(
    viewModel: GrocerySuggestionsViewModel,
    newGrocerySuggestion: GrocerySuggestions
) {
    viewModel.repository.dao.insertSuggestion(newGrocerySuggestion)
}
