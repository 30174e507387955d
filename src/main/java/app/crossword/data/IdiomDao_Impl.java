/*
 * Runs IdiomDao's two idiom queries against the Room database. Each method takes a pooled
 * statement, binds its arguments and hands it to queryOne. queryOne maps at most one row to an
 * Idiom and returns the statement to the pool in every case.
 */
package app.crossword.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdiomDao_Impl implements IdiomDao {
  private final RoomDatabase __db;

  public IdiomDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Idiom randomIdiom() {
    final String _sql = "SELECT * FROM idioms ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is bound, because this query has no parameters.
    return queryOne(_statement);
  }

  @Override
  public Idiom crossingIdiom(final String letter, final int excludeId) {
    final String _sql = "SELECT * FROM idioms WHERE id != ? AND instr(word, ?) > 0 ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Parameters bind by 1-based position in the SQL, so excludeId fills the id test and letter
    // fills the instr test. instr gives 0 when the letter is absent, so crossingIdiom("天", 7)
    // matches any idiom except id 7 that contains 天.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, excludeId);
    _argIndex = 2;
    _statement.bindString(_argIndex, letter);
    return queryOne(_statement);
  }

  private Idiom queryOne(final RoomSQLiteQuery _statement) {
    // Room's check that this blocking read is not running inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
      final int _cursorIndexOfPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "pinyin");
      final Idiom _result;
      // Only the first row is read; when no row matches, the result is null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        final String _tmpPinyin;
        _tmpPinyin = _cursor.getString(_cursorIndexOfPinyin);
        _result = new Idiom(_tmpId, _tmpWord, _tmpPinyin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement here keeps both from leaking when a column
      // lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
