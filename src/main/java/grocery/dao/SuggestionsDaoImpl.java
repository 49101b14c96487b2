/*
 * Reads and writes the grocery_suggestions table through one RoomDatabase. Each read binds its
 * filter into a RoomSQLiteQuery and passes it, with a GrocerySuggestionsQuery, to the invalidation
 * tracker. The LiveData it returns reruns that query after any write to grocery_suggestions. The
 * insert runs through CoroutinesRoom.execute inside a transaction using SuggestionInsertAdapter,
 * so a failed insert commits nothing and refreshes no reader.
 */
package grocery.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import com.evteza.models.GrocerySuggestions;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuggestionsDaoImpl implements SuggestionsDao {
  /**
   * Read by GrocerySuggestionsQuery through its dao field to run each select.
   */
  public final RoomDatabase database;

  public final SuggestionInsertAdapter suggestionInsertAdapter;

  public SuggestionsDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Tied to the same database, so its inserts join the transaction opened in insertSuggestion.
    this.suggestionInsertAdapter = new SuggestionInsertAdapter(__db);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public LiveData<List<GrocerySuggestions>> getAllSuggestions() {
    final String _sql = "select * from grocery_suggestions";
    // No arguments; every suggestion row is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to grocery_suggestions rerun the query.
    return database.getInvalidationTracker().createLiveData(new String[] {"grocery_suggestions"}, new GrocerySuggestionsQuery(this, _statement));
  }

  @Override
  public LiveData<List<GrocerySuggestions>> getSuggestionsByCategory(String category) {
    final String _sql = "select * from grocery_suggestions where grocery_category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Matches grocery_category exactly, as SQL = compares it.
    _statement.bindString(_argIndex, category);
    return database.getInvalidationTracker().createLiveData(new String[] {"grocery_suggestions"}, new GrocerySuggestionsQuery(this, _statement));
  }

  @Override
  public LiveData<List<GrocerySuggestions>> getSuggestionsBySubCategory(int subCategory) {
    final String _sql = "select * from grocery_suggestions where sub_category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long and compared with sub_category.
    _statement.bindLong(_argIndex, subCategory);
    return database.getInvalidationTracker().createLiveData(new String[] {"grocery_suggestions"}, new GrocerySuggestionsQuery(this, _statement));
  }

  @Override
  public Object insertSuggestion(final GrocerySuggestions suggestion,
      final Continuation<? super Unit> continuation) {
    // The true flag marks the block as transactional, so Room runs it as a write transaction off
    // the caller's thread.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // beginTransaction() runs before the insert and endTransaction() sits in finally, so
        // endTransaction() runs even if the insert throws. setTransactionSuccessful() is reached
        // only when the insert succeeds.
        database.beginTransaction();
        try {
          suggestionInsertAdapter.insert(suggestion);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }
}
