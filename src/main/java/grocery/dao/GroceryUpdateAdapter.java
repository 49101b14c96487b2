package grocery.dao;

import e1.t_2;

import entity.GroceryItem;

public final class GroceryUpdateAdapter extends e1.i_2 {
  public GroceryUpdateAdapter(t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // grocery_id is both set and matched from the same id, so the key never changes. When no row
    // matches, nothing is updated.
    return "UPDATE OR ABORT `grocery` SET `grocery_id` = ?,`grocery_name` = ?,`grocery_quantity` = ?,`grocery_image` = ?,`grocery_category` = ?,`is_added` = ? WHERE `grocery_id` = ?";
  }

  @Override
  public final void d(i1.f_2 statement, Object o) {
    final GroceryItem entity = (GroceryItem) o;
    // Positions 1 to 6 follow the SET list order in b(). Keep both in step.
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
    // key for the WHERE clause
    statement.u(7, entity.id);
  }
}
