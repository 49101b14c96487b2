package grocery.dao;

import e1.t_2;

import entity.GroceryItem;

public final class GroceryDeleteAdapter extends e1.i_2 {
  public GroceryDeleteAdapter(t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    return "DELETE FROM `grocery` WHERE `grocery_id` = ?";
  }

  @Override
  public final void d(i1.f_2 statement, Object o) {
    // Only id is bound. The other fields never affect which row is deleted.
    statement.u(1, ((GroceryItem) o).id);
  }
}
