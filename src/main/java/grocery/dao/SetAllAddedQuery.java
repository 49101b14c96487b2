package grocery.dao;

import e1.t_2;
import e1.z_2;

public final class SetAllAddedQuery extends z_2 {
  public SetAllAddedQuery(t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // A single placeholder, bound as 1 or 0, applied to all rows.
    final String _query = "update grocery  set is_added= ?";
    return _query;
  }
}
