/*
 * Room-style implementation of QADao that runs both queries as blocking calls on the given
 * database. Each method acquires a pooled statement, binds any argument, and reads the cursor into
 * its result. In a finally block it closes the cursor and releases the statement, so both are
 * freed even when reading throws.
 */
package qadata;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QADao_Impl implements QADao {
  private final RoomDatabase __db;

  public QADao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM question";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row; if the cursor has none, the result falls back to 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QAEntity> questionAt(final int position) {
    final String _sql = "SELECT * FROM question ORDER BY id LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite arguments are 1-based. position becomes the OFFSET, so 0 reads the lowest id, and a
    // position equal to count() yields an empty list.
    _statement.bindLong(_argIndex, position);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if the result lacks any of these four columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCorrectAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "correct_answer");
      final int _cursorIndexOfWrongAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_answer");
      // LIMIT 1 keeps this list at zero or one element.
      final List<QAEntity> _result = new ArrayList<QAEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QAEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpCorrectAnswer;
        _tmpCorrectAnswer = _cursor.getString(_cursorIndexOfCorrectAnswer);
        final String _tmpWrongAnswer;
        _tmpWrongAnswer = _cursor.getString(_cursorIndexOfWrongAnswer);
        _item = new QAEntity(_tmpId, _tmpText, _tmpCorrectAnswer, _tmpWrongAnswer);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // These queries need no type converters.
    return Collections.emptyList();
  }
}
