/*
 * Reads and updates rows of the group_message table. The two lookups share query, which turns each
 * row into an AdCallback. updateMessageType sets one row's type through a reusable compiled
 * statement inside a transaction. That shared statement is acquired and released around each
 * update, and each query statement is released once its cursor closes.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.highlight.AdCallback;

import java.util.ArrayList;
import java.util.List;

public final class MessageDao_Impl implements MessageDao {
  public final RoomDatabase database;

  /**
   * Reused across calls so the UPDATE is not compiled every time, which means each acquire must be
   * paired with a release.
   */
  public final SharedSQLiteStatement updateTypeStatement;

  public MessageDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.updateTypeStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The type value written is fixed; only the row id is bound.
        return "UPDATE group_message SET type=6 WHERE _id=?";
      }
    };
  }

  @Override
  public List<AdCallback> getMessagesUpTo(final int id) {
    // Returns every row whose _id is at or below id. For example, id 5 gives the rows 1 to 5 that
    // exist, or an empty list when there are none.
    final String _sql = "SELECT * FROM group_message WHERE _id<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return query(_statement);
  }

  @Override
  public List<AdCallback> getMessageById(final int id) {
    // Returns a list, which is empty when no row has that _id.
    final String _sql = "SELECT * FROM group_message WHERE _id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return query(_statement);
  }

  @Override
  public void updateMessageType(final int id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateTypeStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      // setTransactionSuccessful must run before endTransaction for the update to commit. If
      // executeUpdateDelete throws, endTransaction runs without it and the change is rolled back.
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement returns to the pool even when the
      // transaction fails.
      updateTypeStatement.release(_stmt);
    }
  }

  private List<AdCallback> query(final RoomSQLiteQuery _statement) {
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // getColumnIndexOrThrow fails at once, before any row is read, if the table lacks one of
      // these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<AdCallback> _result = new ArrayList<AdCallback>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each column is checked with isNull, so a SQL NULL becomes a Java null instead of the 0
        // that getInt would return.
        final Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final String _tmpCaption = _cursor.isNull(_cursorIndexOfCaption) ? null : _cursor.getString(_cursorIndexOfCaption);
        final String _tmpImageUrl = _cursor.isNull(_cursorIndexOfImageUrl) ? null : _cursor.getString(_cursorIndexOfImageUrl);
        final String _tmpThumbnailUrl = _cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfThumbnailUrl);
        final Integer _tmpType = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
        _result.add(new AdCallback(_tmpId, _tmpTitle, _tmpCaption, _tmpImageUrl, _tmpThumbnailUrl, _tmpType));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
