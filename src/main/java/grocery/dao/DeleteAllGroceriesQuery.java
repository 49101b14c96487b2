/*
 * Supplies the SQL for a reusable statement that removes every grocery row;
 * GroceryDaoImpl.deleteAllGroceries runs it inside a transaction.
 */
package grocery.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllGroceriesQuery extends SharedSQLiteStatement {
  public DeleteAllGroceriesQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from grocery";
    return _query;
  }
}
