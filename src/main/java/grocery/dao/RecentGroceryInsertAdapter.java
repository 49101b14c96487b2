/*
 * Builds and binds the statement that GroceryDaoImpl.insertRecentGrocery uses to add one
 * RecentGroceryItem to recent_grocery. Its bind order matches the grocery insert adapter.
 */
package grocery.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import entity.RecentGroceryItem;

public final class RecentGroceryInsertAdapter extends EntityInsertionAdapter {
  public RecentGroceryInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // OR IGNORE drops a row that breaks a constraint, e.g. a second insert with an existing id,
    // and leaves the stored row unchanged. nullif stores an id of 0 as NULL.
    return "INSERT OR IGNORE INTO `recent_grocery` (`grocery_id`,`grocery_name`,`grocery_quantity`,`grocery_image`,`grocery_category`,`is_added`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    final RecentGroceryItem entity = (RecentGroceryItem) o;
    // Positions must match the column order in createQuery(): id, name, quantity, image, category,
    // is_added.
    statement.bindLong(1, entity.id);
    if (entity.name == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.name);
    }
    if (entity.quantity == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.quantity);
    }
    if (entity.image == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.image);
    }
    if (entity.category == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.category);
    }
    // Written as 1 for true and 0 for false.
    final int _tmp = entity.isAdded ? 1 : 0;
    statement.bindLong(6, (long) _tmp);
  }
}
