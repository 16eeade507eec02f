/*
 * Stores and reads Notification rows in the `notifications` table for the rest of the app. Every
 * write (single insert, list insert, update, delete by entity, and the three bulk deletes) is a
 * suspending call run through CoroutinesRoom inside a transaction that commits only when the
 * statement finishes without throwing. Reads either page through the whole table with a
 * DataSource.Factory, fetch one row by id as a coroutine, return a blocking list, or expose a live
 * row count. Every row-to-object path shares two helpers: one maps column names to cursor
 * positions, the other builds a Notification from those positions and turns task, route and agent
 * text back into objects through AgentTypeConverter.
 */
package smartservice.mx.fielderagent.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import smartservice.mx.fielderagent.model.Agent;
import smartservice.mx.fielderagent.model.Route;
import smartservice.mx.fielderagent.model.notification.Notification;
import smartservice.mx.fielderagent.model.task.Task;

/**
 * Room-style DAO over the `notifications` table, keyed by `id` (idNotification). task, route and
 * agent hold the text of AgentTypeConverter, booleans 1 or 0.
 */
public final class NotificationDao_Impl extends NotificationDao {
  private final RoomDatabase __db;
  /**
   * Uses INSERT OR REPLACE, so inserting a notification whose id is already stored overwrites that
   * row instead of failing. insertNotification and insertNotifications share this one adapter.
   */
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;
  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapterOfNotification;
  /**
   * Matches on id and rewrites all fourteen columns. With UPDATE OR ABORT a constraint conflict
   * throws, so setTransactionSuccessful is never reached and the surrounding transaction rolls
   * back.
   */
  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;
  /**
   * Each SharedSQLiteStatement holds one compiled statement. acquire hands it out and release
   * returns it, so repeated calls reuse it instead of compiling the SQL again. A caller must
   * release it in a finally block, or the next acquire cannot reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteRange;

  /**
   * Column names in the order __notificationFromCursor reads them: entry i here is _index[i]
   * there. For example, entry 11 is id and entry 12 is route. Reordering this array without
   * changing the reader would put values into the wrong constructor arguments.
   */
  private static final String[] __columnsOfNotification = new String[] {
      "task", "idCustom", "message", "type", "date", "title", "objectId", "accountId", "shown",
      "clientUserId", "technicianId", "id", "route", "agent"};

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notifications` (`task`,`idCustom`,`message`,`type`,`date`,`title`,`objectId`,`accountId`,`shown`,`clientUserId`,`technicianId`,`id`,`route`,`agent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Bind positions follow the column list in createQuery, 1 to 14. A null from a converter,
        // or a null message or title, is bound as SQL NULL rather than as text.
        final String _tmp = AgentTypeConverter.INSTANCE.taskToString2(value.getTask());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getIdCustom());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getDate());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        stmt.bindLong(7, value.getObjectId());
        stmt.bindLong(8, value.getAccountId());
        stmt.bindLong(9, value.getShown());
        stmt.bindLong(10, value.getClientUserId());
        stmt.bindLong(11, value.getTechnicianId());
        // Position 12 is the id column, so INSERT OR REPLACE replaces the stored row that has this
        // same id.
        stmt.bindLong(12, value.getIdNotification());
        final String _tmp_1 = AgentTypeConverter.INSTANCE.routeToString(value.getRoute());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2 = AgentTypeConverter.INSTANCE.agentToString(value.getAgent());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
      }
    };
    this.__deletionAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `notifications` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        stmt.bindLong(1, value.getIdNotification());
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `notifications` SET `task` = ?,`idCustom` = ?,`message` = ?,`type` = ?,`date` = ?,`title` = ?,`objectId` = ?,`accountId` = ?,`shown` = ?,`clientUserId` = ?,`technicianId` = ?,`id` = ?,`route` = ?,`agent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        final String _tmp = AgentTypeConverter.INSTANCE.taskToString2(value.getTask());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        stmt.bindLong(2, value.getIdCustom());
        if (value.getMessage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessage());
        }
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getDate());
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        stmt.bindLong(7, value.getObjectId());
        stmt.bindLong(8, value.getAccountId());
        stmt.bindLong(9, value.getShown());
        stmt.bindLong(10, value.getClientUserId());
        stmt.bindLong(11, value.getTechnicianId());
        stmt.bindLong(12, value.getIdNotification());
        final String _tmp_1 = AgentTypeConverter.INSTANCE.routeToString(value.getRoute());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        final String _tmp_2 = AgentTypeConverter.INSTANCE.agentToString(value.getAgent());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        // Placeholder 15 is the WHERE id. It carries the same value as position 12, so the key
        // itself never changes and only the other columns are rewritten.
        stmt.bindLong(15, value.getIdNotification());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict. With time 1000, a notification dated 999 is removed and one
        // dated exactly 1000 stays.
        final String _query = "DELETE FROM notifications where date < ?";
        return _query;
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Notification> getAllNotifications() {
    final String _sql = "SELECT * FROM notifications";
    // Every data source the factory creates shares this one statement, so each page load re-runs
    // the same SQL over the current table. The query has no ORDER BY, so page order is whatever
    // SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Notification>() {
      @Override
      public LimitOffsetDataSource<Notification> create() {
        // The third argument, false, runs page loads outside a transaction. The table name lets
        // changes to `notifications` invalidate the source, after which paging asks the factory
        // for a new one.
        return new LimitOffsetDataSource<Notification>(__db, _statement, false, true, "notifications") {
          @Override
          protected List<Notification> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfNotification(cursor, true);
            final List<Notification> _result = new ArrayList<Notification>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__notificationFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object insertNotification(final Notification notification, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert runs inside an explicit transaction. If it throws, setTransactionSuccessful
        // is skipped and endTransaction in the finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotification.insert(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertNotifications(final List<Notification> notifications, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction, so a failure on any row discards every
          // row of the call. An empty list inserts nothing and simply commits.
          __insertionAdapterOfNotification.insert(notifications);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateNotification(final Notification notification, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle matches on id and its changed-row count is dropped. Updating a notification
          // whose id is not stored therefore changes nothing and reports no error.
          __updateAdapterOfNotification.handle(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNotification(final Notification notification, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by id only; the other fields of the passed notification are ignored. An id
          // that is not stored deletes nothing, without an error.
          __deletionAdapterOfNotification.handle(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getNotification(final long nid, final Continuation<? super Notification> continuation) {
    final String _sql = "SELECT * FROM notifications WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, nid);
    // The signal lets the query be interrupted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read needs no transaction and runs as a plain query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Notification>() {
      @Override
      public Notification call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int[] _index = __indexesOfNotification(_cursor, true);
          final Notification _result;
          // When no row has the given id, the coroutine resumes with null rather than throwing.
          if(_cursor.moveToFirst()) {
            _result = __notificationFromCursor(_cursor, _index);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, because a released
          // statement can be handed to another query.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<Notification> selectAgent(final long id) {
    final String _sql = "SELECT * FROM notifications WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This is a blocking call, and Room checks here that it is not made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _index = __indexesOfNotification(_cursor, true);
      // Returns an empty list when no row has the id.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__notificationFromCursor(_cursor, _index));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getRowCount() {
    final String _sql = "SELECT COUNT(*) FROM notifications";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the count whenever the `notifications` table is invalidated, for
    // example after any of the writes above. false runs each recount outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notifications"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            // COUNT(*) always returns exactly one non-null row, so the value is the row count: 0
            // for an empty table, never null in practice.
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

      // Every refresh of the LiveData reuses one statement, so it cannot be released after each
      // call. It is released only when this callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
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
  public Object deleteById(final long nid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nid);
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

  @Override
  public Object deleteRange(final long time, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRange.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, time);
        __db.beginTransaction();
        try {
          // Returns how many notifications the strict date comparison removed, for example 3 when
          // three rows were older than time.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRange.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * With orThrow true, a missing column throws. With false, the position is -1, and
   * __notificationFromCursor substitutes null or 0 for that field. Every caller in this class
   * passes true because each one selects all columns.
   */
  private static int[] __indexesOfNotification(final Cursor cursor, final boolean orThrow) {
    final int[] _index = new int[__columnsOfNotification.length];
    for (int _i = 0; _i < _index.length; _i++) {
      _index[_i] = orThrow ? CursorUtil.getColumnIndexOrThrow(cursor, __columnsOfNotification[_i]) : CursorUtil.getColumnIndex(cursor, __columnsOfNotification[_i]);
    }
    return _index;
  }

  private Notification __notificationFromCursor(final Cursor cursor, final int[] _index) {
    final Task _tmpTask;
    // Two cases lead to a null or converted task. If the column is missing, task is null without
    // calling the converter. If the column is present but NULL, stringTask2 receives null, and
    // whatever it returns for null is used.
    if (_index[0] == -1) {
      _tmpTask = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_index[0])) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_index[0]);
      }
      _tmpTask = AgentTypeConverter.INSTANCE.stringTask2(_tmp);
    }
    final long _tmpIdCustom;
    // Each numeric field falls back to 0 only when its column is absent from the cursor. When the
    // column is present, the stored value is read directly.
    if (_index[1] == -1) {
      _tmpIdCustom = 0;
    } else {
      _tmpIdCustom = cursor.getLong(_index[1]);
    }
    final String _tmpMessage;
    if (_index[2] == -1 || cursor.isNull(_index[2])) {
      _tmpMessage = null;
    } else {
      _tmpMessage = cursor.getString(_index[2]);
    }
    final int _tmpType;
    if (_index[3] == -1) {
      _tmpType = 0;
    } else {
      _tmpType = cursor.getInt(_index[3]);
    }
    final long _tmpDate;
    if (_index[4] == -1) {
      _tmpDate = 0;
    } else {
      _tmpDate = cursor.getLong(_index[4]);
    }
    final String _tmpTitle;
    if (_index[5] == -1 || cursor.isNull(_index[5])) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_index[5]);
    }
    final long _tmpObjectId;
    if (_index[6] == -1) {
      _tmpObjectId = 0;
    } else {
      _tmpObjectId = cursor.getLong(_index[6]);
    }
    final long _tmpAccountId;
    if (_index[7] == -1) {
      _tmpAccountId = 0;
    } else {
      _tmpAccountId = cursor.getLong(_index[7]);
    }
    final int _tmpShown;
    if (_index[8] == -1) {
      _tmpShown = 0;
    } else {
      _tmpShown = cursor.getInt(_index[8]);
    }
    final long _tmpClientUserId;
    if (_index[9] == -1) {
      _tmpClientUserId = 0;
    } else {
      _tmpClientUserId = cursor.getLong(_index[9]);
    }
    final long _tmpTechnicianId;
    if (_index[10] == -1) {
      _tmpTechnicianId = 0;
    } else {
      _tmpTechnicianId = cursor.getLong(_index[10]);
    }
    final long _tmpIdNotification;
    if (_index[11] == -1) {
      _tmpIdNotification = 0;
    } else {
      _tmpIdNotification = cursor.getLong(_index[11]);
    }
    final Route _tmpRoute;
    if (_index[12] == -1) {
      _tmpRoute = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_index[12])) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_index[12]);
      }
      _tmpRoute = AgentTypeConverter.INSTANCE.stringRoute(_tmp_1);
    }
    final Agent _tmpAgent;
    if (_index[13] == -1) {
      _tmpAgent = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_index[13])) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_index[13]);
      }
      _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_2);
    }
    return new Notification(_tmpTask,_tmpIdCustom,_tmpMessage,_tmpType,_tmpDate,_tmpTitle,_tmpObjectId,_tmpAccountId,_tmpShown,_tmpClientUserId,_tmpTechnicianId,_tmpIdNotification,_tmpRoute,_tmpAgent);
  }
}
