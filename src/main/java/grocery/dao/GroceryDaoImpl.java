/*
 * Runs every grocery and recent grocery operation against one RoomDatabase. Reads bind a
 * RoomSQLiteQuery and hand it, with a row-mapping Callable, to the invalidation tracker, whose
 * LiveData reruns that Callable when the named table changes. Writes go through
 * CoroutinesRoom.execute and wrap their statement in beginTransaction, setTransactionSuccessful
 * and an endTransaction in finally, so a throw commits nothing. Single-entity writes use the
 * insert, update and delete adapters. Bulk writes use the shared statements built once in the
 * constructor and acquired and released on each call.
 */
package grocery.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;

import entity.GroceryItem;
import entity.RecentGroceryItem;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GroceryDaoImpl implements GroceryDao {
  /**
   * Also read by the query Callables through their dao field, so reads and writes go to the same
   * database.
   */
  public final RoomDatabase database;

  /**
   * Also supplies the reusable statement that insertGroceries rebinds for each item.
   */
  public final GroceryInsertAdapter groceryInsertAdapter;

  public final RecentGroceryInsertAdapter recentGroceryInsertAdapter;

  public final GroceryDeleteAdapter groceryDeleteAdapter;

  public final GroceryUpdateAdapter groceryUpdateAdapter;

  public final DeleteGroceriesByCategoryQuery deleteByCategoryQuery;

  public final DeleteAllGroceriesQuery deleteAllQuery;

  public final ResetGroceryIdsQuery resetIdsQuery;

  public final SetAllAddedQuery setAddedQuery;

  /**
   * Every adapter and shared statement is tied to this same database, so their statements run
   * inside the transactions opened here.
   */
  public GroceryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.groceryInsertAdapter = new GroceryInsertAdapter(__db);
    this.recentGroceryInsertAdapter = new RecentGroceryInsertAdapter(__db);
    this.groceryDeleteAdapter = new GroceryDeleteAdapter(__db);
    this.groceryUpdateAdapter = new GroceryUpdateAdapter(__db);
    this.deleteByCategoryQuery = new DeleteGroceriesByCategoryQuery(__db);
    this.deleteAllQuery = new DeleteAllGroceriesQuery(__db);
    this.resetIdsQuery = new ResetGroceryIdsQuery(__db);
    this.setAddedQuery = new SetAllAddedQuery(__db);
  }

  @Override
  public LiveData<List<GroceryItem>> getAllGroceries() {
    final String _sql = "select * from grocery";
    // No arguments; the statement stays with AllGroceriesQuery, which releases it in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to the grocery table rerun this query; changes to other tables do not refresh
    // the LiveData.
    return database.getInvalidationTracker().createLiveData(new String[] {"grocery"}, new AllGroceriesQuery(this, _statement));
  }

  @Override
  public LiveData<List<GroceryItem>> getGroceriesByAdded(boolean isAdded) {
    final String _sql = "select * from grocery where is_added = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Booleans are stored as integers, so true binds 1 and false binds 0, the same mapping the
    // adapters use on insert and update.
    final int _tmp = isAdded ? 1 : 0;
    _statement.bindLong(_argIndex, (long) _tmp);
    return database.getInvalidationTracker().createLiveData(new String[] {"grocery"}, new AddedGroceriesQuery(this, _statement));
  }

  @Override
  public LiveData<List<GroceryItem>> getGroceriesByCategoryPage(int rowCount, int off,
      String category, boolean added) {
    // Placeholders are bound in order: category, added flag, limit, offset.
    final String _sql = "select * from grocery where grocery_category = ? and  is_added= ? limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    _argIndex = 2;
    final int _tmp = added ? 1 : 0;
    _statement.bindLong(_argIndex, (long) _tmp);
    _argIndex = 3;
    // e.g. rowCount 10 with off 0 gives the first ten matches, and with off 20 skips twenty before
    // taking up to ten.
    _statement.bindLong(_argIndex, rowCount);
    _argIndex = 4;
    _statement.bindLong(_argIndex, off);
    return database.getInvalidationTracker().createLiveData(new String[] {"grocery"}, new CategoryGroceriesQuery(this, _statement));
  }

  @Override
  public Object insertGrocery(final GroceryItem grocery,
      final Continuation<? super Unit> continuation) {
    // The true flag marks the block as transactional, so Room runs it as a write transaction off
    // the caller's thread.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // beginTransaction() runs before the insert and endTransaction() sits in finally, so
        // endTransaction() runs whether or not the insert throws. setTransactionSuccessful() is
        // reached only when the insert succeeds.
        database.beginTransaction();
        try {
          groceryInsertAdapter.insert(grocery);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertGroceries(final List<GroceryItem> groceries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // One statement is acquired for the whole list and rebound per item, instead of
          // preparing one per insert.
          final GroceryInsertAdapter _adapter = groceryInsertAdapter;
          final SupportSQLiteStatement _stmt = _adapter.acquire();
          try {
            // An empty list runs nothing, but setTransactionSuccessful() is still reached.
            for (GroceryItem _item : groceries) {
              _adapter.bind(_stmt, _item);
              // If an item throws, the rest are skipped and setTransactionSuccessful() is never
              // reached.
              _stmt.executeInsert();
            }
          } finally {
            // The statement goes back to the adapter even if an insert throws; the outer finally
            // then ends the transaction unsuccessfully, so earlier inserts in the list are rolled
            // back too.
            _adapter.release(_stmt);
          }
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object setAllAdded(final boolean added, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The statement is taken and bound before beginTransaction(), and handed back only after
        // endTransaction() in the finally.
        final SupportSQLiteStatement _stmt = setAddedQuery.acquire();
        int _argIndex = 1;
        final int _tmp = added ? 1 : 0;
        _stmt.bindLong(_argIndex, (long) _tmp);
        database.beginTransaction();
        try {
          // The statement has no WHERE clause, so every grocery row gets the same flag; e.g. false
          // clears the added flag on the whole table.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          setAddedQuery.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateGrocery(final GroceryItem grocery,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          final GroceryUpdateAdapter _adapter = groceryUpdateAdapter;
          final SupportSQLiteStatement _stmt = _adapter.acquire();
          try {
            // The row to change is found by grocery.id; if no row has that id, nothing changes and
            // no error is raised, because the count from executeUpdateDelete() is ignored.
            _adapter.bind(_stmt, grocery);
            _stmt.executeUpdateDelete();
          } finally {
            _adapter.release(_stmt);
          }
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteGrocery(final GroceryItem grocery,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          final GroceryDeleteAdapter _adapter = groceryDeleteAdapter;
          final SupportSQLiteStatement _stmt = _adapter.acquire();
          try {
            // Only the id decides which row goes; an id with no matching row deletes nothing.
            _adapter.bind(_stmt, grocery);
            _stmt.executeUpdateDelete();
          } finally {
            _adapter.release(_stmt);
          }
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllGroceries(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Acquired before the transaction and released after it ends in finally, the same order
        // setAllAdded uses.
        final SupportSQLiteStatement _stmt = deleteAllQuery.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllQuery.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object resetGroceryIds(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = resetIdsQuery.acquire();
        database.beginTransaction();
        try {
          // One statement sets grocery_id to 0 on every row; if it throws, endTransaction() rolls
          // it back and no row keeps a partial change.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          resetIdsQuery.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteGroceriesByCategoryExcept(final String categorySelected,
      final String groceryName, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = deleteByCategoryQuery.acquire();
        int _argIndex = 1;
        // Binding null makes grocery_category = ? unknown for every row in SQL, so nothing is
        // deleted.
        if (categorySelected == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, categorySelected);
        }
        _argIndex = 2;
        // e.g. category Fruit with name Apple deletes the Fruit rows except those named Apple.
        // Rows whose name is NULL are kept too, since != never holds against NULL.
        if (groceryName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, groceryName);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteByCategoryQuery.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRecentGrocery(final RecentGroceryItem grocery,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // The adapter uses INSERT OR IGNORE, so a conflicting row is skipped without an error
          // and setTransactionSuccessful() is still reached.
          recentGroceryInsertAdapter.insert(grocery);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<RecentGroceryItem>> getRecentGroceries() {
    final String _sql = "select * from recent_grocery";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches recent_grocery rather than grocery, so only writes to the recent table refresh this
    // LiveData.
    return database.getInvalidationTracker().createLiveData(new String[] {"recent_grocery"}, new RecentGroceriesQuery(this, _statement));
  }
}
