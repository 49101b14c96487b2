package grocery.dao;

import e1.t_2;
import e1.z_2;

public final class DeleteAllGroceriesQuery extends z_2 {
  public DeleteAllGroceriesQuery(t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // No WHERE clause, so every row of grocery is removed.
    final String _query = "delete from grocery";
    return _query;
  }
}
