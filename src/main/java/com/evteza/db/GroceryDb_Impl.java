package com.evteza.db;

import android.content.Context;

import grocery.dao.GroceryDao;
import grocery.dao.GroceryDaoImpl;
import grocery.dao.SuggestionsDao;
import grocery.dao.SuggestionsDaoImpl;

import e1.g_2;
import e1.m_2;
import e1.t_2;
import e1.u_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Creates the three tables, checks their layout when opening, and hands out a single instance of
 * each DAO.
 */
public final class GroceryDb_Impl extends GroceryDb {
  /**
   * volatile, so the double-checked creation below publishes a fully built DAO to other threads.
   */
  public volatile GroceryDaoImpl groceryDao;

  public volatile SuggestionsDaoImpl grocerySuggestionsDao;

  @Override
  public final i1.c_2 e(g_2 configuration) {
    final u_2 _openCallback = new u_2(configuration, new u_2.a_2(5) {
      @Override
      public final void a(j1.a_2 _db) {
        // These columns must match the expected layout built in g. If one changes without the
        // other, validation fails on every open.
        _db.h("CREATE TABLE IF NOT EXISTS `grocery` (`grocery_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grocery_name` TEXT NOT NULL, `grocery_quantity` TEXT NOT NULL, `grocery_image` TEXT NOT NULL, `grocery_category` TEXT NOT NULL, `is_added` INTEGER NOT NULL)");
        _db.h("CREATE TABLE IF NOT EXISTS `grocery_suggestions` (`grocery_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grocery_name` TEXT NOT NULL, `grocery_quantity` TEXT NOT NULL, `grocery_image` TEXT NOT NULL, `grocery_category` TEXT NOT NULL, `sub_category` INTEGER NOT NULL, `is_added` INTEGER NOT NULL)");
        _db.h("CREATE TABLE IF NOT EXISTS `recent_grocery` (`grocery_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grocery_name` TEXT NOT NULL, `grocery_quantity` TEXT NOT NULL, `grocery_image` TEXT NOT NULL, `grocery_category` TEXT NOT NULL, `is_added` INTEGER NOT NULL)");
        // The identity hash lives in one row, id 42, and INSERT OR REPLACE keeps it a single row
        // when this runs again. It must equal the hash passed to u_2 below.
        _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5440f6528c04be56dc1a643f82292e05')");
      }

      @Override
      public final void b(j1.a_2 _db) {
        // Discards every stored grocery, suggestion and recent item.
        _db.h("DROP TABLE IF EXISTS `grocery`");
        _db.h("DROP TABLE IF EXISTS `grocery_suggestions`");
        _db.h("DROP TABLE IF EXISTS `recent_grocery`");
        List<t_2.b_2> _callbacks = GroceryDb_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            GroceryDb_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        List<t_2.b_2> _callbacks = GroceryDb_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            GroceryDb_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(j1.a_2 _db) {
        // The connection is stored and j applied before any registered callback receives it.
        GroceryDb_Impl.this.a = _db;
        GroceryDb_Impl.this.j(_db);
        List<t_2.b_2> _callbacks = GroceryDb_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            GroceryDb_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public final void f(j1.a_2 _db) {
        g1.c_2.a(_db);
      }

      @Override
      public final void e() {
      }

      @Override
      public final u_2.b_2 g(j1.a_2 _db) {
        // Expected layout of grocery, compared with the table found on disk.
        final HashMap _columnsGrocery = new HashMap<>(6);
        _columnsGrocery.put("grocery_id", new g1.d_2.a_2(1, 1, "grocery_id", "INTEGER", null, true));
        _columnsGrocery.put("grocery_name", new g1.d_2.a_2(0, 1, "grocery_name", "TEXT", null, true));
        _columnsGrocery.put("grocery_quantity", new g1.d_2.a_2(0, 1, "grocery_quantity", "TEXT", null, true));
        _columnsGrocery.put("grocery_image", new g1.d_2.a_2(0, 1, "grocery_image", "TEXT", null, true));
        _columnsGrocery.put("grocery_category", new g1.d_2.a_2(0, 1, "grocery_category", "TEXT", null, true));
        _columnsGrocery.put("is_added", new g1.d_2.a_2(0, 1, "is_added", "INTEGER", null, true));
        final HashSet _foreignKeysGrocery = new HashSet<>(0);
        final HashSet _indicesGrocery = new HashSet<>(0);
        final g1.d_2 _infoGrocery = new g1.d_2("grocery", _columnsGrocery, _foreignKeysGrocery, _indicesGrocery);
        final g1.d_2 _existingGrocery = g1.d_2.a(_db, "grocery");
        // Tables are checked in order: grocery, grocery_suggestions, recent_grocery. Only the
        // first mismatch is reported, with both layouts in the message.
        if (! _infoGrocery.equals(_existingGrocery)) {
          return new u_2.b_2("grocery(com.evteza.models.Grocery).\n"
                  + " Expected:\n" + _infoGrocery + "\n"
                  + " Found:\n" + _existingGrocery, false);
        }
        // grocery_suggestions has the extra sub_category column, 7 columns against 6 in the other
        // two tables.
        final HashMap _columnsGrocerySuggestions = new HashMap<>(7);
        _columnsGrocerySuggestions.put("grocery_id", new g1.d_2.a_2(1, 1, "grocery_id", "INTEGER", null, true));
        _columnsGrocerySuggestions.put("grocery_name", new g1.d_2.a_2(0, 1, "grocery_name", "TEXT", null, true));
        _columnsGrocerySuggestions.put("grocery_quantity", new g1.d_2.a_2(0, 1, "grocery_quantity", "TEXT", null, true));
        _columnsGrocerySuggestions.put("grocery_image", new g1.d_2.a_2(0, 1, "grocery_image", "TEXT", null, true));
        _columnsGrocerySuggestions.put("grocery_category", new g1.d_2.a_2(0, 1, "grocery_category", "TEXT", null, true));
        _columnsGrocerySuggestions.put("sub_category", new g1.d_2.a_2(0, 1, "sub_category", "INTEGER", null, true));
        _columnsGrocerySuggestions.put("is_added", new g1.d_2.a_2(0, 1, "is_added", "INTEGER", null, true));
        final HashSet _foreignKeysGrocerySuggestions = new HashSet<>(0);
        final HashSet _indicesGrocerySuggestions = new HashSet<>(0);
        final g1.d_2 _infoGrocerySuggestions = new g1.d_2("grocery_suggestions", _columnsGrocerySuggestions, _foreignKeysGrocerySuggestions, _indicesGrocerySuggestions);
        final g1.d_2 _existingGrocerySuggestions = g1.d_2.a(_db, "grocery_suggestions");
        if (! _infoGrocerySuggestions.equals(_existingGrocerySuggestions)) {
          return new u_2.b_2("grocery_suggestions(com.evteza.models.GrocerySuggestions).\n"
                  + " Expected:\n" + _infoGrocerySuggestions + "\n"
                  + " Found:\n" + _existingGrocerySuggestions, false);
        }
        final HashMap _columnsRecentGrocery = new HashMap<>(6);
        _columnsRecentGrocery.put("grocery_id", new g1.d_2.a_2(1, 1, "grocery_id", "INTEGER", null, true));
        _columnsRecentGrocery.put("grocery_name", new g1.d_2.a_2(0, 1, "grocery_name", "TEXT", null, true));
        _columnsRecentGrocery.put("grocery_quantity", new g1.d_2.a_2(0, 1, "grocery_quantity", "TEXT", null, true));
        _columnsRecentGrocery.put("grocery_image", new g1.d_2.a_2(0, 1, "grocery_image", "TEXT", null, true));
        _columnsRecentGrocery.put("grocery_category", new g1.d_2.a_2(0, 1, "grocery_category", "TEXT", null, true));
        _columnsRecentGrocery.put("is_added", new g1.d_2.a_2(0, 1, "is_added", "INTEGER", null, true));
        final HashSet _foreignKeysRecentGrocery = new HashSet<>(0);
        final HashSet _indicesRecentGrocery = new HashSet<>(0);
        final g1.d_2 _infoRecentGrocery = new g1.d_2("recent_grocery", _columnsRecentGrocery, _foreignKeysRecentGrocery, _indicesRecentGrocery);
        final g1.d_2 _existingRecentGrocery = g1.d_2.a(_db, "recent_grocery");
        if (! _infoRecentGrocery.equals(_existingRecentGrocery)) {
          return new u_2.b_2("recent_grocery(com.evteza.models.RecentGrocery).\n"
                  + " Expected:\n" + _infoRecentGrocery + "\n"
                  + " Found:\n" + _existingRecentGrocery, false);
        }
        // Reached only when all three tables match their expected layout.
        return new u_2.b_2(null, true);
      }
    }, "5440f6528c04be56dc1a643f82292e05", "63b81e2c8f0d76056b32edc9d7e8864b");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // The open helper cannot be built without a context, so a missing one fails here before
    // anything opens.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final i1.c_2.b_2 _sqliteConfig = new i1.c_2.b_2(_context, _name, _openCallback, false);
    return configuration.a.a(_sqliteConfig);
  }

  @Override
  public final m_2 d() {
    // Lists the three tables by name. There are no shadow tables or views.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    HashMap _viewTables = new HashMap<>(0);
    return new m_2(this, _shadowTablesMap, _viewTables, "grocery","grocery_suggestions","recent_grocery");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> h() {
    // Neither DAO needs a type converter.
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(GroceryDao.class, Collections.emptyList());
    _typeConvertersMap.put(SuggestionsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends f1.a_2>> g() {
    return new HashSet<>();
  }

  @Override
  public final List f() {
    return Arrays.asList(new f1.b_2[0]);
  }

  /**
   * Created on first use and then cached. The unlocked check keeps later calls lock-free, and the
   * second check inside the lock stops two threads from each building one.
   */
  @Override
  public final GroceryDao getGroceryDao() {
    if (groceryDao != null) {
      return groceryDao;
    } else {
      synchronized(this) {
        if(groceryDao == null) {
          groceryDao = new GroceryDaoImpl(this);
        }
        return groceryDao;
      }
    }
  }

  /**
   * Same double-checked creation as getGroceryDao, also locking on this database.
   */
  @Override
  public final SuggestionsDao getGrocerySuggestionsDao() {
    if (grocerySuggestionsDao != null) {
      return grocerySuggestionsDao;
    } else {
      synchronized(this) {
        if(grocerySuggestionsDao == null) {
          grocerySuggestionsDao = new SuggestionsDaoImpl(this);
        }
        return grocerySuggestionsDao;
      }
    }
  }
}
