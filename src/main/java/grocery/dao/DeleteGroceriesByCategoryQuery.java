package grocery.dao;

import e1.t_2;
import e1.z_2;

public final class DeleteGroceriesByCategoryQuery extends z_2 {
  public DeleteGroceriesByCategoryQuery(t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // A NULL argument matches nothing, so no rows are deleted.
    final String _query = "delete from grocery where grocery_category = ? and grocery_name != ?";
    return _query;
  }
}
