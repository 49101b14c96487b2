/*
 * Builds and binds the statement that GroceryDaoImpl.updateGrocery uses to overwrite one grocery
 * row with every field of a GroceryItem. The item's id picks the row to change.
 */
package grocery.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import entity.GroceryItem;

public final class GroceryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
  public GroceryUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // grocery_id is both set and matched, and both get the same value, so this statement never
    // moves a row to a new key. OR ABORT makes a constraint violation throw.
    return "UPDATE OR ABORT `grocery` SET `grocery_id` = ?,`grocery_name` = ?,`grocery_quantity` = ?,`grocery_image` = ?,`grocery_category` = ?,`is_added` = ? WHERE `grocery_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    final GroceryItem entity = (GroceryItem) o;
    // Positions 1 to 6 follow the SET list order in createQuery(). Keep both in step.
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
    // true binds 1 and false binds 0, the form the query classes read back.
    final int _tmp = entity.isAdded ? 1 : 0;
    statement.bindLong(6, (long) _tmp);
    // key for the WHERE clause
    statement.bindLong(7, entity.id);
  }
}
