/*
 * Supplies the one-argument update that setAllAdded binds with 1 or 0, giving every grocery row
 * the same is_added value.
 */
package grocery.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class SetAllAddedQuery extends SharedSQLiteStatement {
  public SetAllAddedQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "update grocery  set is_added= ?";
    return _query;
  }
}
