package app.novice.awarddaytask;

import app.ads.util.StringDecoder;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class DayRecordDaoImpl implements NoviceAwardDayTaskDao {
  public final RoomDatabase database;

  public final EntityDeletionOrUpdateAdapter<NoviceAwardDayTask> deletionAdapter;

  public final SharedSQLiteStatement updateStatement;

  public DayRecordDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<NoviceAwardDayTask>(database) {
      @Override
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final NoviceAwardDayTask entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.day);
        statement.bindLong(3, entity.dayMode);
        final int _tmp = entity.lockStatus ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.taskProgressCurrent);
        if (entity.taskName == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.taskName);
        }
        statement.bindLong(7, entity.taskProgressTotal);
        statement.bindLong(8, entity.taskType);
        final int _tmp_1 = entity.taskReceive ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        statement.bindLong(10, entity.taskReward);
        statement.bindLong(11, entity.id);
      }
    };
    this.updateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode("", "");
        return _query;
      }
    };
  }

  @Override
  public Flow<List<NoviceAwardDayTask>> observeByDayMode(final int dayMode) {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayMode);
    return CoroutinesRoom.createFlow(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<List<NoviceAwardDayTask>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<NoviceAwardDayTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfDayMode = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfLockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTaskProgressCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTaskName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTaskProgressTotal = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTaskReceive = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfTaskReward = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final List<NoviceAwardDayTask> _result = new ArrayList<NoviceAwardDayTask>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NoviceAwardDayTask _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            final int _tmpDayMode;
            _tmpDayMode = _cursor.getInt(_cursorIndexOfDayMode);
            final boolean _tmpLockStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLockStatus);
            _tmpLockStatus = _tmp != 0;
            final int _tmpTaskProgressCurrent;
            _tmpTaskProgressCurrent = _cursor.getInt(_cursorIndexOfTaskProgressCurrent);
            final String _tmpTaskName;
            if (_cursor.isNull(_cursorIndexOfTaskName)) {
              _tmpTaskName = null;
            } else {
              _tmpTaskName = _cursor.getString(_cursorIndexOfTaskName);
            }
            final int _tmpTaskProgressTotal;
            _tmpTaskProgressTotal = _cursor.getInt(_cursorIndexOfTaskProgressTotal);
            final int _tmpTaskType;
            _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
            final boolean _tmpTaskReceive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTaskReceive);
            _tmpTaskReceive = _tmp_1 != 0;
            final int _tmpTaskReward;
            _tmpTaskReward = _cursor.getInt(_cursorIndexOfTaskReward);
            _item = new NoviceAwardDayTask(_tmpId,_tmpDay,_tmpDayMode,_tmpLockStatus,_tmpTaskType,_tmpTaskName,_tmpTaskProgressTotal,_tmpTaskProgressCurrent,_tmpTaskReceive,_tmpTaskReward);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object update(final NoviceAwardDayTask task,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          deletionAdapter.handle(task);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<Integer> observeCompletedReward(final int dayMode) {
    final String _sql = StringDecoder.decode("", "");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dayMode);
    return CoroutinesRoom.createFlow(database, false, new String[]{StringDecoder.decode("", "")}, new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Object markTypeOneProgressDone(final int dayMode, final int dayNumber,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = updateStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dayMode);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dayNumber);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          updateStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
