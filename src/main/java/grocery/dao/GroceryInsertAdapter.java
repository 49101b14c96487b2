package grocery.dao;

import e1.t_2;

import entity.GroceryItem;

public final class GroceryInsertAdapter extends e1.i_2 {
  public GroceryInsertAdapter(t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // nullif binds an id of 0 as NULL, so the column receives NULL instead of 0. OR ABORT fails
    // the statement on a constraint conflict.
    return "INSERT OR ABORT INTO `grocery` (`grocery_id`,`grocery_name`,`grocery_quantity`,`grocery_image`,`grocery_category`,`is_added`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public final void d(i1.f_2 statement, Object o) {
    final GroceryItem entity = (GroceryItem) o;
    // Positions 1 to 6 follow the column list in b(). Reordering either side breaks the mapping.
    statement.u(1, entity.id);
    if (entity.name == null) {
      statement.S(2);
    } else {
      statement.A(entity.name, 2);
    }
    if (entity.quantity == null) {
      statement.S(3);
    } else {
      statement.A(entity.quantity, 3);
    }
    if (entity.image == null) {
      statement.S(4);
    } else {
      statement.A(entity.image, 4);
    }
    if (entity.category == null) {
      statement.S(5);
    } else {
      statement.A(entity.category, 5);
    }
    final int _tmp = entity.isAdded ? 1 : 0;
    statement.u(6, (long) _tmp);
  }
}
