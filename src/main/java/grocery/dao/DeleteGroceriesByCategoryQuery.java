/*
 * Supplies the two-argument delete that removes a category's grocery rows except those with the
 * given name; GroceryDaoImpl.deleteGroceriesByCategoryExcept binds both arguments.
 */
package grocery.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteGroceriesByCategoryQuery extends SharedSQLiteStatement {
  public DeleteGroceriesByCategoryQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "delete from grocery where grocery_category = ? and grocery_name != ?";
    return _query;
  }
}
