package grocery.dao;

import com.evteza.models.GrocerySuggestions;

import e1.t_2;

public final class SuggestionInsertAdapter extends e1.i_2 {
  public SuggestionInsertAdapter(t_2 database) {
    super(database);
  }

  @Override
  public final String b() {
    // nullif turns an id of 0 into NULL. OR ABORT fails the insert on a constraint conflict.
    return "INSERT OR ABORT INTO `grocery_suggestions` (`grocery_id`,`grocery_name`,`grocery_quantity`,`grocery_image`,`grocery_category`,`sub_category`,`is_added`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void d(i1.f_2 statement, Object o) {
    final GrocerySuggestions entity = (GrocerySuggestions) o;
    // Positions 1 to 7 follow the column list in b(), with sub_category at 6 and is_added at 7.
    statement.u(1, entity.getId());
    if (entity.getName() == null) {
      statement.S(2);
    } else {
      statement.A(entity.getName(), 2);
    }
    if (entity.getQuantity() == null) {
      statement.S(3);
    } else {
      statement.A(entity.getQuantity(), 3);
    }
    if (entity.getImage() == null) {
      statement.S(4);
    } else {
      statement.A(entity.getImage(), 4);
    }
    if (entity.getCategory() == null) {
      statement.S(5);
    } else {
      statement.A(entity.getCategory(), 5);
    }
    // sub_category is always bound as an integer, so it is never NULL here.
    statement.u(6, entity.getSubCategory());
    final int _tmp = entity.isAdded() ? 1 : 0;
    statement.u(7, (long) _tmp);
  }
}
