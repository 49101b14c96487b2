/*
 * Exposes the suggestions DAO's LiveData. allSuggestions is fetched once at construction, and that
 * single instance is shared by every reader of this repository.
 */
package app.repository

import androidx.lifecycle.LiveData
import com.evteza.models.GrocerySuggestions
import grocery.dao.SuggestionsDao
import javax.inject.Inject

/**
 * The suggestions (grocery_suggestions) the picker offers.
 */
class GrocerySuggestionsRepository @Inject constructor(@JvmField val dao: SuggestionsDao) {
    @JvmField
    val allSuggestions: LiveData<List<GrocerySuggestions>> = dao.getAllSuggestions()
}
