/*
 * Keeps a queue of OfflineCall rows in `offline_call` and hands them back one at a time.
 * insertOfflineCall stamps each row with the current time and returns its row id. getNextCall
 * returns a list holding at most the oldest row, deleteOfflineCall or deleteById remove a row once
 * it is handled, and getCountAllCalls reports how many rows remain. Every method is suspending and
 * runs through CoroutinesRoom, and the writes run inside a transaction that commits only when the
 * statement completes.
 */
package smartservice.mx.fielderagent.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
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

import smartservice.mx.fielderagent.model.OfflineCall;

/**
 * Room-style DAO over the `offline_call` queue. The id is generated on insert (0 asks for a new one)
 * and returned; `date` is the time the call was queued, which getNextCall orders by.
 */
public final class OfflineCallDao_Impl implements OfflineCallDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<OfflineCall> __insertionAdapterOfOfflineCall;
  private final EntityDeletionOrUpdateAdapter<OfflineCall> __deletionAdapterOfOfflineCall;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * date is not in this list, so an OfflineCall read back is built from four columns, and the
   * stored time only orders the queue.
   */
  private static final String[] __columnsOfOfflineCall = new String[] {
      "id", "call", "type", "path"};

  public OfflineCallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineCall = new EntityInsertionAdapter<OfflineCall>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound 0 into NULL for the id column. Any other id replaces the stored row
        // with that id, because the statement uses INSERT OR REPLACE.
        return "INSERT OR REPLACE INTO `offline_call` (`id`,`call`,`type`,`path`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineCall value) {
        stmt.bindLong(1, value.getId());
        if (value.getCall() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCall());
        }
        stmt.bindLong(3, value.getType());
        if (value.getPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPath());
        }
        // The date comes from the clock at bind time, not from the object. Re-inserting a call
        // therefore moves it behind calls queued earlier. For example, if A was queued at 1000 and
        // B at 2000, re-inserting A at 3000 makes B the next call.
        stmt.bindLong(5, System.currentTimeMillis());
      }
    };
    this.__deletionAdapterOfOfflineCall = new EntityDeletionOrUpdateAdapter<OfflineCall>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `offline_call` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineCall value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_call";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_call WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object getNextCall(final Continuation<? super List<OfflineCall>> continuation) {
    // Calls with the same date come back in id order, lowest id first. An empty queue yields an
    // empty list, not null.
    final String _sql = "SELECT * FROM offline_call ORDER BY date ASC, id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<OfflineCall>>() {
      @Override
      public List<OfflineCall> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[] _index = __indexesOfOfflineCall(_cursor, true);
          final List<OfflineCall> _result = new ArrayList<OfflineCall>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__offlineCallFromCursor(_cursor, _index));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCountAllCalls(final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM offline_call";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // COUNT(*) always returns one row, so the value is the queue length, 0 when the queue is
    // empty.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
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
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOfflineCall(final OfflineCall offlineCall, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows deleted by id: 1 when the call was stored, 0
          // otherwise. That number is what the coroutine returns.
          _total += __deletionAdapterOfOfflineCall.handle(offlineCall);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertOfflineCall(final OfflineCall offlineCall, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite gave the inserted row, which is the newly assigned id when
          // the call's id was 0.
          final long _result = __insertionAdapterOfOfflineCall.insertAndReturnId(offlineCall);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static int[] __indexesOfOfflineCall(final Cursor cursor, final boolean orThrow) {
    final int[] _index = new int[__columnsOfOfflineCall.length];
    for (int _i = 0; _i < _index.length; _i++) {
      _index[_i] = orThrow ? CursorUtil.getColumnIndexOrThrow(cursor, __columnsOfOfflineCall[_i]) : CursorUtil.getColumnIndex(cursor, __columnsOfOfflineCall[_i]);
    }
    return _index;
  }

  private OfflineCall __offlineCallFromCursor(final Cursor cursor, final int[] _index) {
    final int _tmpId;
    if (_index[0] == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_index[0]);
    }
    final String _tmpCall;
    // The two defaults differ. A missing call column gives the empty string, while a column that
    // is present but NULL gives null.
    if (_index[1] == -1) {
      _tmpCall = "";
    } else {
      if (cursor.isNull(_index[1])) {
        _tmpCall = null;
      } else {
        _tmpCall = cursor.getString(_index[1]);
      }
    }
    final int _tmpType;
    if (_index[2] == -1) {
      _tmpType = 0;
    } else {
      _tmpType = cursor.getInt(_index[2]);
    }
    final String _tmpPath;
    if (_index[3] == -1 || cursor.isNull(_index[3])) {
      _tmpPath = null;
    } else {
      _tmpPath = cursor.getString(_index[3]);
    }
    return new OfflineCall(_tmpId,_tmpCall,_tmpType,_tmpPath);
  }
}
