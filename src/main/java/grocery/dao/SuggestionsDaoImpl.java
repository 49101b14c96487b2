package grocery.dao;

import app.util.k2_2;

import com.evteza.models.GrocerySuggestions;

import e1.t_2;
import e1.v_2;
import e1.w;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SuggestionsDaoImpl implements SuggestionsDao {
  public final t_2 database;

  public final SuggestionInsertAdapter suggestionInsertAdapter;

  /**
   * The adapter is built once and reused for every insert.
   */
  public SuggestionsDaoImpl(t_2 __db) {
    this.database = __db;
    this.suggestionInsertAdapter = new SuggestionInsertAdapter(__db);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public w getAllSuggestions() {
    final String _sql = "select * from grocery_suggestions";
    final v_2 _statement = v_2.a(_sql, 0);
    return database.e.b(new String[] {"grocery_suggestions"}, new AllSuggestionsQuery(this, _statement));
  }

  @Override
  public w getSuggestionsByCategory(String category) {
    final String _sql = "select * from grocery_suggestions where grocery_category = ?";
    // The 1 matches the single placeholder in _sql.
    final v_2 _statement = v_2.a(_sql, 1);
    int _argIndex = 1;
    _statement.A(category, _argIndex);
    // GrocerySuggestionsQuery reads the rows and also fills sub_category.
    return database.e.b(new String[] {"grocery_suggestions"}, new GrocerySuggestionsQuery(this, _statement));
  }

  @Override
  public w getSuggestionsBySubCategory(int subCategory) {
    final String _sql = "select * from grocery_suggestions where sub_category = ?";
    final v_2 _statement = v_2.a(_sql, 1);
    int _argIndex = 1;
    // subCategory is bound as an integer to match sub_category.
    _statement.u(_argIndex, subCategory);
    return database.e.b(new String[] {"grocery_suggestions"}, new SuggestionsBySubCategoryQuery(this, _statement));
  }

  @Override
  public Object insertSuggestion(final GrocerySuggestions details,
      final oc.d_2<? super mc.f_2> continuation) {
    return k2_2.r(database, new Callable<mc.f_2>() {
      @Override
      public mc.f_2 call() {
        // c() runs before the insert and i() sits in finally, so i() runs even if the insert
        // throws. m() is reached only when the insert succeeds.
        database.c();
        try {
          suggestionInsertAdapter.e(details);
          database.m();
          return mc.f_2.a;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }
}
