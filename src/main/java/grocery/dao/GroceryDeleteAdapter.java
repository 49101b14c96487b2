/*
 * Supplies the delete statement that GroceryDaoImpl.deleteGrocery binds for one GroceryItem,
 * removing the row with that item's id.
 */
package grocery.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import entity.GroceryItem;

public final class GroceryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
  public GroceryDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `grocery` WHERE `grocery_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    // Only the id is bound, so two items with the same id delete the same row.
    statement.bindLong(1, ((GroceryItem) o).id);
  }
}
