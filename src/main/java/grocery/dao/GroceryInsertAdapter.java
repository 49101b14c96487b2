/*
 * Builds and binds the statement that inserts one GroceryItem as a grocery row.
 * GroceryDaoImpl.insertGrocery uses it for a single item. insertGroceries reuses one acquired
 * statement and rebinds it once per item of a list.
 */
package grocery.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import entity.GroceryItem;

public final class GroceryInsertAdapter extends EntityInsertionAdapter {
  public GroceryInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif stores an id of 0 as NULL and any other id unchanged, e.g. 0 becomes NULL and 7 stays
    // 7. OR ABORT makes a constraint violation throw instead of silently skipping the row.
    return "INSERT OR ABORT INTO `grocery` (`grocery_id`,`grocery_name`,`grocery_quantity`,`grocery_image`,`grocery_category`,`is_added`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    final GroceryItem entity = (GroceryItem) o;
    // Positions 1 to 6 follow the column list in createQuery(). Reordering either side breaks the
    // mapping.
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
    // Stored as 1 or 0; the query classes read any nonzero value back as true.
    final int _tmp = entity.isAdded ? 1 : 0;
    statement.bindLong(6, (long) _tmp);
  }
}
