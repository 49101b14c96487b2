/*
 * Declares the suggestion reads, which return LiveData lists filtered by nothing, by category or
 * by sub-category, and a suspend-style insert that takes a Continuation.
 */
package grocery.dao;

import androidx.lifecycle.LiveData;

import com.evteza.models.GrocerySuggestions;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuggestionsDao {
    LiveData<List<GrocerySuggestions>> getAllSuggestions();

    LiveData<List<GrocerySuggestions>> getSuggestionsByCategory(String category);

    LiveData<List<GrocerySuggestions>> getSuggestionsBySubCategory(int subCategory);

    Object insertSuggestion(GrocerySuggestions suggestion, Continuation<? super Unit> continuation);
}
