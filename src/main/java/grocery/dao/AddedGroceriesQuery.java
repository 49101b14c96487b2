/*
 * Turns the grocery rows selected by their added flag into GroceryItem objects for the LiveData
 * built by GroceryDaoImpl.getGroceriesByAdded. The statement arrives with its filter already
 * bound, so call() only runs it on the DAO's database and maps each row. The tracker can call
 * call() again whenever the grocery table changes. Each call opens a new cursor and closes it in
 * finally, while the statement itself is kept until finalize().
 */
package grocery.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

import entity.GroceryItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AddedGroceriesQuery implements Callable<List<GroceryItem>> {
  /**
   * Only its database field is used, to run the statement on each call().
   */
  public final GroceryDaoImpl dao;

  /**
   * Already bound with the is_added value, 1 or 0, before this object is built, and never rebound
   * here.
   */
  public final RoomSQLiteQuery statement;

  public AddedGroceriesQuery(GroceryDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * release() runs only on collection, not after call(), so call() can run again with
   * the same statement.
   */
  @Override
  public final void finalize() {
    statement.release();
  }

  @Override
  public List<GroceryItem> call() {
    final Cursor _cursor = dao.database.query(statement);
    try {
      // Column positions are looked up by name once per call(), so a renamed or missing column
      // throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "grocery_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "grocery_name");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "grocery_quantity");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "grocery_image");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "grocery_category");
      final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_added");
      // Sized to the row count up front; a query with no matches returns an empty list, not null.
      final List<GroceryItem> _result = new ArrayList<GroceryItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroceryItem _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Each text column turns SQL NULL into a Java null instead of reading it with getString.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpQuantity;
        if (_cursor.isNull(_cursorIndexOfQuantity)) {
          _tmpQuantity = null;
        } else {
          _tmpQuantity = _cursor.getString(_cursorIndexOfQuantity);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final boolean _tmpAdded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdded);
        // Any nonzero stored value reads as true, so the 1 and 0 written by the adapters come back
        // as true and false.
        _tmpAdded = _tmp != 0;
        _item = new GroceryItem(_tmpId,_tmpName,_tmpQuantity,_tmpImage,_tmpCategory,_tmpAdded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
