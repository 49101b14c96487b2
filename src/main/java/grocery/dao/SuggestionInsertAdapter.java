/*
 * Builds and binds the statement that SuggestionsDaoImpl.insertSuggestion uses to add one
 * GrocerySuggestions row. Unlike the grocery adapters, it reads the entity through getters. It
 * also writes a seventh column, sub_category.
 */
package grocery.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

import com.evteza.models.GrocerySuggestions;

public final class SuggestionInsertAdapter extends EntityInsertionAdapter {
  public SuggestionInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif stores an id of 0 as NULL and keeps any other id, e.g. 3 stays 3. OR ABORT makes a
    // constraint violation throw, which fails the caller's transaction.
    return "INSERT OR ABORT INTO `grocery_suggestions` (`grocery_id`,`grocery_name`,`grocery_quantity`,`grocery_image`,`grocery_category`,`sub_category`,`is_added`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    final GrocerySuggestions entity = (GrocerySuggestions) o;
    // Positions 1 to 7 follow the column list in createQuery(), with sub_category at 6 and is_added
    // at 7.
    statement.bindLong(1, entity.getId());
    if (entity.getName() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getName());
    }
    if (entity.getQuantity() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getQuantity());
    }
    if (entity.getImage() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getImage());
    }
    if (entity.getCategory() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getCategory());
    }
    // sub_category is an int and is bound directly, with no null branch.
    statement.bindLong(6, entity.getSubCategory());
    // true becomes 1 and false 0, the form GrocerySuggestionsQuery reads back.
    final int _tmp = entity.isAdded() ? 1 : 0;
    statement.bindLong(7, (long) _tmp);
  }
}
