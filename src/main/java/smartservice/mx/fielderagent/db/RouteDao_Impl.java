/*
 * Stores and reads Route rows in the SQLite table route through Room. The write methods are
 * suspend calls that Room runs on its transaction executor, and each one does its work inside one
 * explicit transaction. Reads come in four shapes: suspend lookups that return one Route, a list
 * or a count; blocking list queries; and paged DataSource factories whose pages reload when the
 * observed tables change. The object-valued columns tasks, agent and endPoint travel as strings
 * through AgentTypeConverter.INSTANCE in both directions, and boolean columns are stored as 1 or
 * 0. Fixed write queries each keep one precompiled statement that is acquired and released around
 * every call, while the two methods that take a caller-built SupportSQLiteQuery decode rows
 * through routeFromCursor, which tolerates missing columns.
 */
package smartservice.mx.fielderagent.db;

import android.database.Cursor;
import android.os.CancellationSignal;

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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import smartservice.mx.fielderagent.model.Agent;
import smartservice.mx.fielderagent.model.Location;
import smartservice.mx.fielderagent.model.Route;
import smartservice.mx.fielderagent.model.task.Task;

/**
 * Concrete DAO for the abstract RouteDao. Each override either pushes a Route or a few column
 * values into SQL, or turns cursor rows back into Route objects. The column-to-field mapping is
 * written out by hand in every read path, so adding or renaming a Route column means changing the
 * INSERT and UPDATE column lists, both bind methods, every cursor-index block and every Route
 * constructor call together.
 */
public final class RouteDao_Impl extends RouteDao {
  /**
   * Database handle shared by every adapter, shared statement and query below. Transactions,
   * cursors and table observers are all opened against it, so one RouteDao_Impl must be built for,
   * and used with, exactly one database instance.
   */
  private final RoomDatabase __db;

  /**
   * Turns a Route into an INSERT OR REPLACE row; used by insertRoute and insertRoutes.
   */
  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  /**
   * Turns a Route into a full-row UPDATE keyed by its id; used only by updateRoute(Route).
   */
  private final EntityDeletionOrUpdateAdapter<Route> __updateAdapterOfRoute;

  /**
   * Reusable compiled DELETE for one id. SharedSQLiteStatement hands out one cached compiled
   * statement when it is free, so repeated deletes do not recompile the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Four-column partial update (status, executionDate, tasks, download) used by the multi-argument
   * updateRoute.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRoute;

  /**
   * Same partial update as the previous statement but without the download column, so the stored
   * download flag is left untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRouteOptimized;

  /**
   * Single-column update of the download flag, fed a Java boolean that is turned into 1 or 0
   * before binding.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownload;

  /**
   * Single-column update of status; the value is bound as given, with no range check.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Single-column update of the serialized tasks string; a null argument writes SQL NULL.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTasks;

  /**
   * Single-column update of onReturnPoint from a Java boolean.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReturnStatus;

  /**
   * Unconditional DELETE of every row in route.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Age-based purge that removes rows with status 4, 5 or 6 whose executionDate is at or before a
   * given time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRange;

  /**
   * Purge by an inclusive range on the executedTime column, ignoring status.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;

  /**
   * Builds all adapters and shared statements up front. None of them compiles SQL here; each
   * createQuery string is only read when its statement is first acquired, so a broken query text
   * would surface on first use rather than at construction.
   */
  public RouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose bind method fills the 21 placeholders in exactly the order of the
    // column list in createQuery; the two lists must stay aligned or values land in the wrong
    // columns.
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means an insert that hits a uniqueness conflict, such as an existing row with
        // the same id, deletes the old row and writes the new one instead of failing, so
        // insertRoute also works as an upsert of the whole row.
        return "INSERT OR REPLACE INTO `route` (`id`,`totalShipment`,`executionDate`,`startedDate`,`finishedDate`,`modified`,`idAccount`,`idTeam`,`kmCost`,`idIsochronous`,`name`,`status`,`executedTime`,`assigned`,`estimatedTimeValue`,`metersValue`,`tasks`,`download`,`agent`,`endPoint`,`onReturnPoint`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        // Position 1 is id; every numeric field is bound with bindLong, so int getters widen to
        // long without loss.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTotalShipment());
        stmt.bindLong(3, value.getExecutionDate());
        stmt.bindLong(4, value.getStartedDate());
        stmt.bindLong(5, value.getFinishedDate());
        final int _tmp;
        // Booleans become integers: true is bound as 1 and false as 0, which is what the readers'
        // "!= 0" test and the download = 1 filters rely on.
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getIdAccount());
        stmt.bindLong(8, value.getIdTeam());
        stmt.bindLong(9, value.getKmCost());
        stmt.bindLong(10, value.getIdIsochronous());
        // name is the only plain string column; a null name is written as SQL NULL rather than
        // failing in bindString.
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        stmt.bindLong(12, value.getStatus());
        stmt.bindLong(13, value.getExecutedTime());
        final int _tmp_1;
        _tmp_1 = value.getAssigned() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        stmt.bindLong(15, value.getEstimatedTimeValue());
        stmt.bindLong(16, value.getMetersValue());
        // The task list is flattened to one string by AgentTypeConverter; when the converter
        // returns null the column gets SQL NULL, and the read paths pass that null back into
        // stringTaskList.
        final String _tmp_2 = AgentTypeConverter.INSTANCE.taskListToString(value.getTasks());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getDownload() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        // The Agent object is stored as one string in column 19, with the same null-to-NULL rule
        // as tasks.
        final String _tmp_4 = AgentTypeConverter.INSTANCE.agentToString(value.getAgent());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        // endPoint is serialized with endPointToString and read back with stringToEndPoint; both
        // sides must agree on the format.
        final String _tmp_5 = AgentTypeConverter.INSTANCE.endPointToString(value.getEndPoint());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.getOnReturnPoint() ? 1 : 0;
        // Position 21 is the last placeholder; adding a column means a new position here and a new
        // "?" in the VALUES list.
        stmt.bindLong(21, _tmp_6);
      }
    };
    // Update adapter that rewrites all 21 columns of a row and then locates it by id, so it binds
    // 22 values where the insertion adapter binds 21.
    this.__updateAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort the statement with an exception; inside
        // updateRoute that exception skips setTransactionSuccessful, so the transaction rolls
        // back.
        return "UPDATE OR ABORT `route` SET `id` = ?,`totalShipment` = ?,`executionDate` = ?,`startedDate` = ?,`finishedDate` = ?,`modified` = ?,`idAccount` = ?,`idTeam` = ?,`kmCost` = ?,`idIsochronous` = ?,`name` = ?,`status` = ?,`executedTime` = ?,`assigned` = ?,`estimatedTimeValue` = ?,`metersValue` = ?,`tasks` = ?,`download` = ?,`agent` = ?,`endPoint` = ?,`onReturnPoint` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        // The SET list starts with id = ?, so the id is written back onto itself; the row is found
        // by the WHERE at position 22, which uses the same value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTotalShipment());
        stmt.bindLong(3, value.getExecutionDate());
        stmt.bindLong(4, value.getStartedDate());
        stmt.bindLong(5, value.getFinishedDate());
        final int _tmp;
        _tmp = value.getModified() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getIdAccount());
        stmt.bindLong(8, value.getIdTeam());
        stmt.bindLong(9, value.getKmCost());
        stmt.bindLong(10, value.getIdIsochronous());
        if (value.getName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getName());
        }
        stmt.bindLong(12, value.getStatus());
        stmt.bindLong(13, value.getExecutedTime());
        final int _tmp_1;
        _tmp_1 = value.getAssigned() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        stmt.bindLong(15, value.getEstimatedTimeValue());
        stmt.bindLong(16, value.getMetersValue());
        final String _tmp_2 = AgentTypeConverter.INSTANCE.taskListToString(value.getTasks());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.getDownload() ? 1 : 0;
        stmt.bindLong(18, _tmp_3);
        final String _tmp_4 = AgentTypeConverter.INSTANCE.agentToString(value.getAgent());
        if (_tmp_4 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_4);
        }
        final String _tmp_5 = AgentTypeConverter.INSTANCE.endPointToString(value.getEndPoint());
        if (_tmp_5 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.getOnReturnPoint() ? 1 : 0;
        stmt.bindLong(21, _tmp_6);
        // Position 22 is the WHERE id = ? value. If no row has this id, nothing changes and no
        // error is raised.
        stmt.bindLong(22, value.getId());
      }
    };
    // Shared DELETE by id; if the id is absent the statement deletes zero rows and completes
    // normally.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is status, executionDate, tasks, download, then id; the updateRoute
        // binding code depends on exactly this sequence.
        final String _query = "UPDATE route SET status = ?, executionDate = ?, tasks = ?, download = ? WHERE id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRouteOptimized = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three SET columns then id, so the id moves to position 4 here instead of 5.
        final String _query = "UPDATE route SET status = ?, executionDate = ?, tasks = ? WHERE id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes 1 or 0 into download; the offline listings read only rows whose download is 1.
        final String _query = "UPDATE route SET download = ? WHERE id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changing status alone moves a row between the status-filtered listings and counts below,
        // since those select by status 1, 4, 5 or 6.
        final String _query = "UPDATE route SET status = ? WHERE id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTasks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces the serialized task string for one row without touching its other columns.
        final String _query = "UPDATE route SET tasks = ? WHERE id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReturnStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets onReturnPoint for one row to 1 or 0.
        final String _query = "UPDATE route SET onReturnPoint = ? WHERE id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in route is removed.
        final String _query = "DELETE FROM route ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: with time = 1000, a row with status 5 and executionDate 1000 is deleted, one
        // with status 5 and executionDate 1001 stays, and one with status 3 and executionDate 10
        // stays because its status is not 4, 5 or 6.
        final String _query = "DELETE FROM route WHERE (status = 4 OR status = 5 OR status = 6) AND executionDate <= ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are inclusive: startTime 100 and endTime 200 delete rows whose executedTime
        // is 100, 150 or 200; if startTime is greater than endTime nothing matches.
        final String _query = "DELETE FROM route WHERE  executedTime >= ? AND executedTime <= ? ";
        return _query;
      }
    };
  }

  /**
   * Inserts a whole list in one transaction, so either every row is written or, if any insert
   * throws, none are. An empty list opens and commits an empty transaction.
   */
  @Override
  public Object insertRoutes(final List<Route> route, final Continuation<? super Unit> continuation) {
    // The true flag tells CoroutinesRoom this work is a write transaction, so it is dispatched on
    // the database's transaction executor and the caller suspends until it finishes rather than
    // blocking a thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An explicit transaction here means the list is committed once instead of once per row.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its one compiled statement for each element in turn, in
          // list order; with OR REPLACE a later element that shares an id with an earlier one
          // overwrites it.
          __insertionAdapterOfRoute.insert(route);
          // Marking success is what lets endTransaction commit; if insert throws, this line is
          // skipped and the finally block rolls the transaction back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always closes the transaction, committing only when it was marked successful; the
          // exception, if any, still propagates to the suspended caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Single-row version of insertRoutes; the same OR REPLACE rule applies, so inserting a Route
   * whose id already exists replaces that row.
   */
  @Override
  public Object insertRoute(final Route route, final Continuation<? super Unit> continuation) {
    // Runs on the transaction executor; the continuation is resumed with Unit once the commit is
    // done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoute.insert(route);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Overwrites every column of the row whose id matches route.getId(); a Route with an unknown id
   * updates nothing and still returns normally.
   */
  @Override
  public Object updateRoute(final Route route, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the whole entity and runs the UPDATE; the changed-row count it returns is
          // dropped, so callers cannot tell a miss from a hit.
          __updateAdapterOfRoute.handle(route);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row with the given id, if any, inside its own transaction.
   */
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the cached compiled statement; it must be given back with release in the finally
        // block, or later callers would have to compile a fresh one each time.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction starts; only the execution is inside it.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows were removed, but this method discards it.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release runs after endTransaction even on failure, so the shared statement becomes
          // reusable whether or not the delete succeeded.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Partial update of four columns for the row whose id is tid; the tasks argument is an already
   * serialized string, so the caller is responsible for producing the same format
   * AgentTypeConverter writes.
   */
  @Override
  public Object updateRoute(final long tid, final int status, final String tasks,
      final long executionDate, final int download, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoute.acquire();
        int _argIndex = 1;
        // Binding positions follow the SQL, not the parameter list: status goes to 1,
        // executionDate to 2, tasks to 3, download to 4 and tid to 5, although the method
        // signature orders them tid, status, tasks, executionDate, download.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, executionDate);
        _argIndex = 3;
        // A null tasks argument clears the column to SQL NULL instead of leaving the old value.
        if (tasks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tasks);
        }
        _argIndex = 4;
        // download arrives as an int and is stored as given; the offline listings only treat a
        // stored 1 as downloaded, so passing 2 would keep the row out of them.
        _stmt.bindLong(_argIndex, download);
        _argIndex = 5;
        // tid binds the WHERE clause; with no matching row the update changes nothing.
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRoute.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same as the four-column updateRoute except that download is not touched, so a row's download
   * flag survives a status, date or task refresh.
   */
  @Override
  public Object updateRouteOptimized(final long tid, final int status, final String tasks,
      final long executionDate, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRouteOptimized.acquire();
        int _argIndex = 1;
        // Positions are status 1, executionDate 2, tasks 3, tid 4.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, executionDate);
        _argIndex = 3;
        if (tasks == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tasks);
        }
        _argIndex = 4;
        // With one SET column fewer, the id sits at position 4 here, not 5 as in updateRoute.
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRouteOptimized.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets the download flag of one row; note that the boolean comes first and the id second, the
   * reverse of updateTasks.
   */
  @Override
  public Object updateDownload(final boolean status, final long tid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownload.acquire();
        int _argIndex = 1;
        final int _tmp;
        // true becomes 1 and false 0, matching the download = 1 filters in the offline listings.
        _tmp = status ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDownload.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Writes a raw status code for one row; no check limits it to the values the listings filter on.
   */
  @Override
  public Object updateStatus(final int status, final long tid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // status binds position 1 and tid position 2, matching "SET status = ? WHERE id = ?".
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Replaces the serialized task string of one row; here the id is the first argument and the
   * string the second.
   */
  @Override
  public Object updateTasks(final long tid, final String task,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTasks.acquire();
        int _argIndex = 1;
        // A null task string is stored as SQL NULL; stringTaskList later receives that null when
        // the row is read.
        if (task == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, task);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTasks.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets onReturnPoint for one row from a Java boolean.
   */
  @Override
  public Object updateReturnStatus(final boolean returnStatus, final long tid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReturnStatus.acquire();
        int _argIndex = 1;
        final int _tmp;
        // Encoded as 1 for true and 0 for false, the same rule the insert and update adapters use.
        _tmp = returnStatus ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReturnStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties the route table inside one transaction; paged sources observing route are invalidated
   * by the change and reload as empty.
   */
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

  /**
   * Deletes old rows in the three statuses named by the SQL and reports how many were removed.
   */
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
          // executeUpdateDelete returns the number of deleted rows, which is boxed and returned to
          // the suspended caller; with nothing eligible it returns 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Returning inside the try still runs the finally block, so the count reaches the caller
          // only after the transaction has committed.
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRange.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes rows by an inclusive executedTime window and returns the deleted-row count, for
   * example 3 when three rows fall between the bounds.
   */
  @Override
  public Object deleteByDate(final long startTime, final long endTime,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDate.acquire();
        int _argIndex = 1;
        // startTime fills the lower bound and endTime the upper; swapping them makes the window
        // empty and the result 0.
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, endTime);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByDate.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Looks up one Route by id as a suspend call and resumes with null when no row matches.
   */
  @Override
  public Object getRoute(final long id, final Continuation<? super Route> continuation) {
    final String _sql = "SELECT * FROM route WHERE id = ?";
    // acquire takes a pooled query object sized for one argument; the finally block inside the
    // callable returns it with release after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cancellation signal lets a cancelled coroutine abort the running SQLite query instead of
    // letting it finish in the background.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read, so it is not wrapped in a transaction and runs on Room's
    // query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Route>() {
      @Override
      public Route call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory before reading it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails with an exception if the column is absent from the result,
          // so a table missing a mapped column breaks this read loudly instead of filling defaults
          // as routeFromCursor does.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "totalShipment");
          final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
          final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startedDate");
          final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
          final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(_cursor, "kmCost");
          final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(_cursor, "idIsochronous");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executedTime");
          final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned");
          final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTimeValue");
          final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "metersValue");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
          final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint");
          final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "onReturnPoint");
          final Route _result;
          // Only the first row is read; since id is the lookup key this is at most one Route, and
          // an empty result falls through to null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTotalShipment;
            // getInt on an SQL NULL returns 0 for SQLite cursors, so a NULL totalShipment reads as
            // 0 rather than failing.
            _tmpTotalShipment = _cursor.getInt(_cursorIndexOfTotalShipment);
            final long _tmpExecutionDate;
            _tmpExecutionDate = _cursor.getLong(_cursorIndexOfExecutionDate);
            final long _tmpStartedDate;
            _tmpStartedDate = _cursor.getLong(_cursorIndexOfStartedDate);
            final long _tmpFinishedDate;
            _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
            final boolean _tmpModified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfModified);
            // Any non-zero stored value counts as true, so a stored 2 would also read back as
            // true.
            _tmpModified = _tmp != 0;
            final long _tmpIdAccount;
            _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
            final long _tmpIdTeam;
            _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
            final int _tmpKmCost;
            _tmpKmCost = _cursor.getInt(_cursorIndexOfKmCost);
            final int _tmpIdIsochronous;
            _tmpIdIsochronous = _cursor.getInt(_cursorIndexOfIdIsochronous);
            final String _tmpName;
            // name is the only plain nullable text field; an isNull check keeps SQL NULL as a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpExecutedTime;
            // executedTime is read with getInt, so the value is handed to the Route constructor as
            // an int.
            _tmpExecutedTime = _cursor.getInt(_cursorIndexOfExecutedTime);
            final boolean _tmpAssigned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAssigned);
            _tmpAssigned = _tmp_1 != 0;
            final long _tmpEstimatedTimeValue;
            _tmpEstimatedTimeValue = _cursor.getLong(_cursorIndexOfEstimatedTimeValue);
            final int _tmpMetersValue;
            _tmpMetersValue = _cursor.getInt(_cursorIndexOfMetersValue);
            final List<Task> _tmpTasks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTasks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTasks);
            }
            // A stored NULL reaches stringTaskList as null; whatever it returns for null becomes
            // the Route's task list.
            _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
            final boolean _tmpDownload;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownload);
            _tmpDownload = _tmp_3 != 0;
            final Agent _tmpAgent;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAgent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAgent);
            }
            // The stored agent string is turned back into an Agent by stringAgent, mirroring
            // agentToString on the write side.
            _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
            final Location _tmpEndPoint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEndPoint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEndPoint);
            }
            // stringToEndPoint decodes the endPoint text into a Location, including the null case.
            _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
            final boolean _tmpOnReturnPoint;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfOnReturnPoint);
            _tmpOnReturnPoint = _tmp_6 != 0;
            // Constructor arguments follow the same 21-field order as the INSERT column list; a
            // mismatch here would not be caught if two swapped fields shared a type.
            _result = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
          } else {
            // No matching row gives null, which the suspend caller receives as the result.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query run whether decoding succeeds or
          // throws; the query object is not usable after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same lookup as getRoute but collects every matching row into a list, so no match yields an
   * empty list instead of null.
   */
  @Override
  public Object getRouteList(final long id, final Continuation<? super List<Route>> continuation) {
    final String _sql = "SELECT * FROM route WHERE id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "totalShipment");
          final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
          final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startedDate");
          final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
          final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(_cursor, "kmCost");
          final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(_cursor, "idIsochronous");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executedTime");
          final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned");
          final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTimeValue");
          final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "metersValue");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
          final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint");
          final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "onReturnPoint");
          // Sizing the list to the cursor's row count avoids regrowth while adding; the count is
          // also the final size.
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          // moveToNext starts before the first row, so an empty cursor skips the loop and returns
          // the empty list.
          while(_cursor.moveToNext()) {
            final Route _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpTotalShipment;
            _tmpTotalShipment = _cursor.getInt(_cursorIndexOfTotalShipment);
            final long _tmpExecutionDate;
            _tmpExecutionDate = _cursor.getLong(_cursorIndexOfExecutionDate);
            final long _tmpStartedDate;
            _tmpStartedDate = _cursor.getLong(_cursorIndexOfStartedDate);
            final long _tmpFinishedDate;
            _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
            final boolean _tmpModified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfModified);
            _tmpModified = _tmp != 0;
            final long _tmpIdAccount;
            _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
            final long _tmpIdTeam;
            _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
            final int _tmpKmCost;
            _tmpKmCost = _cursor.getInt(_cursorIndexOfKmCost);
            final int _tmpIdIsochronous;
            _tmpIdIsochronous = _cursor.getInt(_cursorIndexOfIdIsochronous);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpExecutedTime;
            _tmpExecutedTime = _cursor.getInt(_cursorIndexOfExecutedTime);
            final boolean _tmpAssigned;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAssigned);
            _tmpAssigned = _tmp_1 != 0;
            final long _tmpEstimatedTimeValue;
            _tmpEstimatedTimeValue = _cursor.getLong(_cursorIndexOfEstimatedTimeValue);
            final int _tmpMetersValue;
            _tmpMetersValue = _cursor.getInt(_cursorIndexOfMetersValue);
            final List<Task> _tmpTasks;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTasks)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTasks);
            }
            _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
            final boolean _tmpDownload;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfDownload);
            _tmpDownload = _tmp_3 != 0;
            final Agent _tmpAgent;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAgent)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAgent);
            }
            _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
            final Location _tmpEndPoint;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEndPoint)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfEndPoint);
            }
            _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
            final boolean _tmpOnReturnPoint;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfOnReturnPoint);
            _tmpOnReturnPoint = _tmp_6 != 0;
            _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Blocking read of every route row in table order; it runs on the calling thread and returns an
   * empty list when the table is empty.
   */
  @Override
  public List<Route> getRoutes() {
    final String _sql = "SELECT * FROM route";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if the calling thread is inside a coroutine-based transaction, where a blocking query
    // on this thread could deadlock against the transaction's own thread.
    __db.assertNotSuspendingTransaction();
    // A blocking query; Room's RoomDatabase.query refuses to run on the main thread unless the
    // database was built to allow it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "totalShipment");
      final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
      final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startedDate");
      final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
      final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
      final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(_cursor, "kmCost");
      final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(_cursor, "idIsochronous");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executedTime");
      final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned");
      final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTimeValue");
      final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "metersValue");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint");
      final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "onReturnPoint");
      // Capacity comes from the row count of the full table, so every row is materialized at once,
      // unlike the paged factories.
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Route _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpTotalShipment;
        _tmpTotalShipment = _cursor.getInt(_cursorIndexOfTotalShipment);
        final long _tmpExecutionDate;
        _tmpExecutionDate = _cursor.getLong(_cursorIndexOfExecutionDate);
        final long _tmpStartedDate;
        _tmpStartedDate = _cursor.getLong(_cursorIndexOfStartedDate);
        final long _tmpFinishedDate;
        _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpIdAccount;
        _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
        final long _tmpIdTeam;
        _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
        final int _tmpKmCost;
        _tmpKmCost = _cursor.getInt(_cursorIndexOfKmCost);
        final int _tmpIdIsochronous;
        _tmpIdIsochronous = _cursor.getInt(_cursorIndexOfIdIsochronous);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpExecutedTime;
        _tmpExecutedTime = _cursor.getInt(_cursorIndexOfExecutedTime);
        final boolean _tmpAssigned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAssigned);
        _tmpAssigned = _tmp_1 != 0;
        final long _tmpEstimatedTimeValue;
        _tmpEstimatedTimeValue = _cursor.getLong(_cursorIndexOfEstimatedTimeValue);
        final int _tmpMetersValue;
        _tmpMetersValue = _cursor.getInt(_cursorIndexOfMetersValue);
        final List<Task> _tmpTasks;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTasks);
        }
        _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
        final boolean _tmpDownload;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDownload);
        _tmpDownload = _tmp_3 != 0;
        final Agent _tmpAgent;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAgent);
        }
        _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
        final Location _tmpEndPoint;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndPoint)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEndPoint);
        }
        _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
        final boolean _tmpOnReturnPoint;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOnReturnPoint);
        _tmpOnReturnPoint = _tmp_6 != 0;
        _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
        _result.add(_item);
      }
      // The list is built fully before the finally block closes the cursor, so the returned Routes
      // do not depend on the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through every route, newest id first. The factory can create many data sources; each one
   * wraps the same bound query and adds LIMIT and OFFSET per page.
   */
  @Override
  public DataSource.Factory<Integer, Route> getAllRoutes() {
    // ORDER BY id DESC gives a stable order across pages, so offsets map to the same rows unless
    // the table changes in between.
    final String _sql = "SELECT * FROM route ORDER BY id DESC";
    // The query object is acquired once when the factory is built, not per data source, and is
    // shared by every data source this factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        // The arguments are the database, the query, false for no transaction around page loads,
        // true to register a change observer right away, and the observed table route; any write
        // to route invalidates the source and the pager reloads.
        return new LimitOffsetDataSource<Route>(__db, _statement, false, true, "route") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(cursor, "totalShipment");
            final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(cursor, "executionDate");
            final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(cursor, "startedDate");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishedDate");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(cursor, "kmCost");
            final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(cursor, "idIsochronous");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(cursor, "executedTime");
            final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(cursor, "assigned");
            final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeValue");
            final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(cursor, "metersValue");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(cursor, "endPoint");
            final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(cursor, "onReturnPoint");
            // Capacity is the page's row count, not the table's.
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpTotalShipment;
              _tmpTotalShipment = cursor.getInt(_cursorIndexOfTotalShipment);
              final long _tmpExecutionDate;
              _tmpExecutionDate = cursor.getLong(_cursorIndexOfExecutionDate);
              final long _tmpStartedDate;
              _tmpStartedDate = cursor.getLong(_cursorIndexOfStartedDate);
              final long _tmpFinishedDate;
              _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
              final boolean _tmpModified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfModified);
              _tmpModified = _tmp != 0;
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final int _tmpKmCost;
              _tmpKmCost = cursor.getInt(_cursorIndexOfKmCost);
              final int _tmpIdIsochronous;
              _tmpIdIsochronous = cursor.getInt(_cursorIndexOfIdIsochronous);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpExecutedTime;
              _tmpExecutedTime = cursor.getInt(_cursorIndexOfExecutedTime);
              final boolean _tmpAssigned;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAssigned);
              _tmpAssigned = _tmp_1 != 0;
              final long _tmpEstimatedTimeValue;
              _tmpEstimatedTimeValue = cursor.getLong(_cursorIndexOfEstimatedTimeValue);
              final int _tmpMetersValue;
              _tmpMetersValue = cursor.getInt(_cursorIndexOfMetersValue);
              final List<Task> _tmpTasks;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
              final boolean _tmpDownload;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_3 != 0;
              final Agent _tmpAgent;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAgent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAgent);
              }
              _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
              final Location _tmpEndPoint;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfEndPoint)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfEndPoint);
              }
              _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
              final boolean _tmpOnReturnPoint;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfOnReturnPoint);
              _tmpOnReturnPoint = _tmp_6 != 0;
              _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged routes whose executionDate lies in the inclusive window startTime to endTime and whose
   * status is neither 4 nor 5, newest id first.
   */
  @Override
  public DataSource.Factory<Integer, Route> getRoutesByDate(final long startTime,
      final long endTime) {
    // Example: with startTime 100 and endTime 200, a row with executionDate 150 and status 2 is
    // listed, while one with executionDate 150 and status 5, or executionDate 201 and status 2, is
    // not.
    final String _sql = "SELECT * FROM route WHERE executionDate >= ? AND executionDate <= ?  AND status != 4 AND status != 5 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The bounds are bound once when the factory is built; new bounds need a new factory.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        // Only the route table is observed, so a status change that moves a row into status 4 or 5
        // triggers a reload that drops it.
        return new LimitOffsetDataSource<Route>(__db, _statement, false, true, "route") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(cursor, "totalShipment");
            final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(cursor, "executionDate");
            final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(cursor, "startedDate");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishedDate");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(cursor, "kmCost");
            final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(cursor, "idIsochronous");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(cursor, "executedTime");
            final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(cursor, "assigned");
            final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeValue");
            final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(cursor, "metersValue");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(cursor, "endPoint");
            final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(cursor, "onReturnPoint");
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpTotalShipment;
              _tmpTotalShipment = cursor.getInt(_cursorIndexOfTotalShipment);
              final long _tmpExecutionDate;
              _tmpExecutionDate = cursor.getLong(_cursorIndexOfExecutionDate);
              final long _tmpStartedDate;
              _tmpStartedDate = cursor.getLong(_cursorIndexOfStartedDate);
              final long _tmpFinishedDate;
              _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
              final boolean _tmpModified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfModified);
              _tmpModified = _tmp != 0;
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final int _tmpKmCost;
              _tmpKmCost = cursor.getInt(_cursorIndexOfKmCost);
              final int _tmpIdIsochronous;
              _tmpIdIsochronous = cursor.getInt(_cursorIndexOfIdIsochronous);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpExecutedTime;
              _tmpExecutedTime = cursor.getInt(_cursorIndexOfExecutedTime);
              final boolean _tmpAssigned;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAssigned);
              _tmpAssigned = _tmp_1 != 0;
              final long _tmpEstimatedTimeValue;
              _tmpEstimatedTimeValue = cursor.getLong(_cursorIndexOfEstimatedTimeValue);
              final int _tmpMetersValue;
              _tmpMetersValue = cursor.getInt(_cursorIndexOfMetersValue);
              final List<Task> _tmpTasks;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
              final boolean _tmpDownload;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_3 != 0;
              final Agent _tmpAgent;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAgent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAgent);
              }
              _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
              final Location _tmpEndPoint;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfEndPoint)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfEndPoint);
              }
              _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
              final boolean _tmpOnReturnPoint;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfOnReturnPoint);
              _tmpOnReturnPoint = _tmp_6 != 0;
              _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Blocking counterpart of getRoutesByDate with the same filter and order, returned as one
   * complete list instead of pages.
   */
  @Override
  public List<Route> getRoutesByDateList(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM route WHERE executionDate >= ? AND executionDate <= ?  AND status != 4 AND status != 5 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // The bounds are bound before this check; the check itself only concerns the thread's
    // transaction state.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, so callers must be off the main thread unless the
    // database allows main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "totalShipment");
      final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
      final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startedDate");
      final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
      final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
      final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(_cursor, "kmCost");
      final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(_cursor, "idIsochronous");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executedTime");
      final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned");
      final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTimeValue");
      final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "metersValue");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint");
      final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "onReturnPoint");
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Route _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpTotalShipment;
        _tmpTotalShipment = _cursor.getInt(_cursorIndexOfTotalShipment);
        final long _tmpExecutionDate;
        _tmpExecutionDate = _cursor.getLong(_cursorIndexOfExecutionDate);
        final long _tmpStartedDate;
        _tmpStartedDate = _cursor.getLong(_cursorIndexOfStartedDate);
        final long _tmpFinishedDate;
        _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpIdAccount;
        _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
        final long _tmpIdTeam;
        _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
        final int _tmpKmCost;
        _tmpKmCost = _cursor.getInt(_cursorIndexOfKmCost);
        final int _tmpIdIsochronous;
        _tmpIdIsochronous = _cursor.getInt(_cursorIndexOfIdIsochronous);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpExecutedTime;
        _tmpExecutedTime = _cursor.getInt(_cursorIndexOfExecutedTime);
        final boolean _tmpAssigned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAssigned);
        _tmpAssigned = _tmp_1 != 0;
        final long _tmpEstimatedTimeValue;
        _tmpEstimatedTimeValue = _cursor.getLong(_cursorIndexOfEstimatedTimeValue);
        final int _tmpMetersValue;
        _tmpMetersValue = _cursor.getInt(_cursorIndexOfMetersValue);
        final List<Task> _tmpTasks;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTasks);
        }
        _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
        final boolean _tmpDownload;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDownload);
        _tmpDownload = _tmp_3 != 0;
        final Agent _tmpAgent;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAgent);
        }
        _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
        final Location _tmpEndPoint;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndPoint)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEndPoint);
        }
        _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
        final boolean _tmpOnReturnPoint;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOnReturnPoint);
        _tmpOnReturnPoint = _tmp_6 != 0;
        _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Paged listing of all routes whose status is neither 4 nor 5, with no date bounds, newest id
   * first.
   */
  @Override
  public DataSource.Factory<Integer, Route> getRoutesPending() {
    // A row whose status is NULL fails both inequality tests and is left out, though the adapters
    // never write NULL status because it is bound from an int.
    final String _sql = "SELECT * FROM route WHERE  status != 4 AND status != 5 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        return new LimitOffsetDataSource<Route>(__db, _statement, false, true, "route") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(cursor, "totalShipment");
            final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(cursor, "executionDate");
            final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(cursor, "startedDate");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishedDate");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(cursor, "kmCost");
            final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(cursor, "idIsochronous");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(cursor, "executedTime");
            final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(cursor, "assigned");
            final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeValue");
            final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(cursor, "metersValue");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(cursor, "endPoint");
            final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(cursor, "onReturnPoint");
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpTotalShipment;
              _tmpTotalShipment = cursor.getInt(_cursorIndexOfTotalShipment);
              final long _tmpExecutionDate;
              _tmpExecutionDate = cursor.getLong(_cursorIndexOfExecutionDate);
              final long _tmpStartedDate;
              _tmpStartedDate = cursor.getLong(_cursorIndexOfStartedDate);
              final long _tmpFinishedDate;
              _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
              final boolean _tmpModified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfModified);
              _tmpModified = _tmp != 0;
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final int _tmpKmCost;
              _tmpKmCost = cursor.getInt(_cursorIndexOfKmCost);
              final int _tmpIdIsochronous;
              _tmpIdIsochronous = cursor.getInt(_cursorIndexOfIdIsochronous);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpExecutedTime;
              _tmpExecutedTime = cursor.getInt(_cursorIndexOfExecutedTime);
              final boolean _tmpAssigned;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAssigned);
              _tmpAssigned = _tmp_1 != 0;
              final long _tmpEstimatedTimeValue;
              _tmpEstimatedTimeValue = cursor.getLong(_cursorIndexOfEstimatedTimeValue);
              final int _tmpMetersValue;
              _tmpMetersValue = cursor.getInt(_cursorIndexOfMetersValue);
              final List<Task> _tmpTasks;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
              final boolean _tmpDownload;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_3 != 0;
              final Agent _tmpAgent;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAgent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAgent);
              }
              _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
              final Location _tmpEndPoint;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfEndPoint)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfEndPoint);
              }
              _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
              final boolean _tmpOnReturnPoint;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfOnReturnPoint);
              _tmpOnReturnPoint = _tmp_6 != 0;
              _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Same filter as getRoutesPending but only rows whose download column equals 1.
   */
  @Override
  public DataSource.Factory<Integer, Route> getRoutesPendingOffline() {
    // The test is download = 1 exactly; the boolean writers only store 0 or 1, but the int-taking
    // updateRoute could store another value that this filter then skips.
    final String _sql = "SELECT * FROM route WHERE download = 1 AND status != 4 AND status != 5 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        return new LimitOffsetDataSource<Route>(__db, _statement, false, true, "route") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(cursor, "totalShipment");
            final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(cursor, "executionDate");
            final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(cursor, "startedDate");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishedDate");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(cursor, "kmCost");
            final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(cursor, "idIsochronous");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(cursor, "executedTime");
            final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(cursor, "assigned");
            final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeValue");
            final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(cursor, "metersValue");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(cursor, "endPoint");
            final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(cursor, "onReturnPoint");
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpTotalShipment;
              _tmpTotalShipment = cursor.getInt(_cursorIndexOfTotalShipment);
              final long _tmpExecutionDate;
              _tmpExecutionDate = cursor.getLong(_cursorIndexOfExecutionDate);
              final long _tmpStartedDate;
              _tmpStartedDate = cursor.getLong(_cursorIndexOfStartedDate);
              final long _tmpFinishedDate;
              _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
              final boolean _tmpModified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfModified);
              _tmpModified = _tmp != 0;
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final int _tmpKmCost;
              _tmpKmCost = cursor.getInt(_cursorIndexOfKmCost);
              final int _tmpIdIsochronous;
              _tmpIdIsochronous = cursor.getInt(_cursorIndexOfIdIsochronous);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpExecutedTime;
              _tmpExecutedTime = cursor.getInt(_cursorIndexOfExecutedTime);
              final boolean _tmpAssigned;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAssigned);
              _tmpAssigned = _tmp_1 != 0;
              final long _tmpEstimatedTimeValue;
              _tmpEstimatedTimeValue = cursor.getLong(_cursorIndexOfEstimatedTimeValue);
              final int _tmpMetersValue;
              _tmpMetersValue = cursor.getInt(_cursorIndexOfMetersValue);
              final List<Task> _tmpTasks;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
              final boolean _tmpDownload;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_3 != 0;
              final Agent _tmpAgent;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAgent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAgent);
              }
              _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
              final Location _tmpEndPoint;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfEndPoint)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfEndPoint);
              }
              _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
              final boolean _tmpOnReturnPoint;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfOnReturnPoint);
              _tmpOnReturnPoint = _tmp_6 != 0;
              _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Offline variant of getRoutesByDate: the same inclusive window and status exclusions, plus
   * download = 1.
   */
  @Override
  public DataSource.Factory<Integer, Route> getRoutesByDateOffline(final long startTime,
      final long endTime) {
    // Example: startTime 100, endTime 200, a row with executionDate 120, status 2 and download 0
    // is excluded, and becomes listed once updateDownload(true, id) sets download to 1.
    final String _sql = "SELECT * FROM route WHERE executionDate >= ? AND executionDate <= ?  AND status != 4 AND status != 5 AND download = 1 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        return new LimitOffsetDataSource<Route>(__db, _statement, false, true, "route") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(cursor, "totalShipment");
            final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(cursor, "executionDate");
            final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(cursor, "startedDate");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishedDate");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(cursor, "kmCost");
            final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(cursor, "idIsochronous");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(cursor, "executedTime");
            final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(cursor, "assigned");
            final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeValue");
            final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(cursor, "metersValue");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(cursor, "endPoint");
            final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(cursor, "onReturnPoint");
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpTotalShipment;
              _tmpTotalShipment = cursor.getInt(_cursorIndexOfTotalShipment);
              final long _tmpExecutionDate;
              _tmpExecutionDate = cursor.getLong(_cursorIndexOfExecutionDate);
              final long _tmpStartedDate;
              _tmpStartedDate = cursor.getLong(_cursorIndexOfStartedDate);
              final long _tmpFinishedDate;
              _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
              final boolean _tmpModified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfModified);
              _tmpModified = _tmp != 0;
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final int _tmpKmCost;
              _tmpKmCost = cursor.getInt(_cursorIndexOfKmCost);
              final int _tmpIdIsochronous;
              _tmpIdIsochronous = cursor.getInt(_cursorIndexOfIdIsochronous);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpExecutedTime;
              _tmpExecutedTime = cursor.getInt(_cursorIndexOfExecutedTime);
              final boolean _tmpAssigned;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAssigned);
              _tmpAssigned = _tmp_1 != 0;
              final long _tmpEstimatedTimeValue;
              _tmpEstimatedTimeValue = cursor.getLong(_cursorIndexOfEstimatedTimeValue);
              final int _tmpMetersValue;
              _tmpMetersValue = cursor.getInt(_cursorIndexOfMetersValue);
              final List<Task> _tmpTasks;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
              final boolean _tmpDownload;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_3 != 0;
              final Agent _tmpAgent;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAgent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAgent);
              }
              _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
              final Location _tmpEndPoint;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfEndPoint)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfEndPoint);
              }
              _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
              final boolean _tmpOnReturnPoint;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfOnReturnPoint);
              _tmpOnReturnPoint = _tmp_6 != 0;
              _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Pages the route with one id, further limited to an inclusive executionDate window; it yields
   * at most one row per id, or none if the date falls outside.
   */
  @Override
  public DataSource.Factory<Integer, Route> getRoutesFilter(final long idRoute,
      final long startTime, final long endTime) {
    // No status filter here, so rows in status 4 or 5 are included if the id and date match.
    final String _sql = "SELECT * FROM route WHERE id = ? AND executionDate >= ? AND executionDate <= ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding order is idRoute, startTime, endTime, matching the placeholder order in the SQL.
    _statement.bindLong(_argIndex, idRoute);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        return new LimitOffsetDataSource<Route>(__db, _statement, false, true, "route") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(cursor, "totalShipment");
            final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(cursor, "executionDate");
            final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(cursor, "startedDate");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishedDate");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(cursor, "kmCost");
            final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(cursor, "idIsochronous");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(cursor, "executedTime");
            final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(cursor, "assigned");
            final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeValue");
            final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(cursor, "metersValue");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(cursor, "endPoint");
            final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(cursor, "onReturnPoint");
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpTotalShipment;
              _tmpTotalShipment = cursor.getInt(_cursorIndexOfTotalShipment);
              final long _tmpExecutionDate;
              _tmpExecutionDate = cursor.getLong(_cursorIndexOfExecutionDate);
              final long _tmpStartedDate;
              _tmpStartedDate = cursor.getLong(_cursorIndexOfStartedDate);
              final long _tmpFinishedDate;
              _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
              final boolean _tmpModified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfModified);
              _tmpModified = _tmp != 0;
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final int _tmpKmCost;
              _tmpKmCost = cursor.getInt(_cursorIndexOfKmCost);
              final int _tmpIdIsochronous;
              _tmpIdIsochronous = cursor.getInt(_cursorIndexOfIdIsochronous);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpExecutedTime;
              _tmpExecutedTime = cursor.getInt(_cursorIndexOfExecutedTime);
              final boolean _tmpAssigned;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAssigned);
              _tmpAssigned = _tmp_1 != 0;
              final long _tmpEstimatedTimeValue;
              _tmpEstimatedTimeValue = cursor.getLong(_cursorIndexOfEstimatedTimeValue);
              final int _tmpMetersValue;
              _tmpMetersValue = cursor.getInt(_cursorIndexOfMetersValue);
              final List<Task> _tmpTasks;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
              final boolean _tmpDownload;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_3 != 0;
              final Agent _tmpAgent;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAgent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAgent);
              }
              _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
              final Location _tmpEndPoint;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfEndPoint)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfEndPoint);
              }
              _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
              final boolean _tmpOnReturnPoint;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfOnReturnPoint);
              _tmpOnReturnPoint = _tmp_6 != 0;
              _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged listing of rows whose status is exactly 5, newest id first, with no date limit.
   */
  @Override
  public DataSource.Factory<Integer, Route> getFinishedRoutes() {
    // The extra spaces after WHERE do not change the query.
    final String _sql = "SELECT * FROM route WHERE   status = 5 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        return new LimitOffsetDataSource<Route>(__db, _statement, false, true, "route") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(cursor, "totalShipment");
            final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(cursor, "executionDate");
            final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(cursor, "startedDate");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishedDate");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(cursor, "kmCost");
            final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(cursor, "idIsochronous");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(cursor, "executedTime");
            final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(cursor, "assigned");
            final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeValue");
            final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(cursor, "metersValue");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(cursor, "endPoint");
            final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(cursor, "onReturnPoint");
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpTotalShipment;
              _tmpTotalShipment = cursor.getInt(_cursorIndexOfTotalShipment);
              final long _tmpExecutionDate;
              _tmpExecutionDate = cursor.getLong(_cursorIndexOfExecutionDate);
              final long _tmpStartedDate;
              _tmpStartedDate = cursor.getLong(_cursorIndexOfStartedDate);
              final long _tmpFinishedDate;
              _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
              final boolean _tmpModified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfModified);
              _tmpModified = _tmp != 0;
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final int _tmpKmCost;
              _tmpKmCost = cursor.getInt(_cursorIndexOfKmCost);
              final int _tmpIdIsochronous;
              _tmpIdIsochronous = cursor.getInt(_cursorIndexOfIdIsochronous);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpExecutedTime;
              _tmpExecutedTime = cursor.getInt(_cursorIndexOfExecutedTime);
              final boolean _tmpAssigned;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAssigned);
              _tmpAssigned = _tmp_1 != 0;
              final long _tmpEstimatedTimeValue;
              _tmpEstimatedTimeValue = cursor.getLong(_cursorIndexOfEstimatedTimeValue);
              final int _tmpMetersValue;
              _tmpMetersValue = cursor.getInt(_cursorIndexOfMetersValue);
              final List<Task> _tmpTasks;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
              final boolean _tmpDownload;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_3 != 0;
              final Agent _tmpAgent;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAgent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAgent);
              }
              _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
              final Location _tmpEndPoint;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfEndPoint)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfEndPoint);
              }
              _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
              final boolean _tmpOnReturnPoint;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfOnReturnPoint);
              _tmpOnReturnPoint = _tmp_6 != 0;
              _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Paged listing of rows whose status is exactly 4, newest id first.
   */
  @Override
  public DataSource.Factory<Integer, Route> getCanceledRoutes() {
    final String _sql = "SELECT * FROM route WHERE   status = 4 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        return new LimitOffsetDataSource<Route>(__db, _statement, false, true, "route") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(cursor, "totalShipment");
            final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(cursor, "executionDate");
            final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(cursor, "startedDate");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishedDate");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(cursor, "kmCost");
            final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(cursor, "idIsochronous");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(cursor, "executedTime");
            final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(cursor, "assigned");
            final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeValue");
            final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(cursor, "metersValue");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(cursor, "endPoint");
            final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(cursor, "onReturnPoint");
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpTotalShipment;
              _tmpTotalShipment = cursor.getInt(_cursorIndexOfTotalShipment);
              final long _tmpExecutionDate;
              _tmpExecutionDate = cursor.getLong(_cursorIndexOfExecutionDate);
              final long _tmpStartedDate;
              _tmpStartedDate = cursor.getLong(_cursorIndexOfStartedDate);
              final long _tmpFinishedDate;
              _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
              final boolean _tmpModified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfModified);
              _tmpModified = _tmp != 0;
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final int _tmpKmCost;
              _tmpKmCost = cursor.getInt(_cursorIndexOfKmCost);
              final int _tmpIdIsochronous;
              _tmpIdIsochronous = cursor.getInt(_cursorIndexOfIdIsochronous);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpExecutedTime;
              _tmpExecutedTime = cursor.getInt(_cursorIndexOfExecutedTime);
              final boolean _tmpAssigned;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAssigned);
              _tmpAssigned = _tmp_1 != 0;
              final long _tmpEstimatedTimeValue;
              _tmpEstimatedTimeValue = cursor.getLong(_cursorIndexOfEstimatedTimeValue);
              final int _tmpMetersValue;
              _tmpMetersValue = cursor.getInt(_cursorIndexOfMetersValue);
              final List<Task> _tmpTasks;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
              final boolean _tmpDownload;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_3 != 0;
              final Agent _tmpAgent;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAgent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAgent);
              }
              _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
              final Location _tmpEndPoint;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfEndPoint)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfEndPoint);
              }
              _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
              final boolean _tmpOnReturnPoint;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfOnReturnPoint);
              _tmpOnReturnPoint = _tmp_6 != 0;
              _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Status-5 listing restricted to rows whose download is 1.
   */
  @Override
  public DataSource.Factory<Integer, Route> getFinishedRoutesOffline() {
    final String _sql = "SELECT * FROM route WHERE   status = 5 AND download = 1 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        return new LimitOffsetDataSource<Route>(__db, _statement, false, true, "route") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(cursor, "totalShipment");
            final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(cursor, "executionDate");
            final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(cursor, "startedDate");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishedDate");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(cursor, "kmCost");
            final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(cursor, "idIsochronous");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(cursor, "executedTime");
            final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(cursor, "assigned");
            final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeValue");
            final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(cursor, "metersValue");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(cursor, "endPoint");
            final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(cursor, "onReturnPoint");
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpTotalShipment;
              _tmpTotalShipment = cursor.getInt(_cursorIndexOfTotalShipment);
              final long _tmpExecutionDate;
              _tmpExecutionDate = cursor.getLong(_cursorIndexOfExecutionDate);
              final long _tmpStartedDate;
              _tmpStartedDate = cursor.getLong(_cursorIndexOfStartedDate);
              final long _tmpFinishedDate;
              _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
              final boolean _tmpModified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfModified);
              _tmpModified = _tmp != 0;
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final int _tmpKmCost;
              _tmpKmCost = cursor.getInt(_cursorIndexOfKmCost);
              final int _tmpIdIsochronous;
              _tmpIdIsochronous = cursor.getInt(_cursorIndexOfIdIsochronous);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpExecutedTime;
              _tmpExecutedTime = cursor.getInt(_cursorIndexOfExecutedTime);
              final boolean _tmpAssigned;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAssigned);
              _tmpAssigned = _tmp_1 != 0;
              final long _tmpEstimatedTimeValue;
              _tmpEstimatedTimeValue = cursor.getLong(_cursorIndexOfEstimatedTimeValue);
              final int _tmpMetersValue;
              _tmpMetersValue = cursor.getInt(_cursorIndexOfMetersValue);
              final List<Task> _tmpTasks;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
              final boolean _tmpDownload;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_3 != 0;
              final Agent _tmpAgent;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAgent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAgent);
              }
              _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
              final Location _tmpEndPoint;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfEndPoint)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfEndPoint);
              }
              _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
              final boolean _tmpOnReturnPoint;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfOnReturnPoint);
              _tmpOnReturnPoint = _tmp_6 != 0;
              _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Status-4 listing restricted to rows whose download is 1.
   */
  @Override
  public DataSource.Factory<Integer, Route> getCanceledRoutesOffline() {
    final String _sql = "SELECT * FROM route WHERE   status = 4 AND download = 1 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        // Each created data source observes route, so updateStatus or updateDownload on a row can
        // add it to or drop it from this listing on the next reload.
        return new LimitOffsetDataSource<Route>(__db, _statement, false, true, "route") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(cursor, "totalShipment");
            final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(cursor, "executionDate");
            final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(cursor, "startedDate");
            final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(cursor, "finishedDate");
            final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(cursor, "modified");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(cursor, "kmCost");
            final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(cursor, "idIsochronous");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(cursor, "executedTime");
            final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(cursor, "assigned");
            final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(cursor, "estimatedTimeValue");
            final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(cursor, "metersValue");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(cursor, "agent");
            final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(cursor, "endPoint");
            final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(cursor, "onReturnPoint");
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              final long _tmpId;
              _tmpId = cursor.getLong(_cursorIndexOfId);
              final int _tmpTotalShipment;
              _tmpTotalShipment = cursor.getInt(_cursorIndexOfTotalShipment);
              final long _tmpExecutionDate;
              _tmpExecutionDate = cursor.getLong(_cursorIndexOfExecutionDate);
              final long _tmpStartedDate;
              _tmpStartedDate = cursor.getLong(_cursorIndexOfStartedDate);
              final long _tmpFinishedDate;
              _tmpFinishedDate = cursor.getLong(_cursorIndexOfFinishedDate);
              final boolean _tmpModified;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfModified);
              _tmpModified = _tmp != 0;
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final int _tmpKmCost;
              _tmpKmCost = cursor.getInt(_cursorIndexOfKmCost);
              final int _tmpIdIsochronous;
              _tmpIdIsochronous = cursor.getInt(_cursorIndexOfIdIsochronous);
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final int _tmpExecutedTime;
              _tmpExecutedTime = cursor.getInt(_cursorIndexOfExecutedTime);
              final boolean _tmpAssigned;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAssigned);
              _tmpAssigned = _tmp_1 != 0;
              final long _tmpEstimatedTimeValue;
              _tmpEstimatedTimeValue = cursor.getLong(_cursorIndexOfEstimatedTimeValue);
              final int _tmpMetersValue;
              _tmpMetersValue = cursor.getInt(_cursorIndexOfMetersValue);
              final List<Task> _tmpTasks;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
              final boolean _tmpDownload;
              final int _tmp_3;
              _tmp_3 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_3 != 0;
              final Agent _tmpAgent;
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfAgent)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfAgent);
              }
              _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
              final Location _tmpEndPoint;
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfEndPoint)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfEndPoint);
              }
              _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
              final boolean _tmpOnReturnPoint;
              final int _tmp_6;
              _tmp_6 = cursor.getInt(_cursorIndexOfOnReturnPoint);
              _tmpOnReturnPoint = _tmp_6 != 0;
              _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Blocking lookup by id that returns a list; the list holds the matching row or is empty, and
   * the caller must be off a coroutine transaction thread.
   */
  @Override
  public List<Route> selectRoute(final long id) {
    final String _sql = "SELECT * FROM route WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Checks that no suspending transaction is active on this thread before the blocking query
    // runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTotalShipment = CursorUtil.getColumnIndexOrThrow(_cursor, "totalShipment");
      final int _cursorIndexOfExecutionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDate");
      final int _cursorIndexOfStartedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startedDate");
      final int _cursorIndexOfFinishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedDate");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
      final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
      final int _cursorIndexOfKmCost = CursorUtil.getColumnIndexOrThrow(_cursor, "kmCost");
      final int _cursorIndexOfIdIsochronous = CursorUtil.getColumnIndexOrThrow(_cursor, "idIsochronous");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExecutedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executedTime");
      final int _cursorIndexOfAssigned = CursorUtil.getColumnIndexOrThrow(_cursor, "assigned");
      final int _cursorIndexOfEstimatedTimeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedTimeValue");
      final int _cursorIndexOfMetersValue = CursorUtil.getColumnIndexOrThrow(_cursor, "metersValue");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "endPoint");
      final int _cursorIndexOfOnReturnPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "onReturnPoint");
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Route _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpTotalShipment;
        _tmpTotalShipment = _cursor.getInt(_cursorIndexOfTotalShipment);
        final long _tmpExecutionDate;
        _tmpExecutionDate = _cursor.getLong(_cursorIndexOfExecutionDate);
        final long _tmpStartedDate;
        _tmpStartedDate = _cursor.getLong(_cursorIndexOfStartedDate);
        final long _tmpFinishedDate;
        _tmpFinishedDate = _cursor.getLong(_cursorIndexOfFinishedDate);
        final boolean _tmpModified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfModified);
        _tmpModified = _tmp != 0;
        final long _tmpIdAccount;
        _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
        final long _tmpIdTeam;
        _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
        final int _tmpKmCost;
        _tmpKmCost = _cursor.getInt(_cursorIndexOfKmCost);
        final int _tmpIdIsochronous;
        _tmpIdIsochronous = _cursor.getInt(_cursorIndexOfIdIsochronous);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpExecutedTime;
        _tmpExecutedTime = _cursor.getInt(_cursorIndexOfExecutedTime);
        final boolean _tmpAssigned;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAssigned);
        _tmpAssigned = _tmp_1 != 0;
        final long _tmpEstimatedTimeValue;
        _tmpEstimatedTimeValue = _cursor.getLong(_cursorIndexOfEstimatedTimeValue);
        final int _tmpMetersValue;
        _tmpMetersValue = _cursor.getInt(_cursorIndexOfMetersValue);
        final List<Task> _tmpTasks;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTasks);
        }
        _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
        final boolean _tmpDownload;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfDownload);
        _tmpDownload = _tmp_3 != 0;
        final Agent _tmpAgent;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAgent);
        }
        _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
        final Location _tmpEndPoint;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfEndPoint)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfEndPoint);
        }
        _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
        final boolean _tmpOnReturnPoint;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOnReturnPoint);
        _tmpOnReturnPoint = _tmp_6 != 0;
        _item = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts routes in the inclusive executionDate window whose status is neither 4 nor 5; it is the
   * non-paged total for the same rows getRoutesByDate lists.
   */
  @Override
  public Object getCountDate(final long startTime, final long endTime,
      final Continuation<? super Integer> continuation) {
    // COUNT always produces one row, so when nothing matches the result is 0 rather than null.
    final String _sql = "SELECT COUNT(id) FROM route WHERE executionDate >= ? AND executionDate <= ? AND status != 4 AND status != 5 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The empty-cursor and NULL-column branches return null; with a COUNT query the first
          // row exists and holds a number.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // Example: seven rows in the window with statuses 1, 1, 2, 3, 4, 5, 5 give 4 here.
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

  /**
   * Counts rows in the window with status exactly 1; for the seven-row example above the result is
   * 2.
   */
  @Override
  public Object getCountDatePending(final long startTime, final long endTime,
      final Continuation<? super Integer> continuation) {
    // Together with getCountDateAccepted this splits getCountDate: status 1 rows here plus non-1,
    // non-4, non-5 rows there add up to the getCountDate total for the same bounds.
    final String _sql = "SELECT COUNT(id) FROM route WHERE executionDate >= ? AND executionDate <= ? AND status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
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

  /**
   * Counts rows in the window whose status is not 1, 4 or 5; for the seven-row example with
   * statuses 1, 1, 2, 3, 4, 5, 5 it returns 2.
   */
  @Override
  public Object getCountDateAccepted(final long startTime, final long endTime,
      final Continuation<? super Integer> continuation) {
    // Same window as getCountDate with status 1 also excluded, so its value is getCountDate minus
    // getCountDatePending.
    final String _sql = "SELECT COUNT(id) FROM route WHERE executionDate >= ? AND executionDate <= ? AND status != 4 AND status != 5 AND status != 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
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

  /**
   * Counts rows in the window with status exactly 5; the seven-row example gives 2.
   */
  @Override
  public Object getCountDateFinished(final long startTime, final long endTime,
      final Continuation<? super Integer> continuation) {
    // getCountDate, getCountDateFinished and getCountDateCanceled cover disjoint status sets, so
    // their sum for the same bounds is the number of rows in the window: 4 + 2 + 1 = 7 in the
    // example.
    final String _sql = "SELECT COUNT(id) FROM route WHERE executionDate >= ? AND executionDate <= ? AND status = 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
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

  /**
   * Counts rows in the window with status exactly 4; the seven-row example gives 1.
   */
  @Override
  public Object getCountDateCanceled(final long startTime, final long endTime,
      final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(id) FROM route WHERE executionDate >= ? AND executionDate <= ? AND status = 4 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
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

  /**
   * Pages a caller-supplied query whose rows are decoded as Routes. Both route and task are
   * observed, so a write to either table invalidates the current source and the pager reloads.
   */
  @Override
  public DataSource.Factory<Integer, Route> getRoutesAndTheirTasksByFilter(
      final SupportSQLiteQuery supportQuery) {
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        // The extra table name task only affects invalidation; the SQL itself comes entirely from
        // supportQuery, which must produce route-shaped columns for routeFromCursor to fill
        // fields.
        return new LimitOffsetDataSource<Route>(__db, supportQuery, false, true, "route", "task") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              // routeFromCursor looks up columns by name per row and uses defaults for any column
              // the query does not return, so a projection of only id and status yields Routes
              // with 0, false or null elsewhere.
              _item = RouteDao_Impl.this.routeFromCursor(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Same as getRoutesAndTheirTasksByFilter but observing only the route table, so task changes do
   * not trigger a reload.
   */
  @Override
  public DataSource.Factory<Integer, Route> getCustomRoute(final SupportSQLiteQuery supportQuery) {
    return new DataSource.Factory<Integer, Route>() {
      @Override
      public LimitOffsetDataSource<Route> create() {
        // The caller's query is wrapped with LIMIT and OFFSET per page; its own ORDER BY, if any,
        // decides page order.
        return new LimitOffsetDataSource<Route>(__db, supportQuery, false, true, "route") {
          @Override
          protected List<Route> convertRows(Cursor cursor) {
            final List<Route> _result = new ArrayList<Route>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Route _item;
              _item = RouteDao_Impl.this.routeFromCursor(cursor);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Reports that no converter instances must be supplied to the database builder for this DAO;
   * AgentTypeConverter is reached through its INSTANCE singleton instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Decodes the current cursor row into a Route without requiring every column: getColumnIndex
   * returns -1 for a missing column and each field then falls back to 0, false or null. It does
   * not move the cursor; callers advance it.
   */
  private Route routeFromCursor(final Cursor cursor) {
    // Column positions are looked up again for every row, because this helper receives only the
    // cursor and keeps no cached indices.
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfTotalShipment = cursor.getColumnIndex("totalShipment");
    final int _columnIndexOfExecutionDate = cursor.getColumnIndex("executionDate");
    final int _columnIndexOfStartedDate = cursor.getColumnIndex("startedDate");
    final int _columnIndexOfFinishedDate = cursor.getColumnIndex("finishedDate");
    final int _columnIndexOfModified = cursor.getColumnIndex("modified");
    final int _columnIndexOfIdAccount = cursor.getColumnIndex("idAccount");
    final int _columnIndexOfIdTeam = cursor.getColumnIndex("idTeam");
    final int _columnIndexOfKmCost = cursor.getColumnIndex("kmCost");
    final int _columnIndexOfIdIsochronous = cursor.getColumnIndex("idIsochronous");
    final int _columnIndexOfName = cursor.getColumnIndex("name");
    final int _columnIndexOfStatus = cursor.getColumnIndex("status");
    final int _columnIndexOfExecutedTime = cursor.getColumnIndex("executedTime");
    final int _columnIndexOfAssigned = cursor.getColumnIndex("assigned");
    final int _columnIndexOfEstimatedTimeValue = cursor.getColumnIndex("estimatedTimeValue");
    final int _columnIndexOfMetersValue = cursor.getColumnIndex("metersValue");
    final int _columnIndexOfTasks = cursor.getColumnIndex("tasks");
    final int _columnIndexOfDownload = cursor.getColumnIndex("download");
    final int _columnIndexOfAgent = cursor.getColumnIndex("agent");
    final int _columnIndexOfEndPoint = cursor.getColumnIndex("endPoint");
    final int _columnIndexOfOnReturnPoint = cursor.getColumnIndex("onReturnPoint");
    final long _tmpId;
    // Example: for a query selecting only name and status, this id index is -1 and the Route gets
    // id 0.
    if (_columnIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_columnIndexOfId);
    }
    final int _tmpTotalShipment;
    if (_columnIndexOfTotalShipment == -1) {
      _tmpTotalShipment = 0;
    } else {
      _tmpTotalShipment = cursor.getInt(_columnIndexOfTotalShipment);
    }
    final long _tmpExecutionDate;
    if (_columnIndexOfExecutionDate == -1) {
      _tmpExecutionDate = 0;
    } else {
      _tmpExecutionDate = cursor.getLong(_columnIndexOfExecutionDate);
    }
    final long _tmpStartedDate;
    if (_columnIndexOfStartedDate == -1) {
      _tmpStartedDate = 0;
    } else {
      _tmpStartedDate = cursor.getLong(_columnIndexOfStartedDate);
    }
    final long _tmpFinishedDate;
    if (_columnIndexOfFinishedDate == -1) {
      _tmpFinishedDate = 0;
    } else {
      _tmpFinishedDate = cursor.getLong(_columnIndexOfFinishedDate);
    }
    final boolean _tmpModified;
    final int _tmp;
    if (_columnIndexOfModified == -1) {
      _tmp = 0;
    } else {
      _tmp = cursor.getInt(_columnIndexOfModified);
    }
    // A missing modified column gives 0 and so false, the same as a stored 0.
    _tmpModified = _tmp != 0;
    final long _tmpIdAccount;
    if (_columnIndexOfIdAccount == -1) {
      _tmpIdAccount = 0;
    } else {
      _tmpIdAccount = cursor.getLong(_columnIndexOfIdAccount);
    }
    final long _tmpIdTeam;
    if (_columnIndexOfIdTeam == -1) {
      _tmpIdTeam = 0;
    } else {
      _tmpIdTeam = cursor.getLong(_columnIndexOfIdTeam);
    }
    final int _tmpKmCost;
    if (_columnIndexOfKmCost == -1) {
      _tmpKmCost = 0;
    } else {
      _tmpKmCost = cursor.getInt(_columnIndexOfKmCost);
    }
    final int _tmpIdIsochronous;
    if (_columnIndexOfIdIsochronous == -1) {
      _tmpIdIsochronous = 0;
    } else {
      _tmpIdIsochronous = cursor.getInt(_columnIndexOfIdIsochronous);
    }
    final String _tmpName;
    // A missing name column and a NULL name both produce null, so the two cases cannot be told
    // apart afterwards.
    if (_columnIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_columnIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_columnIndexOfName);
      }
    }
    final int _tmpStatus;
    if (_columnIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_columnIndexOfStatus);
    }
    final int _tmpExecutedTime;
    if (_columnIndexOfExecutedTime == -1) {
      _tmpExecutedTime = 0;
    } else {
      _tmpExecutedTime = cursor.getInt(_columnIndexOfExecutedTime);
    }
    final boolean _tmpAssigned;
    final int _tmp_1;
    if (_columnIndexOfAssigned == -1) {
      _tmp_1 = 0;
    } else {
      _tmp_1 = cursor.getInt(_columnIndexOfAssigned);
    }
    _tmpAssigned = _tmp_1 != 0;
    final long _tmpEstimatedTimeValue;
    if (_columnIndexOfEstimatedTimeValue == -1) {
      _tmpEstimatedTimeValue = 0;
    } else {
      _tmpEstimatedTimeValue = cursor.getLong(_columnIndexOfEstimatedTimeValue);
    }
    final int _tmpMetersValue;
    if (_columnIndexOfMetersValue == -1) {
      _tmpMetersValue = 0;
    } else {
      _tmpMetersValue = cursor.getInt(_columnIndexOfMetersValue);
    }
    final List<Task> _tmpTasks;
    if (_columnIndexOfTasks == -1) {
      // When the tasks column is absent the converter is skipped and the Route gets null directly;
      // when it is present but NULL, stringTaskList still receives null and decides the value.
      _tmpTasks = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_columnIndexOfTasks)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_columnIndexOfTasks);
      }
      _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_2);
    }
    final boolean _tmpDownload;
    final int _tmp_3;
    if (_columnIndexOfDownload == -1) {
      _tmp_3 = 0;
    } else {
      _tmp_3 = cursor.getInt(_columnIndexOfDownload);
    }
    _tmpDownload = _tmp_3 != 0;
    final Agent _tmpAgent;
    if (_columnIndexOfAgent == -1) {
      // Absent agent column means null without calling stringAgent, mirroring the tasks rule.
      _tmpAgent = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_columnIndexOfAgent)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_columnIndexOfAgent);
      }
      _tmpAgent = AgentTypeConverter.INSTANCE.stringAgent(_tmp_4);
    }
    final Location _tmpEndPoint;
    if (_columnIndexOfEndPoint == -1) {
      // Absent endPoint column gives null; a present column, even NULL, goes through
      // stringToEndPoint.
      _tmpEndPoint = null;
    } else {
      final String _tmp_5;
      if (cursor.isNull(_columnIndexOfEndPoint)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_columnIndexOfEndPoint);
      }
      _tmpEndPoint = AgentTypeConverter.INSTANCE.stringToEndPoint(_tmp_5);
    }
    final boolean _tmpOnReturnPoint;
    final int _tmp_6;
    if (_columnIndexOfOnReturnPoint == -1) {
      _tmp_6 = 0;
    } else {
      _tmp_6 = cursor.getInt(_columnIndexOfOnReturnPoint);
    }
    // onReturnPoint follows the same missing-column rule as the other booleans: absent reads as
    // false.
    _tmpOnReturnPoint = _tmp_6 != 0;
    // Fields are passed in the same order as in every other read path, so this constructor call
    // must change together with them.
    final Route _result = new Route(_tmpId,_tmpTotalShipment,_tmpExecutionDate,_tmpStartedDate,_tmpFinishedDate,_tmpModified,_tmpIdAccount,_tmpIdTeam,_tmpKmCost,_tmpIdIsochronous,_tmpName,_tmpStatus,_tmpExecutedTime,_tmpAssigned,_tmpEstimatedTimeValue,_tmpMetersValue,_tmpTasks,_tmpDownload,_tmpAgent,_tmpEndPoint,_tmpOnReturnPoint);
    return _result;
  }
}
