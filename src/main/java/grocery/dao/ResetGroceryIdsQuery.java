/*
 * Supplies the update that GroceryDaoImpl.resetGroceryIds runs, setting grocery_id to 0 on every
 * row of the grocery table in one statement.
 */
package grocery.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ResetGroceryIdsQuery extends SharedSQLiteStatement {
  public ResetGroceryIdsQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "update grocery SET grocery_id=0";
    return _query;
  }
}
