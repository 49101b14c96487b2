package grocery.dao;

import e1.t_2;

import entity.RecentGroceryItem;

public final class RecentGroceryInsertAdapter extends e1.i_2 {
  public RecentGroceryInsertAdapter(t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // OR IGNORE skips a row that would break a constraint instead of failing. nullif turns an id
    // of 0 into NULL.
    return "INSERT OR IGNORE INTO `recent_grocery` (`grocery_id`,`grocery_name`,`grocery_quantity`,`grocery_image`,`grocery_category`,`is_added`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public final void d(i1.f_2 statement, Object o) {
    final RecentGroceryItem entity = (RecentGroceryItem) o;
    // Binding positions must match the column order in b(): id, name, quantity, image, category,
    // is_added.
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
