package grocery.dao;

import com.evteza.models.GrocerySuggestions;

import e1.w;

public interface SuggestionsDao {
    w getAllSuggestions();

    w getSuggestionsByCategory(String category);

    /**
     * Matches sub_category exactly, as an integer.
     */
    w getSuggestionsBySubCategory(int subCategory);

    Object insertSuggestion(GrocerySuggestions details, oc.d_2<? super mc.f_2> continuation);
}
