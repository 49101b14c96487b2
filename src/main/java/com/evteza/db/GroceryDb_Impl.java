/*
 * Room implementation of GroceryDb over three tables: grocery, grocery_suggestions and
 * recent_grocery. createOpenHelper wraps a schema-version-5 delegate in a RoomOpenHelper. That
 * helper creates the tables on first open, checks the stored identity hash and column layout on
 * later opens, and in onOpen passes the connection to the invalidation tracker. The tracker
 * watches all three tables so observed queries refresh after writes. Each DAO getter builds its
 * implementation once, using double-checked locking on a volatile field, and clearAllTables
 * empties every table in one transaction.
 */
package com.evteza.db;

import android.content.Context;

import grocery.dao.GroceryDao;
import grocery.dao.GroceryDaoImpl;
import grocery.dao.SuggestionsDao;
import grocery.dao.SuggestionsDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroceryDb_Impl extends GroceryDb {
  /**
   * Volatile, so a DAO assigned inside the synchronized block is seen fully built by threads that
   * read it on the unlocked fast path.
   */
  public volatile GroceryDaoImpl groceryDao;

  public volatile SuggestionsDaoImpl grocerySuggestionsDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is the schema version RoomOpenHelper compares with the version stored in the file
    // to decide whether migrations run. The two strings after the delegate are the identity hash
    // checked against room_master_table and a second hash Room also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // These columns must match onValidateSchema's expected layout. If one changes without the
        // other, validation fails on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `grocery` (`grocery_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grocery_name` TEXT NOT NULL, `grocery_quantity` TEXT NOT NULL, `grocery_image` TEXT NOT NULL, `grocery_category` TEXT NOT NULL, `is_added` INTEGER NOT NULL)");
        // Same columns as grocery plus sub_category. recent_grocery below repeats grocery's layout
        // exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `grocery_suggestions` (`grocery_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grocery_name` TEXT NOT NULL, `grocery_quantity` TEXT NOT NULL, `grocery_image` TEXT NOT NULL, `grocery_category` TEXT NOT NULL, `sub_category` INTEGER NOT NULL, `is_added` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_grocery` (`grocery_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grocery_name` TEXT NOT NULL, `grocery_quantity` TEXT NOT NULL, `grocery_image` TEXT NOT NULL, `grocery_category` TEXT NOT NULL, `is_added` INTEGER NOT NULL)");
        // The identity hash lives in one row, id 42, and INSERT OR REPLACE keeps it a single row
        // when this runs again. It must equal the hash passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5440f6528c04be56dc1a643f82292e05')");
      }

      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the three app tables and keeps room_master_table. During a destructive reset
        // Room then rebuilds them through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `grocery`");
        _db.execSQL("DROP TABLE IF EXISTS `grocery_suggestions`");
        _db.execSQL("DROP TABLE IF EXISTS `recent_grocery`");
        List<RoomDatabase.Callback> _callbacks = GroceryDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            GroceryDb_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> _callbacks = GroceryDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            GroceryDb_Impl.this.mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and the invalidation tracker set up before any registered
        // callback receives it.
        GroceryDb_Impl.this.mDatabase = _db;
        GroceryDb_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> _callbacks = GroceryDb_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            GroceryDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public final void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations and drops any Room FTS content-sync triggers present in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public final void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table an expected TableInfo is built and compared with TableInfo.read from the
        // file. Column arguments are: name, SQL type, not-null, primary-key position (1 for
        // grocery_id, 0 for the rest), default value (null), and created-from-entity.
        final HashMap _columnsGrocery = new HashMap<>(6);
        _columnsGrocery.put("grocery_id", new TableInfo.Column("grocery_id", "INTEGER", true, 1, null, 1));
        _columnsGrocery.put("grocery_name", new TableInfo.Column("grocery_name", "TEXT", true, 0, null, 1));
        _columnsGrocery.put("grocery_quantity", new TableInfo.Column("grocery_quantity", "TEXT", true, 0, null, 1));
        _columnsGrocery.put("grocery_image", new TableInfo.Column("grocery_image", "TEXT", true, 0, null, 1));
        _columnsGrocery.put("grocery_category", new TableInfo.Column("grocery_category", "TEXT", true, 0, null, 1));
        _columnsGrocery.put("is_added", new TableInfo.Column("is_added", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGrocery = new HashSet<>(0);
        final HashSet _indicesGrocery = new HashSet<>(0);
        final TableInfo _infoGrocery = new TableInfo("grocery", _columnsGrocery, _foreignKeysGrocery, _indicesGrocery);
        final TableInfo _existingGrocery = TableInfo.read(_db, "grocery");
        // Equality covers the table name, columns and foreign keys. A renamed column, a changed
        // type or nullability, or a missing table (which reads back with no columns) takes this
        // branch.
        if (! _infoGrocery.equals(_existingGrocery)) {
          // The message names the table and its entity class and prints the expected and found
          // layouts side by side. Room reports it as a schema error when opening the database.
          return new RoomOpenHelper.ValidationResult(false, "grocery(com.evteza.models.Grocery).\n"
                  + " Expected:\n" + _infoGrocery + "\n"
                  + " Found:\n" + _existingGrocery);
        }
        // Seven columns, where grocery has six; the only difference is sub_category, a non-null
        // INTEGER.
        final HashMap _columnsGrocerySuggestions = new HashMap<>(7);
        _columnsGrocerySuggestions.put("grocery_id", new TableInfo.Column("grocery_id", "INTEGER", true, 1, null, 1));
        _columnsGrocerySuggestions.put("grocery_name", new TableInfo.Column("grocery_name", "TEXT", true, 0, null, 1));
        _columnsGrocerySuggestions.put("grocery_quantity", new TableInfo.Column("grocery_quantity", "TEXT", true, 0, null, 1));
        _columnsGrocerySuggestions.put("grocery_image", new TableInfo.Column("grocery_image", "TEXT", true, 0, null, 1));
        _columnsGrocerySuggestions.put("grocery_category", new TableInfo.Column("grocery_category", "TEXT", true, 0, null, 1));
        _columnsGrocerySuggestions.put("sub_category", new TableInfo.Column("sub_category", "INTEGER", true, 0, null, 1));
        _columnsGrocerySuggestions.put("is_added", new TableInfo.Column("is_added", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGrocerySuggestions = new HashSet<>(0);
        final HashSet _indicesGrocerySuggestions = new HashSet<>(0);
        final TableInfo _infoGrocerySuggestions = new TableInfo("grocery_suggestions", _columnsGrocerySuggestions, _foreignKeysGrocerySuggestions, _indicesGrocerySuggestions);
        final TableInfo _existingGrocerySuggestions = TableInfo.read(_db, "grocery_suggestions");
        if (! _infoGrocerySuggestions.equals(_existingGrocerySuggestions)) {
          return new RoomOpenHelper.ValidationResult(false, "grocery_suggestions(com.evteza.models.GrocerySuggestions).\n"
                  + " Expected:\n" + _infoGrocerySuggestions + "\n"
                  + " Found:\n" + _existingGrocerySuggestions);
        }
        // recent_grocery must match grocery's six-column layout while being checked as a separate
        // table.
        final HashMap _columnsRecentGrocery = new HashMap<>(6);
        _columnsRecentGrocery.put("grocery_id", new TableInfo.Column("grocery_id", "INTEGER", true, 1, null, 1));
        _columnsRecentGrocery.put("grocery_name", new TableInfo.Column("grocery_name", "TEXT", true, 0, null, 1));
        _columnsRecentGrocery.put("grocery_quantity", new TableInfo.Column("grocery_quantity", "TEXT", true, 0, null, 1));
        _columnsRecentGrocery.put("grocery_image", new TableInfo.Column("grocery_image", "TEXT", true, 0, null, 1));
        _columnsRecentGrocery.put("grocery_category", new TableInfo.Column("grocery_category", "TEXT", true, 0, null, 1));
        _columnsRecentGrocery.put("is_added", new TableInfo.Column("is_added", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysRecentGrocery = new HashSet<>(0);
        final HashSet _indicesRecentGrocery = new HashSet<>(0);
        final TableInfo _infoRecentGrocery = new TableInfo("recent_grocery", _columnsRecentGrocery, _foreignKeysRecentGrocery, _indicesRecentGrocery);
        final TableInfo _existingRecentGrocery = TableInfo.read(_db, "recent_grocery");
        if (! _infoRecentGrocery.equals(_existingRecentGrocery)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_grocery(com.evteza.models.RecentGrocery).\n"
                  + " Expected:\n" + _infoRecentGrocery + "\n"
                  + " Found:\n" + _existingRecentGrocery);
        }
        // Reached only when all three tables match, so the open goes ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5440f6528c04be56dc1a643f82292e05", "63b81e2c8f0d76056b32edc9d7e8864b");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A missing context fails here, before any database file is touched, because the SQLite helper
    // builder needs it.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The RoomOpenHelper is set as the SQLite callback, so the create, open and upgrade events
    // above are raised through it. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory taken from the configuration decides which SQLite implementation backs the
    // helper.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or database views exist, so both maps are empty and only the three
    // named tables are tracked.
    final HashMap _shadowTablesMap = new HashMap<>(0);
    HashMap _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "grocery","grocery_suggestions","recent_grocery");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list because neither requires a TypeConverter.
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(GroceryDao.class, Collections.emptyList());
    _typeConvertersMap.put(SuggestionsDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so there are no specs and getAutoMigrations returns an
    // empty list.
    return new HashSet<>();
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final void clearAllTables() {
    // The writable connection is fetched before the transaction opens. The three DELETEs then
    // commit together only if setTransactionSuccessful is reached; otherwise endTransaction rolls
    // them all back.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `grocery`");
      _db.execSQL("DELETE FROM `grocery_suggestions`");
      _db.execSQL("DELETE FROM `recent_grocery`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed even when a DELETE throws.
      super.endTransaction();
    }
  }

  @Override
  public final GroceryDao getGroceryDao() {
    // Once the DAO exists it is returned without locking. The second null check inside the lock
    // keeps two racing threads from each building an instance.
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

  @Override
  public final SuggestionsDao getGrocerySuggestionsDao() {
    // Same double-checked pattern as getGroceryDao, sharing the lock on this database object.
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
