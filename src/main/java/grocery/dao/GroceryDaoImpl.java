package grocery.dao;

import app.util.k2_2;

import e1.t_2;
import e1.v_2;
import e1.w;

import entity.GroceryItem;
import entity.RecentGroceryItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class GroceryDaoImpl implements GroceryDao {
  public final t_2 database;

  public final GroceryInsertAdapter groceryInsertAdapter;

  public final RecentGroceryInsertAdapter recentGroceryInsertAdapter;

  public final GroceryDeleteAdapter groceryDeleteAdapter;

  public final GroceryUpdateAdapter groceryUpdateAdapter;

  public final DeleteGroceriesByCategoryQuery deleteByCategoryQuery;

  public final DeleteAllGroceriesQuery deleteAllQuery;

  public final ResetGroceryIdsQuery resetIdsQuery;

  public final SetAllAddedQuery setAddedQuery;

  /**
   * Each adapter and query is built once over the same database and reused by every call below.
   */
  public GroceryDaoImpl(t_2 __db) {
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
  public w getAllGroceries() {
    final String _sql = "select * from grocery";
    final v_2 _statement = v_2.a(_sql, 0);
    return database.e.b(new String[] {"grocery"}, new AllGroceriesQuery(this, _statement));
  }

  @Override
  public w getGroceriesByAdded(boolean isAdded) {
    final String _sql = "select * from grocery where is_added = ? ";
    // The 1 matches the single placeholder in _sql.
    final v_2 _statement = v_2.a(_sql, 1);
    int _argIndex = 1;
    // SQLite has no boolean type, so true is bound as 1 and false as 0.
    final int _tmp = isAdded ? 1 : 0;
    _statement.u(_argIndex, (long) _tmp);
    return database.e.b(new String[] {"grocery"}, new AddedGroceriesQuery(this, _statement));
  }

  @Override
  public w getGroceriesByCategoryPage(int rowCount, int off,
      String category, boolean added) {
    // Four placeholders, bound in this order: category, the added flag, LIMIT rowCount, OFFSET
    // off.
    final String _sql = "select * from grocery where grocery_category = ? and  is_added= ? limit ? offset ?";
    final v_2 _statement = v_2.a(_sql, 4);
    int _argIndex = 1;
    _statement.A(category, _argIndex);
    _argIndex = 2;
    final int _tmp = added ? 1 : 0;
    _statement.u(_argIndex, (long) _tmp);
    _argIndex = 3;
    // Example: rowCount 20, off 40 skips 40 matching rows and returns at most the next 20. In
    // SQLite, a negative rowCount means no limit.
    _statement.u(_argIndex, rowCount);
    _argIndex = 4;
    _statement.u(_argIndex, off);
    return database.e.b(new String[] {"grocery"}, new CategoryGroceriesQuery(this, _statement));
  }

  @Override
  public Object insertGrocery(final GroceryItem grocery,
      final oc.d_2<? super mc.f_2> continuation) {
    return k2_2.r(database, new Callable<mc.f_2>() {
      @Override
      public mc.f_2 call() {
        // c() runs before the insert and i() sits in finally, so i() runs whether or not the
        // insert throws. m() is reached only when the insert succeeds.
        database.c();
        try {
          groceryInsertAdapter.e(grocery);
          database.m();
          return mc.f_2.a;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertGroceries(final List<GroceryItem> grocery,
      final oc.d_2<? super mc.f_2> continuation) {
    return k2_2.r(database, new Callable<mc.f_2>() {
      @Override
      public mc.f_2 call() {
        database.c();
        try {
          // One statement serves the whole list. Each item is bound and run in turn, and the
          // statement is handed back in finally even if an item fails.
          final GroceryInsertAdapter _adapter = groceryInsertAdapter;
          final i1.f_2 _stmt = _adapter.a();
          try {
            // An empty list runs nothing, but m() is still reached.
            for (GroceryItem _item : grocery) {
              _adapter.d(_stmt, _item);
              // If an item throws, the rest are skipped and m() is never reached.
              _stmt.m0();
            }
          } finally {
            _adapter.c(_stmt);
          }
          database.m();
          return mc.f_2.a;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object setAllAdded(final boolean added, final oc.d_2<? super mc.f_2> continuation) {
    return k2_2.r(database, new Callable<mc.f_2>() {
      @Override
      public mc.f_2 call() {
        // The statement is taken and bound before c(), and handed back only after i() in the
        // finally.
        final i1.f_2 _stmt = setAddedQuery.a();
        int _argIndex = 1;
        final int _tmp = added ? 1 : 0;
        _stmt.u(_argIndex, (long) _tmp);
        database.c();
        try {
          // Touches every row because the SQL has no WHERE clause.
          _stmt.j();
          database.m();
          return mc.f_2.a;
        } finally {
          database.i();
          setAddedQuery.c(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateGrocery(final GroceryItem grocery,
      final oc.d_2<? super mc.f_2> continuation) {
    return k2_2.r(database, new Callable<mc.f_2>() {
      @Override
      public mc.f_2 call() {
        database.c();
        try {
          final GroceryUpdateAdapter _adapter = groceryUpdateAdapter;
          final i1.f_2 _stmt = _adapter.a();
          try {
            // The id is bound again for the WHERE clause. If no row has that id, nothing is
            // updated.
            _adapter.d(_stmt, grocery);
            _stmt.j();
          } finally {
            _adapter.c(_stmt);
          }
          database.m();
          return mc.f_2.a;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteGrocery(final GroceryItem grocery,
      final oc.d_2<? super mc.f_2> continuation) {
    return k2_2.r(database, new Callable<mc.f_2>() {
      @Override
      public mc.f_2 call() {
        database.c();
        try {
          final GroceryDeleteAdapter _adapter = groceryDeleteAdapter;
          final i1.f_2 _stmt = _adapter.a();
          try {
            // Only the id is bound, so the other fields of grocery play no part in which row is
            // removed.
            _adapter.d(_stmt, grocery);
            _stmt.j();
          } finally {
            _adapter.c(_stmt);
          }
          database.m();
          return mc.f_2.a;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllGroceries(final oc.d_2<? super mc.f_2> continuation) {
    return k2_2.r(database, new Callable<mc.f_2>() {
      @Override
      public mc.f_2 call() {
        final i1.f_2 _stmt = deleteAllQuery.a();
        database.c();
        try {
          _stmt.j();
          database.m();
          return mc.f_2.a;
        } finally {
          database.i();
          deleteAllQuery.c(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object resetGroceryIds(final oc.d_2<? super mc.f_2> continuation) {
    return k2_2.r(database, new Callable<mc.f_2>() {
      @Override
      public mc.f_2 call() {
        // One statement sets grocery_id to 0 on every row.
        final i1.f_2 _stmt = resetIdsQuery.a();
        database.c();
        try {
          _stmt.j();
          database.m();
          return mc.f_2.a;
        } finally {
          database.i();
          resetIdsQuery.c(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteGroceriesByCategoryExcept(final String categorySelected,
      final String groceryName, final oc.d_2<? super mc.f_2> continuation) {
    return k2_2.r(database, new Callable<mc.f_2>() {
      @Override
      public mc.f_2 call() {
        final i1.f_2 _stmt = deleteByCategoryQuery.a();
        int _argIndex = 1;
        // A null argument binds SQL NULL. Comparisons with NULL are never true, so a null category
        // or name deletes nothing.
        if (categorySelected == null) {
          _stmt.S(_argIndex);
        } else {
          _stmt.A(categorySelected, _argIndex);
        }
        _argIndex = 2;
        if (groceryName == null) {
          _stmt.S(_argIndex);
        } else {
          _stmt.A(groceryName, _argIndex);
        }
        database.c();
        try {
          // Removes rows in categorySelected except those whose name equals groceryName.
          _stmt.j();
          database.m();
          return mc.f_2.a;
        } finally {
          database.i();
          deleteByCategoryQuery.c(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRecentGrocery(final RecentGroceryItem grocery,
      final oc.d_2<? super mc.f_2> continuation) {
    return k2_2.r(database, new Callable<mc.f_2>() {
      @Override
      public mc.f_2 call() {
        database.c();
        try {
          // The adapter uses INSERT OR IGNORE, so a conflicting row is skipped without an error
          // and m() is still reached.
          recentGroceryInsertAdapter.e(grocery);
          database.m();
          return mc.f_2.a;
        } finally {
          database.i();
        }
      }
    }, continuation);
  }

  @Override
  public w getRecentGroceries() {
    final String _sql = "select * from recent_grocery";
    final v_2 _statement = v_2.a(_sql, 0);
    return database.e.b(new String[] {"recent_grocery"}, new RecentGroceriesQuery(this, _statement));
  }
}
