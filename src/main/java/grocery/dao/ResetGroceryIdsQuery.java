package grocery.dao;

import e1.t_2;
import e1.z_2;

public final class ResetGroceryIdsQuery extends z_2 {
  public ResetGroceryIdsQuery(t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // No WHERE clause, so every row gets grocery_id 0.
    final String _query = "update grocery SET grocery_id=0";
    return _query;
  }
}
