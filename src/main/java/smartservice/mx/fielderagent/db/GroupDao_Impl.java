/*
 * Stores Group objects in the 24-column `group` table and reads them back, as the Room
 * implementation of GroupDao. Writes are suspend functions run through CoroutinesRoom inside a
 * transaction. They use one insert adapter, one update adapter and six reusable shared statements,
 * all built once in the constructor. Reads come in four shapes: blocking lists or single rows,
 * suspend lookups with a cancellation signal, a LiveData that re-queries when `group` changes, and
 * paging DataSource factories that page a fixed query with LIMIT/OFFSET. Every full-row read maps
 * columns by name into the 24-argument Group constructor. AgentTypeConverter turns the agents,
 * tasks and branch text back into objects, and the integer download column becomes a boolean.
 */
package smartservice.mx.fielderagent.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.DataSource.Factory;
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
import smartservice.mx.fielderagent.model.Group;
import smartservice.mx.fielderagent.model.task.Branch;
import smartservice.mx.fielderagent.model.task.Task;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl extends GroupDao {
  // Every query, transaction, invalidation observer and paging source in this class is bound to
  // this database. It is set once from the constructor argument and never replaced.
  private final RoomDatabase __db;

  // Caches the compiled INSERT OR REPLACE statement for `group`. insert(...) rebinds and executes
  // it once per Group, so a list insert reuses one prepared statement for every element.
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  // Writes every column of a Group onto the stored row whose idGroup matches the object's idGroup.
  // updateGroup drops the affected-row count that handle returns.
  private final EntityDeletionOrUpdateAdapter<Group> __updateAdapterOfGroup;

  // Shared statement for the partial update that rewrites ten columns and leaves the other
  // fourteen as stored.
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupOptimized;

  // Shared statement that changes only mobileStatus for one idGroup.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Shared statement that removes every row of `group`.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that purges rows in status 5 or 6 whose executionDateTime is at or before a
  // cutoff.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRange;

  // Shared statement that deletes every row whose executionDateTime falls inside a closed range,
  // whatever its status.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroups;

  // Shared statement that deletes the rows carrying one idGroup.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroup;

  // Builds every adapter and shared statement up front. Room compiles their SQL lazily on the
  // first acquire or insert, so constructing the DAO does no database work and cannot fail on SQL
  // errors.
  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding positions must match the column order in createQuery: position n receives the nth
    // listed column. Adding or reordering a column means changing the SQL text and this bind
    // method together, and doing the same in the update adapter.
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns insertion into an upsert. When the new row conflicts with a stored row
        // on a unique constraint, SQLite deletes the stored row and inserts this one. Re-inserting
        // a Group that collides with an existing row therefore overwrites all 24 columns instead
        // of failing.
        return "INSERT OR REPLACE INTO `group` (`idGroup`,`idAccount`,`idCustomGroup`,`idBranch`,`idTeam`,`idPartner`,`createdDateTime`,`executionDateTime`,`executionDateTimeFormatted`,`name`,`totalMeters`,`totalSeconds`,`agents`,`tasks`,`mobileStatus`,`idStartLocation`,`idEndLocation`,`startDateTime`,`lastExecutionDateTime`,`finishDateTime`,`description`,`download`,`branch`,`totalTasks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // Primitive getters are bound directly with no null check. Only String fields and
        // converter outputs can ever become SQL NULL in this statement.
        stmt.bindLong(1, value.getIdGroup());
        stmt.bindLong(2, value.getIdAccount());
        // A null idCustomGroup is bound as SQL NULL, not as an empty string, so readers get null
        // back after a round trip through the table.
        if (value.getIdCustomGroup() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdCustomGroup());
        }
        stmt.bindLong(4, value.getIdBranch());
        stmt.bindLong(5, value.getIdTeam());
        stmt.bindLong(6, value.getIdPartner());
        // Creation and execution times are stored as the raw long values the model holds. Every
        // date filter in this class compares these integers numerically.
        stmt.bindLong(7, value.getCreatedDateTime());
        stmt.bindLong(8, value.getExecutionDateTime());
        if (value.getExecutionDateTimeFormatted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExecutionDateTimeFormatted());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        stmt.bindLong(11, value.getTotalMeters());
        stmt.bindLong(12, value.getTotalSeconds());
        final String _tmp;
        // The agent list is flattened into one text column by AgentTypeConverter. If the converter
        // returns null, the column is written as NULL; on read, stringToAgentList turns the text
        // back into a list.
        _tmp = AgentTypeConverter.INSTANCE.agentListToString(value.getAgents());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1;
        // Tasks are serialized the same way into column 14. Reads pair this with stringTaskList,
        // so both converters must agree on the text format.
        _tmp_1 = AgentTypeConverter.INSTANCE.taskListToString(value.getTasks());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        // mobileStatus is a plain integer. The delete, paging and count queries below select rows
        // by comparing it with fixed values such as 5 and 6.
        stmt.bindLong(15, value.getMobileStatus());
        stmt.bindLong(16, value.getIdStartLocation());
        stmt.bindLong(17, value.getIdEndLocation());
        stmt.bindLong(18, value.getStartDateTime());
        stmt.bindLong(19, value.getLastExecutionDateTime());
        if (value.getFinishDateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFinishDateTime());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescription());
        }
        final int _tmp_2;
        // SQLite has no boolean type, so download is stored as 1 for true and 0 for false. The
        // `download = 1` filters in the offline paging queries rely on exactly this encoding.
        _tmp_2 = value.getDownload() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        final String _tmp_3;
        // The Branch object is stored as text. Readers rebuild it with stringToBranch, and
        // updateGroupOptimized accepts this column already in text form.
        _tmp_3 = AgentTypeConverter.INSTANCE.branchToString(value.getBranch());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_3);
        }
        // totalTasks fills the 24th and last placeholder, which completes the binding for one row.
        stmt.bindLong(24, value.getTotalTasks());
      }
    };
    // Binds the same 24 values as the insert adapter, then idGroup a second time for the WHERE
    // clause. idGroup is rewritten with its own value, and the row is found by that value.
    this.__updateAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT aborts the statement on a constraint violation instead of replacing
        // other rows. A Group whose idGroup matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `group` SET `idGroup` = ?,`idAccount` = ?,`idCustomGroup` = ?,`idBranch` = ?,`idTeam` = ?,`idPartner` = ?,`createdDateTime` = ?,`executionDateTime` = ?,`executionDateTimeFormatted` = ?,`name` = ?,`totalMeters` = ?,`totalSeconds` = ?,`agents` = ?,`tasks` = ?,`mobileStatus` = ?,`idStartLocation` = ?,`idEndLocation` = ?,`startDateTime` = ?,`lastExecutionDateTime` = ?,`finishDateTime` = ?,`description` = ?,`download` = ?,`branch` = ?,`totalTasks` = ? WHERE `idGroup` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // The first 24 bindings repeat the insert adapter position for position, so a column
        // change must be applied identically in both adapters.
        stmt.bindLong(1, value.getIdGroup());
        stmt.bindLong(2, value.getIdAccount());
        if (value.getIdCustomGroup() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdCustomGroup());
        }
        stmt.bindLong(4, value.getIdBranch());
        stmt.bindLong(5, value.getIdTeam());
        stmt.bindLong(6, value.getIdPartner());
        stmt.bindLong(7, value.getCreatedDateTime());
        stmt.bindLong(8, value.getExecutionDateTime());
        if (value.getExecutionDateTimeFormatted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExecutionDateTimeFormatted());
        }
        if (value.getName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getName());
        }
        stmt.bindLong(11, value.getTotalMeters());
        stmt.bindLong(12, value.getTotalSeconds());
        final String _tmp;
        _tmp = AgentTypeConverter.INSTANCE.agentListToString(value.getAgents());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = AgentTypeConverter.INSTANCE.taskListToString(value.getTasks());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
        stmt.bindLong(15, value.getMobileStatus());
        stmt.bindLong(16, value.getIdStartLocation());
        stmt.bindLong(17, value.getIdEndLocation());
        stmt.bindLong(18, value.getStartDateTime());
        stmt.bindLong(19, value.getLastExecutionDateTime());
        if (value.getFinishDateTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getFinishDateTime());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescription());
        }
        final int _tmp_2;
        _tmp_2 = value.getDownload() ? 1 : 0;
        stmt.bindLong(22, _tmp_2);
        final String _tmp_3;
        _tmp_3 = AgentTypeConverter.INSTANCE.branchToString(value.getBranch());
        if (_tmp_3 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_3);
        }
        stmt.bindLong(24, value.getTotalTasks());
        // Position 25 is the WHERE idGroup. It reads the same getter as position 1, so the row is
        // located and rewritten under one id.
        stmt.bindLong(25, value.getIdGroup());
      }
    };
    // Partial update: idCustomGroup, name, description, mobileStatus, executionDateTime,
    // executionDateTimeFormatted, idBranch, branch, agents and totalTasks change. Tasks, totals,
    // locations, start and finish times, download and the account, team and partner ids keep their
    // stored values.
    this.__preparedStmtOfUpdateGroupOptimized = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Eleven placeholders: ten values in SET order, then idGroup. updateGroupOptimized binds
        // them by position in exactly this order, so editing the SET list means renumbering its
        // bindings.
        _stringBuilder.append("UPDATE `group`  SET idCustomGroup= ?, name= ?, description= ?, mobileStatus= ?, executionDateTime= ?, executionDateTimeFormatted= ?, idBranch= ?, branch= ?, agents= ?, totalTasks= ? WHERE idGroup = ? ");
        return _stringBuilder.toString();
      }
    };
    // The first placeholder is the new status and the second is the idGroup to match. No other
    // column is touched.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE `group` SET mobileStatus = ? WHERE idGroup = ? ");
        return _stringBuilder.toString();
      }
    };
    // Has no WHERE clause, so every row of `group` is removed. Other tables are not touched by
    // this statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM `group`");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfDeleteRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // A row is eligible only when its status is 5 or 6 and its executionDateTime is at or
        // before the cutoff. With cutoff 1000, a status-5 row at 1000 is deleted, a status-5 row
        // at 1001 stays, and a status-3 row at 10 stays.
        _stringBuilder.append("DELETE FROM `group` WHERE (mobileStatus = 5 OR mobileStatus = 6) AND executionDateTime <= ? ");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfDeleteGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Both bounds are inclusive and status is ignored. With 100 and 200, rows at 100, 150 and
        // 200 are deleted and a row at 201 stays. When start exceeds end, nothing matches and
        // nothing is removed.
        _stringBuilder.append("DELETE FROM `group` WHERE  executionDateTime >= ? AND executionDateTime <= ? ");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfDeleteGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // `==` is SQLite's synonym for `=`, so only rows with exactly this idGroup are removed.
        _stringBuilder.append("DELETE FROM `group` WHERE  idGroup == ?");
        return _stringBuilder.toString();
      }
    };
  }

  // Suspends until the whole list is written in one transaction. If any element throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call. An
  // empty list commits an empty transaction.
  @Override
  public Object insertGroups(final List<Group> group,
      final Continuation<? super Unit> continuation) {
    // Passing true makes CoroutinesRoom run the callable on Room's transaction executor, so the
    // begin/end pair below runs on a single thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Commit depends on ordering: setTransactionSuccessful is reached only after insert
        // returns normally, and endTransaction in finally then either commits or rolls back.
        __db.beginTransaction();
        try {
          // Elements are bound and executed one after another on the same compiled statement. Two
          // elements that conflict on a unique constraint leave the later element's values in the
          // table, because of OR REPLACE.
          __insertionAdapterOfGroup.insert(group);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Single-row form of insertGroups, with the same replace-on-conflict behaviour and its own
  // transaction per call.
  @Override
  public Object insertGroup(final Group group, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Executes the INSERT OR REPLACE once; any SQLite error propagates and leaves the
          // transaction unmarked, so nothing is committed.
          __insertionAdapterOfGroup.insert(group);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites all columns of the row matched by the Group's idGroup. Unlike updateGroupOptimized,
  // it re-serializes agents, tasks and branch from the object, so the stored tasks column is
  // replaced as well.
  @Override
  public Object updateGroup(final Group group, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the UPDATE once. The call still resumes with Unit when no row matched, so
          // callers cannot tell a missing row from a successful update.
          __updateAdapterOfGroup.handle(group);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes ten columns without loading or rebuilding the whole Group. branch and agents arrive as
  // text, so callers must pass strings that stringToBranch and stringToAgentList can decode when
  // the row is read back. The executionDate parameter lands in the executionDateTime column.
  @Override
  public Object updateGroupOptimized(final long id, final String idCustomGroup, final String name,
      final String description, final int mobileStatus, final long executionDate,
      final String executionDateTimeFormatted, final long idBranch, final String branch,
      final String agents, final int totalTasks, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the shared compiled statement, or a fresh one if another call is using
        // it. The release in finally hands it back, so later calls reuse the compiled SQL.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupOptimized.acquire();
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, so passing null clears that column rather than
        // leaving the old value in place.
        if (idCustomGroup == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, idCustomGroup);
        }
        _argIndex = 2;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 3;
        if (description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, description);
        }
        _argIndex = 4;
        // mobileStatus is set together with the other nine columns, so this call can move a row
        // between the pending, finished and canceled lists in one write.
        _stmt.bindLong(_argIndex, mobileStatus);
        _argIndex = 5;
        // executionDateTime drives every range query and count below. Changing it can move the row
        // into or out of those windows.
        _stmt.bindLong(_argIndex, executionDate);
        _argIndex = 6;
        if (executionDateTimeFormatted == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, executionDateTimeFormatted);
        }
        _argIndex = 7;
        _stmt.bindLong(_argIndex, idBranch);
        _argIndex = 8;
        // branch is written as given, with no conversion. The text goes into the same column that
        // the insert adapter fills from branchToString.
        if (branch == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, branch);
        }
        _argIndex = 9;
        if (agents == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, agents);
        }
        _argIndex = 10;
        // totalTasks is the tenth and last SET value, bound as a plain integer.
        _stmt.bindLong(_argIndex, totalTasks);
        _argIndex = 11;
        // idGroup binds last, to the WHERE placeholder. If no row has this id, the update changes
        // nothing and no error is raised.
        _stmt.bindLong(_argIndex, id);
        // Binding happens before the transaction opens and only the execute step runs inside it.
        // The statement is released after endTransaction in the same finally block.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateGroupOptimized.release(_stmt);
        }
      }
    }, continuation);
  }

  // Sets the mobileStatus of the row whose idGroup is tid. Moving a row to 5 or 6 removes it from
  // the pending and by-date paging lists and adds it to the getFinishedGroups or getCanceledGroups
  // list, since those factories filter on these values.
  @Override
  public Object updateStatus(final int status, final long tid,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        // tid is bound as the idGroup in the WHERE clause; status was bound first, to the SET
        // placeholder.
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          // Affects zero or one row, depending on whether tid exists. The count is not returned to
          // the caller.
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

  // Empties `group` inside a transaction. When it commits, observers of the table are invalidated,
  // including the LiveData and paging sources in this class, which then re-query an empty table.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No parameters to bind. The statement is acquired outside the try, so the finally block
        // always has a statement to release.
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

  // Removes rows in status 5 or 6 at or before time and resumes with the number removed, which is
  // 0 when nothing matched.
  @Override
  public Object deleteRange(final long time, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRange.acquire();
        int _argIndex = 1;
        // The cutoff is compared with `<=` against executionDateTime, so a row exactly at time is
        // removed.
        _stmt.bindLong(_argIndex, time);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of rows the DELETE changed. It is boxed into the
          // Integer the suspend call resumes with, after the transaction is marked successful.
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

  // Deletes by executionDateTime window alone, with both ends inclusive, and returns how many rows
  // went. With (100, 200), a row at 100 is deleted here even though getGroupsByDate(100, 200)
  // would not list it, because the paging reads use an exclusive start.
  @Override
  public Object deleteGroups(final long startTime, final long endTime,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroups.acquire();
        int _argIndex = 1;
        // startTime fills the `>=` bound and endTime the `<=` bound. Swapping them makes the
        // window empty.
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, endTime);
        __db.beginTransaction();
        try {
          // The count reflects every status, because this statement has no mobileStatus condition.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGroups.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes the rows with this idGroup and returns the count, which is 0 when no such row exists.
  @Override
  public Object deleteGroup(final long id, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroup.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // A non-zero result confirms the row existed before the call.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking read of every row. There is no ORDER BY, so list order is whatever SQLite returns.
  // Room's query path rejects main-thread calls unless main-thread queries were allowed when the
  // database was built.
  @Override
  public List<Group> getGroups() {
    final String _sql = "SELECT * FROM `group`";
    // Takes a pooled query object with zero arguments. It goes back to the pool through release in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Fails fast when a suspending Room transaction is active but the calling thread is not the
    // one holding it, instead of blocking while waiting for the connection.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false and there is no cancellation signal, so the cursor reads straight from
    // the database and cannot be aborted.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query. getColumnIndexOrThrow throws if a
      // column is missing from the result set, which surfaces a table that no longer matches this
      // mapping.
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
      final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomGroup");
      final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "idBranch");
      final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
      final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "idPartner");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
      final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTime");
      final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTimeFormatted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMeters");
      final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeconds");
      final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(_cursor, "agents");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileStatus");
      final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idStartLocation");
      final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idEndLocation");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastExecutionDateTime");
      final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDateTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTasks");
      // Presized to the row count so the list does not have to grow while rows are read.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        final long _tmpIdGroup;
        // Numeric columns are read without a null check. An SQL NULL stored in one of them would
        // come back as 0 through Cursor.getLong or getInt.
        _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
        final long _tmpIdAccount;
        _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
        final String _tmpIdCustomGroup;
        // String columns get an explicit isNull check, so SQL NULL maps to Java null rather than
        // to a string.
        if (_cursor.isNull(_cursorIndexOfIdCustomGroup)) {
          _tmpIdCustomGroup = null;
        } else {
          _tmpIdCustomGroup = _cursor.getString(_cursorIndexOfIdCustomGroup);
        }
        final long _tmpIdBranch;
        _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
        final long _tmpIdTeam;
        _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
        final long _tmpIdPartner;
        _tmpIdPartner = _cursor.getLong(_cursorIndexOfIdPartner);
        final long _tmpCreatedDateTime;
        _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
        final long _tmpExecutionDateTime;
        _tmpExecutionDateTime = _cursor.getLong(_cursorIndexOfExecutionDateTime);
        final String _tmpExecutionDateTimeFormatted;
        if (_cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
          _tmpExecutionDateTimeFormatted = null;
        } else {
          _tmpExecutionDateTimeFormatted = _cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpTotalMeters;
        _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
        final int _tmpTotalSeconds;
        _tmpTotalSeconds = _cursor.getInt(_cursorIndexOfTotalSeconds);
        final java.util.List<Agent> _tmpAgents;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAgents)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAgents);
        }
        // The converter is called even when the column is NULL, receiving null. What it returns
        // for null decides whether Group gets null or an empty list.
        _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
        final java.util.List<Task> _tmpTasks;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        }
        // The task text is decoded by stringTaskList, the counterpart of taskListToString on the
        // write side.
        _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
        final int _tmpMobileStatus;
        _tmpMobileStatus = _cursor.getInt(_cursorIndexOfMobileStatus);
        final int _tmpIdStartLocation;
        _tmpIdStartLocation = _cursor.getInt(_cursorIndexOfIdStartLocation);
        final int _tmpIdEndLocation;
        _tmpIdEndLocation = _cursor.getInt(_cursorIndexOfIdEndLocation);
        final long _tmpStartDateTime;
        _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        final long _tmpLastExecutionDateTime;
        _tmpLastExecutionDateTime = _cursor.getLong(_cursorIndexOfLastExecutionDateTime);
        final String _tmpFinishDateTime;
        if (_cursor.isNull(_cursorIndexOfFinishDateTime)) {
          _tmpFinishDateTime = null;
        } else {
          _tmpFinishDateTime = _cursor.getString(_cursorIndexOfFinishDateTime);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpDownload;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownload);
        // Any non-zero integer counts as true: stored 1 gives true, 0 gives false, and 2 also
        // gives true.
        _tmpDownload = _tmp_2 != 0;
        final Branch _tmpBranch;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBranch)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBranch);
        }
        // Branch text is decoded here. A NULL column passes null to stringToBranch.
        _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
        final int _tmpTotalTasks;
        _tmpTotalTasks = _cursor.getInt(_cursorIndexOfTotalTasks);
        // Arguments follow the same order as the table's columns and Group's constructor. A
        // constructor change must be mirrored in every mapping block in this class.
        _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that runs the lookup when it becomes active and again after every
  // invalidation of `group`. It holds null while no row has this idGroup.
  @Override
  public LiveData<Group> getGroupById(final long idGroup) {
    final String _sql = "SELECT * FROM `group` WHERE idGroup = ?";
    // The bound statement outlives this call, because the LiveData re-runs it on every
    // invalidation. It is released only in the callable's finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    // The false flag runs each re-query outside a transaction. Only writes to the table named
    // `group` trigger a refresh; changes to other tables do not.
    return __db.getInvalidationTracker().createLiveData(new String[] {"group"}, false, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        // There is no assertNotSuspendingTransaction here, because Room runs this callable on its
        // own query executor rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are re-resolved on every run, so a table change during the app's lifetime
          // would throw on the next refresh rather than misread columns.
          final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
          final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
          final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomGroup");
          final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "idBranch");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
          final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "idPartner");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
          final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTime");
          final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTimeFormatted");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMeters");
          final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeconds");
          final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(_cursor, "agents");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
          final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileStatus");
          final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idStartLocation");
          final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idEndLocation");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastExecutionDateTime");
          final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDateTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTasks");
          final Group _result;
          // Only the first row is mapped. If several rows shared this idGroup, the rest would be
          // ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpIdGroup;
            _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
            final long _tmpIdAccount;
            _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
            final String _tmpIdCustomGroup;
            if (_cursor.isNull(_cursorIndexOfIdCustomGroup)) {
              _tmpIdCustomGroup = null;
            } else {
              _tmpIdCustomGroup = _cursor.getString(_cursorIndexOfIdCustomGroup);
            }
            final long _tmpIdBranch;
            _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
            final long _tmpIdTeam;
            _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
            final long _tmpIdPartner;
            _tmpIdPartner = _cursor.getLong(_cursorIndexOfIdPartner);
            final long _tmpCreatedDateTime;
            _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            final long _tmpExecutionDateTime;
            _tmpExecutionDateTime = _cursor.getLong(_cursorIndexOfExecutionDateTime);
            final String _tmpExecutionDateTimeFormatted;
            if (_cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
              _tmpExecutionDateTimeFormatted = null;
            } else {
              _tmpExecutionDateTimeFormatted = _cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTotalMeters;
            _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
            final int _tmpTotalSeconds;
            _tmpTotalSeconds = _cursor.getInt(_cursorIndexOfTotalSeconds);
            final java.util.List<Agent> _tmpAgents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAgents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAgents);
            }
            // Agents are decoded afresh on every refresh, so observers receive new list objects
            // each time the table changes.
            _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
            final java.util.List<Task> _tmpTasks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTasks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
            }
            _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
            final int _tmpMobileStatus;
            _tmpMobileStatus = _cursor.getInt(_cursorIndexOfMobileStatus);
            final int _tmpIdStartLocation;
            _tmpIdStartLocation = _cursor.getInt(_cursorIndexOfIdStartLocation);
            final int _tmpIdEndLocation;
            _tmpIdEndLocation = _cursor.getInt(_cursorIndexOfIdEndLocation);
            final long _tmpStartDateTime;
            _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
            final long _tmpLastExecutionDateTime;
            _tmpLastExecutionDateTime = _cursor.getLong(_cursorIndexOfLastExecutionDateTime);
            final String _tmpFinishDateTime;
            if (_cursor.isNull(_cursorIndexOfFinishDateTime)) {
              _tmpFinishDateTime = null;
            } else {
              _tmpFinishDateTime = _cursor.getString(_cursorIndexOfFinishDateTime);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDownload;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownload);
            _tmpDownload = _tmp_2 != 0;
            final Branch _tmpBranch;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBranch)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBranch);
            }
            _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
            final int _tmpTotalTasks;
            _tmpTotalTasks = _cursor.getInt(_cursorIndexOfTotalTasks);
            _result = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
          } else {
            // No match yields null, which the LiveData posts as its value; observers must handle
            // it.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays bound for the next run.
          _cursor.close();
        }
      }

      // Returns the pooled statement to the pool once the callable is garbage-collected. Until
      // then the pool cannot reuse that object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking single-row lookup. Returns the first matching row as a Group, or null when none
  // exists, on the calling thread.
  @Override
  public Group getGroupByIdInt(final long idGroup) {
    final String _sql = "SELECT * FROM `group` WHERE idGroup = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    // Same suspending-transaction guard as getGroups, checked before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
      final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomGroup");
      final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "idBranch");
      final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
      final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "idPartner");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
      final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTime");
      final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTimeFormatted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMeters");
      final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeconds");
      final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(_cursor, "agents");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileStatus");
      final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idStartLocation");
      final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idEndLocation");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastExecutionDateTime");
      final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDateTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTasks");
      final Group _result;
      // moveToFirst is false on an empty result, which takes the null branch.
      if(_cursor.moveToFirst()) {
        final long _tmpIdGroup;
        _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
        final long _tmpIdAccount;
        _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
        final String _tmpIdCustomGroup;
        if (_cursor.isNull(_cursorIndexOfIdCustomGroup)) {
          _tmpIdCustomGroup = null;
        } else {
          _tmpIdCustomGroup = _cursor.getString(_cursorIndexOfIdCustomGroup);
        }
        final long _tmpIdBranch;
        _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
        final long _tmpIdTeam;
        _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
        final long _tmpIdPartner;
        _tmpIdPartner = _cursor.getLong(_cursorIndexOfIdPartner);
        final long _tmpCreatedDateTime;
        _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
        final long _tmpExecutionDateTime;
        _tmpExecutionDateTime = _cursor.getLong(_cursorIndexOfExecutionDateTime);
        final String _tmpExecutionDateTimeFormatted;
        if (_cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
          _tmpExecutionDateTimeFormatted = null;
        } else {
          _tmpExecutionDateTimeFormatted = _cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpTotalMeters;
        _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
        final int _tmpTotalSeconds;
        _tmpTotalSeconds = _cursor.getInt(_cursorIndexOfTotalSeconds);
        final java.util.List<Agent> _tmpAgents;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAgents)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAgents);
        }
        _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
        final java.util.List<Task> _tmpTasks;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        }
        _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
        final int _tmpMobileStatus;
        _tmpMobileStatus = _cursor.getInt(_cursorIndexOfMobileStatus);
        final int _tmpIdStartLocation;
        _tmpIdStartLocation = _cursor.getInt(_cursorIndexOfIdStartLocation);
        final int _tmpIdEndLocation;
        _tmpIdEndLocation = _cursor.getInt(_cursorIndexOfIdEndLocation);
        final long _tmpStartDateTime;
        _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        final long _tmpLastExecutionDateTime;
        _tmpLastExecutionDateTime = _cursor.getLong(_cursorIndexOfLastExecutionDateTime);
        final String _tmpFinishDateTime;
        if (_cursor.isNull(_cursorIndexOfFinishDateTime)) {
          _tmpFinishDateTime = null;
        } else {
          _tmpFinishDateTime = _cursor.getString(_cursorIndexOfFinishDateTime);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpDownload;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownload);
        _tmpDownload = _tmp_2 != 0;
        final Branch _tmpBranch;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBranch)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBranch);
        }
        _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
        final int _tmpTotalTasks;
        _tmpTotalTasks = _cursor.getInt(_cursorIndexOfTotalTasks);
        _result = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
      } else {
        // null means no row has this idGroup; it is not an error.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool right after this single run, unlike the LiveData
      // variant.
      _statement.release();
    }
  }

  // Suspend version of the single-row lookup. The cancellation signal lets Room abort the running
  // SQLite query if the calling coroutine is cancelled.
  @Override
  public Object getGroupByIdAsync(final long idGroup,
      final Continuation<? super Group> continuation) {
    final String _sql = "SELECT * FROM `group` WHERE idGroup = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound before execute is called, on the caller's thread; the callable only reads the prepared
    // statement.
    _statement.bindLong(_argIndex, idGroup);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means a plain read, run on the query executor and not inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
          final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
          final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomGroup");
          final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "idBranch");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
          final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "idPartner");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
          final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTime");
          final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTimeFormatted");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMeters");
          final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeconds");
          final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(_cursor, "agents");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
          final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileStatus");
          final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idStartLocation");
          final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idEndLocation");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastExecutionDateTime");
          final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDateTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTasks");
          final Group _result;
          // Only the first matching row is considered, so the result is null or exactly one Group.
          if(_cursor.moveToFirst()) {
            final long _tmpIdGroup;
            _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
            final long _tmpIdAccount;
            _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
            final String _tmpIdCustomGroup;
            if (_cursor.isNull(_cursorIndexOfIdCustomGroup)) {
              _tmpIdCustomGroup = null;
            } else {
              _tmpIdCustomGroup = _cursor.getString(_cursorIndexOfIdCustomGroup);
            }
            final long _tmpIdBranch;
            _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
            final long _tmpIdTeam;
            _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
            final long _tmpIdPartner;
            _tmpIdPartner = _cursor.getLong(_cursorIndexOfIdPartner);
            final long _tmpCreatedDateTime;
            _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            final long _tmpExecutionDateTime;
            _tmpExecutionDateTime = _cursor.getLong(_cursorIndexOfExecutionDateTime);
            final String _tmpExecutionDateTimeFormatted;
            if (_cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
              _tmpExecutionDateTimeFormatted = null;
            } else {
              _tmpExecutionDateTimeFormatted = _cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTotalMeters;
            _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
            final int _tmpTotalSeconds;
            _tmpTotalSeconds = _cursor.getInt(_cursorIndexOfTotalSeconds);
            final java.util.List<Agent> _tmpAgents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAgents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAgents);
            }
            _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
            final java.util.List<Task> _tmpTasks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTasks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
            }
            _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
            final int _tmpMobileStatus;
            _tmpMobileStatus = _cursor.getInt(_cursorIndexOfMobileStatus);
            final int _tmpIdStartLocation;
            _tmpIdStartLocation = _cursor.getInt(_cursorIndexOfIdStartLocation);
            final int _tmpIdEndLocation;
            _tmpIdEndLocation = _cursor.getInt(_cursorIndexOfIdEndLocation);
            final long _tmpStartDateTime;
            _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
            final long _tmpLastExecutionDateTime;
            _tmpLastExecutionDateTime = _cursor.getLong(_cursorIndexOfLastExecutionDateTime);
            final String _tmpFinishDateTime;
            if (_cursor.isNull(_cursorIndexOfFinishDateTime)) {
              _tmpFinishDateTime = null;
            } else {
              _tmpFinishDateTime = _cursor.getString(_cursorIndexOfFinishDateTime);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDownload;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownload);
            _tmpDownload = _tmp_2 != 0;
            final Branch _tmpBranch;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBranch)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBranch);
            }
            _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
            final int _tmpTotalTasks;
            _tmpTotalTasks = _cursor.getInt(_cursorIndexOfTotalTasks);
            _result = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run. A cancelled coroutine still reaches this finally block
          // if the query had started.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Uses the same WHERE clause as getGroupByIdAsync but maps every matching row. A miss gives an
  // empty list rather than null.
  @Override
  public Object getGroupListByIdAsync(final long idGroup,
      final Continuation<? super List<Group>> continuation) {
    final String _sql = "SELECT * FROM `group` WHERE idGroup = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs on the query executor with its own cancellation signal, outside any transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
          final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
          final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomGroup");
          final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "idBranch");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
          final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "idPartner");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
          final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTime");
          final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTimeFormatted");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMeters");
          final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeconds");
          final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(_cursor, "agents");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
          final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileStatus");
          final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idStartLocation");
          final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idEndLocation");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastExecutionDateTime");
          final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDateTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTasks");
          // Sized from the cursor count; with zero matches the loop never runs and an empty list
          // is returned.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            final long _tmpIdGroup;
            _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
            final long _tmpIdAccount;
            _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
            final String _tmpIdCustomGroup;
            if (_cursor.isNull(_cursorIndexOfIdCustomGroup)) {
              _tmpIdCustomGroup = null;
            } else {
              _tmpIdCustomGroup = _cursor.getString(_cursorIndexOfIdCustomGroup);
            }
            final long _tmpIdBranch;
            _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
            final long _tmpIdTeam;
            _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
            final long _tmpIdPartner;
            _tmpIdPartner = _cursor.getLong(_cursorIndexOfIdPartner);
            final long _tmpCreatedDateTime;
            _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            final long _tmpExecutionDateTime;
            _tmpExecutionDateTime = _cursor.getLong(_cursorIndexOfExecutionDateTime);
            final String _tmpExecutionDateTimeFormatted;
            if (_cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
              _tmpExecutionDateTimeFormatted = null;
            } else {
              _tmpExecutionDateTimeFormatted = _cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTotalMeters;
            _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
            final int _tmpTotalSeconds;
            _tmpTotalSeconds = _cursor.getInt(_cursorIndexOfTotalSeconds);
            final java.util.List<Agent> _tmpAgents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAgents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAgents);
            }
            _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
            final java.util.List<Task> _tmpTasks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTasks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
            }
            _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
            final int _tmpMobileStatus;
            _tmpMobileStatus = _cursor.getInt(_cursorIndexOfMobileStatus);
            final int _tmpIdStartLocation;
            _tmpIdStartLocation = _cursor.getInt(_cursorIndexOfIdStartLocation);
            final int _tmpIdEndLocation;
            _tmpIdEndLocation = _cursor.getInt(_cursorIndexOfIdEndLocation);
            final long _tmpStartDateTime;
            _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
            final long _tmpLastExecutionDateTime;
            _tmpLastExecutionDateTime = _cursor.getLong(_cursorIndexOfLastExecutionDateTime);
            final String _tmpFinishDateTime;
            if (_cursor.isNull(_cursorIndexOfFinishDateTime)) {
              _tmpFinishDateTime = null;
            } else {
              _tmpFinishDateTime = _cursor.getString(_cursorIndexOfFinishDateTime);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDownload;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownload);
            _tmpDownload = _tmp_2 != 0;
            final Branch _tmpBranch;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBranch)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBranch);
            }
            _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
            final int _tmpTotalTasks;
            _tmpTotalTasks = _cursor.getInt(_cursorIndexOfTotalTasks);
            _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
            // Rows are appended in cursor order. No ORDER BY is given, but all rows share the
            // queried idGroup.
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

  // Paging factory over all rows, newest id first. The query object is built once and shared by
  // every DataSource the factory creates, so each source that replaces an invalidated one reruns
  // the same SQL.
  @Override
  public Factory<Integer, Group> getAllGroups() {
    // Descending idGroup gives a stable order for LIMIT/OFFSET paging. With ids 3, 7 and 5, the
    // pages list 7, 5, 3.
    final String _sql = "SELECT * FROM `group` ORDER BY idGroup DESC";
    // Acquired once per factory and never released by this code, because the sources keep using it
    // for as long as the factory lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to the query for each page. With the true
        // flag it registers its observer on `group` immediately and invalidates itself on any
        // write, after which the paging layer asks the factory for a fresh source.
        return new LimitOffsetDataSource<Group>(__db, _statement, false, true, "group") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idGroup");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idCustomGroup");
            final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(cursor, "idBranch");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(cursor, "idPartner");
            final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdDateTime");
            final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTime");
            final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTimeFormatted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(cursor, "totalMeters");
            final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "totalSeconds");
            final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(cursor, "agents");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(cursor, "mobileStatus");
            final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idStartLocation");
            final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idEndLocation");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastExecutionDateTime");
            final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "finishDateTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(cursor, "branch");
            final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(cursor, "totalTasks");
            // Holds at most one page of Groups, sized by the page cursor.
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Group _item;
              final long _tmpIdGroup;
              _tmpIdGroup = cursor.getLong(_cursorIndexOfIdGroup);
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final String _tmpIdCustomGroup;
              if (cursor.isNull(_cursorIndexOfIdCustomGroup)) {
                _tmpIdCustomGroup = null;
              } else {
                _tmpIdCustomGroup = cursor.getString(_cursorIndexOfIdCustomGroup);
              }
              final long _tmpIdBranch;
              _tmpIdBranch = cursor.getLong(_cursorIndexOfIdBranch);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final long _tmpIdPartner;
              _tmpIdPartner = cursor.getLong(_cursorIndexOfIdPartner);
              final long _tmpCreatedDateTime;
              _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
              final long _tmpExecutionDateTime;
              _tmpExecutionDateTime = cursor.getLong(_cursorIndexOfExecutionDateTime);
              final String _tmpExecutionDateTimeFormatted;
              if (cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
                _tmpExecutionDateTimeFormatted = null;
              } else {
                _tmpExecutionDateTimeFormatted = cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTotalMeters;
              _tmpTotalMeters = cursor.getInt(_cursorIndexOfTotalMeters);
              final int _tmpTotalSeconds;
              _tmpTotalSeconds = cursor.getInt(_cursorIndexOfTotalSeconds);
              final java.util.List<Agent> _tmpAgents;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAgents)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAgents);
              }
              // Each page decodes agents, tasks and branch anew, so the cost grows with page size
              // times the size of those text columns.
              _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
              final java.util.List<Task> _tmpTasks;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
              final int _tmpMobileStatus;
              _tmpMobileStatus = cursor.getInt(_cursorIndexOfMobileStatus);
              final int _tmpIdStartLocation;
              _tmpIdStartLocation = cursor.getInt(_cursorIndexOfIdStartLocation);
              final int _tmpIdEndLocation;
              _tmpIdEndLocation = cursor.getInt(_cursorIndexOfIdEndLocation);
              final long _tmpStartDateTime;
              _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
              final long _tmpLastExecutionDateTime;
              _tmpLastExecutionDateTime = cursor.getLong(_cursorIndexOfLastExecutionDateTime);
              final String _tmpFinishDateTime;
              if (cursor.isNull(_cursorIndexOfFinishDateTime)) {
                _tmpFinishDateTime = null;
              } else {
                _tmpFinishDateTime = cursor.getString(_cursorIndexOfFinishDateTime);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpDownload;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfDownload);
              // download becomes true for any non-zero stored value, which matches the `download =
              // 1` filters only because writers store exactly 1.
              _tmpDownload = _tmp_2 != 0;
              final Branch _tmpBranch;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBranch)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBranch);
              }
              _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
              final int _tmpTotalTasks;
              _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
              // Builds the Group from the same 24 values, in the same order as the other full-row
              // reads.
              _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages rows that match a text filter or an exact id inside an executionDateTime window, where
  // start is exclusive and end inclusive. All five arguments are bound once, so a new filter needs
  // a new factory.
  @Override
  public Factory<Integer, Group> getAllGroupsFilter(final String filter, final long idGroup,
      final long startTime, final long endTime) {
    // filter is bound as the whole LIKE pattern; any wildcards come from the caller. With '%12%' a
    // description 'R12-A' matches, while with '12' only a value equal to '12' matches, ignoring
    // ASCII case.
    final String _sql = "SELECT * FROM `group`  WHERE (description LIKE ? OR idCustomGroup LIKE ? OR idGroup = ?) AND executionDateTime > ? AND executionDateTime <= ?  ORDER BY idGroup DESC";
    // Five placeholders, bound in order: filter twice, then idGroup, startTime and endTime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null filter binds NULL to both LIKE placeholders. LIKE NULL is never true, so only the
    // idGroup comparison can select a row.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 2;
    // The same filter value serves both description and idCustomGroup, so a single pattern
    // searches both columns.
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    // idGroup is compared exactly and OR'ed with the two LIKEs. The date window still applies to
    // all three alternatives because of the parentheses.
    _statement.bindLong(_argIndex, idGroup);
    _argIndex = 4;
    // With start 100 and end 200, an executionDateTime of 100 is excluded and 200 is included.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 5;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        // Invalidated only by writes to `group`; the bound filter values stay fixed for every
        // page.
        return new LimitOffsetDataSource<Group>(__db, _statement, false, true, "group") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idGroup");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idCustomGroup");
            final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(cursor, "idBranch");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(cursor, "idPartner");
            final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdDateTime");
            final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTime");
            final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTimeFormatted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(cursor, "totalMeters");
            final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "totalSeconds");
            final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(cursor, "agents");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(cursor, "mobileStatus");
            final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idStartLocation");
            final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idEndLocation");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastExecutionDateTime");
            final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "finishDateTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(cursor, "branch");
            final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(cursor, "totalTasks");
            // Each page is mapped independently, so rows inserted between page loads can shift
            // offsets until the source is invalidated and rebuilt.
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Group _item;
              final long _tmpIdGroup;
              _tmpIdGroup = cursor.getLong(_cursorIndexOfIdGroup);
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final String _tmpIdCustomGroup;
              if (cursor.isNull(_cursorIndexOfIdCustomGroup)) {
                _tmpIdCustomGroup = null;
              } else {
                _tmpIdCustomGroup = cursor.getString(_cursorIndexOfIdCustomGroup);
              }
              final long _tmpIdBranch;
              _tmpIdBranch = cursor.getLong(_cursorIndexOfIdBranch);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final long _tmpIdPartner;
              _tmpIdPartner = cursor.getLong(_cursorIndexOfIdPartner);
              final long _tmpCreatedDateTime;
              _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
              final long _tmpExecutionDateTime;
              _tmpExecutionDateTime = cursor.getLong(_cursorIndexOfExecutionDateTime);
              final String _tmpExecutionDateTimeFormatted;
              if (cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
                _tmpExecutionDateTimeFormatted = null;
              } else {
                _tmpExecutionDateTimeFormatted = cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTotalMeters;
              _tmpTotalMeters = cursor.getInt(_cursorIndexOfTotalMeters);
              final int _tmpTotalSeconds;
              _tmpTotalSeconds = cursor.getInt(_cursorIndexOfTotalSeconds);
              final java.util.List<Agent> _tmpAgents;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAgents)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAgents);
              }
              // The agents column is decoded through the same converter as in every other read, so
              // filtered and unfiltered lists agree on Group contents.
              _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
              final java.util.List<Task> _tmpTasks;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
              final int _tmpMobileStatus;
              _tmpMobileStatus = cursor.getInt(_cursorIndexOfMobileStatus);
              final int _tmpIdStartLocation;
              _tmpIdStartLocation = cursor.getInt(_cursorIndexOfIdStartLocation);
              final int _tmpIdEndLocation;
              _tmpIdEndLocation = cursor.getInt(_cursorIndexOfIdEndLocation);
              final long _tmpStartDateTime;
              _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
              final long _tmpLastExecutionDateTime;
              _tmpLastExecutionDateTime = cursor.getLong(_cursorIndexOfLastExecutionDateTime);
              final String _tmpFinishDateTime;
              if (cursor.isNull(_cursorIndexOfFinishDateTime)) {
                _tmpFinishDateTime = null;
              } else {
                _tmpFinishDateTime = cursor.getString(_cursorIndexOfFinishDateTime);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpDownload;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_2 != 0;
              final Branch _tmpBranch;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBranch)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBranch);
              }
              _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
              final int _tmpTotalTasks;
              _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
              _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages rows whose executionDateTime lies in (startTime, endTime] and whose mobileStatus is
  // neither 5 nor 6, newest id first.
  @Override
  public Factory<Integer, Group> getGroupsByDate(final long startTime, final long endTime) {
    // Statuses 5 and 6 are the values that getFinishedGroups and getCanceledGroups select, so this
    // list and those two never share a row.
    final String _sql = "SELECT * FROM `group` WHERE executionDateTime > ? AND executionDateTime <= ?  AND mobileStatus != 6 AND mobileStatus != 5 ORDER BY idGroup DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bound once, so the window is fixed for the factory's lifetime. Shifting the window requires
    // a new factory.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        // Any status change made through updateStatus invalidates this source, and a row moving to
        // 5 or 6 drops out on the next load.
        return new LimitOffsetDataSource<Group>(__db, _statement, false, true, "group") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idGroup");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idCustomGroup");
            final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(cursor, "idBranch");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(cursor, "idPartner");
            final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdDateTime");
            final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTime");
            final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTimeFormatted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(cursor, "totalMeters");
            final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "totalSeconds");
            final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(cursor, "agents");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(cursor, "mobileStatus");
            final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idStartLocation");
            final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idEndLocation");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastExecutionDateTime");
            final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "finishDateTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(cursor, "branch");
            final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(cursor, "totalTasks");
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Group _item;
              final long _tmpIdGroup;
              _tmpIdGroup = cursor.getLong(_cursorIndexOfIdGroup);
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final String _tmpIdCustomGroup;
              if (cursor.isNull(_cursorIndexOfIdCustomGroup)) {
                _tmpIdCustomGroup = null;
              } else {
                _tmpIdCustomGroup = cursor.getString(_cursorIndexOfIdCustomGroup);
              }
              final long _tmpIdBranch;
              _tmpIdBranch = cursor.getLong(_cursorIndexOfIdBranch);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final long _tmpIdPartner;
              _tmpIdPartner = cursor.getLong(_cursorIndexOfIdPartner);
              final long _tmpCreatedDateTime;
              _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
              final long _tmpExecutionDateTime;
              _tmpExecutionDateTime = cursor.getLong(_cursorIndexOfExecutionDateTime);
              final String _tmpExecutionDateTimeFormatted;
              if (cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
                _tmpExecutionDateTimeFormatted = null;
              } else {
                _tmpExecutionDateTimeFormatted = cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTotalMeters;
              _tmpTotalMeters = cursor.getInt(_cursorIndexOfTotalMeters);
              final int _tmpTotalSeconds;
              _tmpTotalSeconds = cursor.getInt(_cursorIndexOfTotalSeconds);
              final java.util.List<Agent> _tmpAgents;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAgents)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAgents);
              }
              // Agents decoding matches every other mapping block; a NULL agents column passes
              // null to the converter.
              _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
              final java.util.List<Task> _tmpTasks;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
              final int _tmpMobileStatus;
              _tmpMobileStatus = cursor.getInt(_cursorIndexOfMobileStatus);
              final int _tmpIdStartLocation;
              _tmpIdStartLocation = cursor.getInt(_cursorIndexOfIdStartLocation);
              final int _tmpIdEndLocation;
              _tmpIdEndLocation = cursor.getInt(_cursorIndexOfIdEndLocation);
              final long _tmpStartDateTime;
              _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
              final long _tmpLastExecutionDateTime;
              _tmpLastExecutionDateTime = cursor.getLong(_cursorIndexOfLastExecutionDateTime);
              final String _tmpFinishDateTime;
              if (cursor.isNull(_cursorIndexOfFinishDateTime)) {
                _tmpFinishDateTime = null;
              } else {
                _tmpFinishDateTime = cursor.getString(_cursorIndexOfFinishDateTime);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpDownload;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_2 != 0;
              final Branch _tmpBranch;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBranch)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBranch);
              }
              _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
              final int _tmpTotalTasks;
              _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
              _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Blocking, unpaged form of getGroupsByDate with identical SQL. It returns the whole matching
  // set at once in descending idGroup order.
  @Override
  public List<Group> getGroupsByDateList(final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM `group` WHERE executionDateTime > ? AND executionDateTime <= ?  AND mobileStatus != 6 AND mobileStatus != 5 ORDER BY idGroup DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Same suspending-transaction guard as the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
      final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomGroup");
      final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "idBranch");
      final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
      final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "idPartner");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
      final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTime");
      final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTimeFormatted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMeters");
      final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeconds");
      final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(_cursor, "agents");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileStatus");
      final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idStartLocation");
      final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idEndLocation");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastExecutionDateTime");
      final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDateTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTasks");
      // Holds every matching row, so the memory used grows with the size of the window, unlike the
      // paged factory.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        final long _tmpIdGroup;
        _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
        final long _tmpIdAccount;
        _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
        final String _tmpIdCustomGroup;
        if (_cursor.isNull(_cursorIndexOfIdCustomGroup)) {
          _tmpIdCustomGroup = null;
        } else {
          _tmpIdCustomGroup = _cursor.getString(_cursorIndexOfIdCustomGroup);
        }
        final long _tmpIdBranch;
        _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
        final long _tmpIdTeam;
        _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
        final long _tmpIdPartner;
        _tmpIdPartner = _cursor.getLong(_cursorIndexOfIdPartner);
        final long _tmpCreatedDateTime;
        _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
        final long _tmpExecutionDateTime;
        _tmpExecutionDateTime = _cursor.getLong(_cursorIndexOfExecutionDateTime);
        final String _tmpExecutionDateTimeFormatted;
        if (_cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
          _tmpExecutionDateTimeFormatted = null;
        } else {
          _tmpExecutionDateTimeFormatted = _cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpTotalMeters;
        _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
        final int _tmpTotalSeconds;
        _tmpTotalSeconds = _cursor.getInt(_cursorIndexOfTotalSeconds);
        final java.util.List<Agent> _tmpAgents;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAgents)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAgents);
        }
        _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
        final java.util.List<Task> _tmpTasks;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        }
        _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
        final int _tmpMobileStatus;
        _tmpMobileStatus = _cursor.getInt(_cursorIndexOfMobileStatus);
        final int _tmpIdStartLocation;
        _tmpIdStartLocation = _cursor.getInt(_cursorIndexOfIdStartLocation);
        final int _tmpIdEndLocation;
        _tmpIdEndLocation = _cursor.getInt(_cursorIndexOfIdEndLocation);
        final long _tmpStartDateTime;
        _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        final long _tmpLastExecutionDateTime;
        _tmpLastExecutionDateTime = _cursor.getLong(_cursorIndexOfLastExecutionDateTime);
        final String _tmpFinishDateTime;
        if (_cursor.isNull(_cursorIndexOfFinishDateTime)) {
          _tmpFinishDateTime = null;
        } else {
          _tmpFinishDateTime = _cursor.getString(_cursorIndexOfFinishDateTime);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpDownload;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownload);
        _tmpDownload = _tmp_2 != 0;
        final Branch _tmpBranch;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBranch)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBranch);
        }
        _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
        final int _tmpTotalTasks;
        _tmpTotalTasks = _cursor.getInt(_cursorIndexOfTotalTasks);
        _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
        _result.add(_item);
      }
      // Returned after all rows are mapped. The finally block then closes the cursor and returns
      // the query to the pool.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Pages every row whose status is not 5 or 6, with no date bound, newest id first.
  @Override
  public Factory<Integer, Group> getGroupsPending() {
    final String _sql = "SELECT * FROM `group` WHERE mobileStatus != 6 AND mobileStatus != 5 ORDER BY idGroup DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        // Has no bound parameters; the SQL alone decides membership, and any write to `group`
        // refreshes it.
        return new LimitOffsetDataSource<Group>(__db, _statement, false, true, "group") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idGroup");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idCustomGroup");
            final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(cursor, "idBranch");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(cursor, "idPartner");
            final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdDateTime");
            final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTime");
            final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTimeFormatted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(cursor, "totalMeters");
            final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "totalSeconds");
            final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(cursor, "agents");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(cursor, "mobileStatus");
            final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idStartLocation");
            final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idEndLocation");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastExecutionDateTime");
            final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "finishDateTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(cursor, "branch");
            final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(cursor, "totalTasks");
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Group _item;
              final long _tmpIdGroup;
              _tmpIdGroup = cursor.getLong(_cursorIndexOfIdGroup);
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final String _tmpIdCustomGroup;
              if (cursor.isNull(_cursorIndexOfIdCustomGroup)) {
                _tmpIdCustomGroup = null;
              } else {
                _tmpIdCustomGroup = cursor.getString(_cursorIndexOfIdCustomGroup);
              }
              final long _tmpIdBranch;
              _tmpIdBranch = cursor.getLong(_cursorIndexOfIdBranch);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final long _tmpIdPartner;
              _tmpIdPartner = cursor.getLong(_cursorIndexOfIdPartner);
              final long _tmpCreatedDateTime;
              _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
              final long _tmpExecutionDateTime;
              _tmpExecutionDateTime = cursor.getLong(_cursorIndexOfExecutionDateTime);
              final String _tmpExecutionDateTimeFormatted;
              if (cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
                _tmpExecutionDateTimeFormatted = null;
              } else {
                _tmpExecutionDateTimeFormatted = cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTotalMeters;
              _tmpTotalMeters = cursor.getInt(_cursorIndexOfTotalMeters);
              final int _tmpTotalSeconds;
              _tmpTotalSeconds = cursor.getInt(_cursorIndexOfTotalSeconds);
              final java.util.List<Agent> _tmpAgents;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAgents)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAgents);
              }
              // Rows in any status other than 5 and 6 arrive here, including values outside 0 to
              // 4, which the count queries do not count.
              _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
              final java.util.List<Task> _tmpTasks;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
              final int _tmpMobileStatus;
              _tmpMobileStatus = cursor.getInt(_cursorIndexOfMobileStatus);
              final int _tmpIdStartLocation;
              _tmpIdStartLocation = cursor.getInt(_cursorIndexOfIdStartLocation);
              final int _tmpIdEndLocation;
              _tmpIdEndLocation = cursor.getInt(_cursorIndexOfIdEndLocation);
              final long _tmpStartDateTime;
              _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
              final long _tmpLastExecutionDateTime;
              _tmpLastExecutionDateTime = cursor.getLong(_cursorIndexOfLastExecutionDateTime);
              final String _tmpFinishDateTime;
              if (cursor.isNull(_cursorIndexOfFinishDateTime)) {
                _tmpFinishDateTime = null;
              } else {
                _tmpFinishDateTime = cursor.getString(_cursorIndexOfFinishDateTime);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpDownload;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_2 != 0;
              final Branch _tmpBranch;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBranch)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBranch);
              }
              _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
              final int _tmpTotalTasks;
              _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
              _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Like getGroupsPending, but only rows whose download column is 1, the value the write adapters
  // store when download is true.
  @Override
  public Factory<Integer, Group> getGroupsPendingOffline() {
    // `download = 1` compares the stored integer. A row written through these adapters with
    // download false holds 0 and is excluded.
    final String _sql = "SELECT * FROM `group` WHERE mobileStatus != 6 AND mobileStatus != 5 AND download = 1 ORDER BY idGroup DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        return new LimitOffsetDataSource<Group>(__db, _statement, false, true, "group") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idGroup");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idCustomGroup");
            final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(cursor, "idBranch");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(cursor, "idPartner");
            final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdDateTime");
            final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTime");
            final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTimeFormatted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(cursor, "totalMeters");
            final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "totalSeconds");
            final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(cursor, "agents");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(cursor, "mobileStatus");
            final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idStartLocation");
            final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idEndLocation");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastExecutionDateTime");
            final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "finishDateTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(cursor, "branch");
            final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(cursor, "totalTasks");
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Group _item;
              final long _tmpIdGroup;
              _tmpIdGroup = cursor.getLong(_cursorIndexOfIdGroup);
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final String _tmpIdCustomGroup;
              if (cursor.isNull(_cursorIndexOfIdCustomGroup)) {
                _tmpIdCustomGroup = null;
              } else {
                _tmpIdCustomGroup = cursor.getString(_cursorIndexOfIdCustomGroup);
              }
              final long _tmpIdBranch;
              _tmpIdBranch = cursor.getLong(_cursorIndexOfIdBranch);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final long _tmpIdPartner;
              _tmpIdPartner = cursor.getLong(_cursorIndexOfIdPartner);
              final long _tmpCreatedDateTime;
              _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
              final long _tmpExecutionDateTime;
              _tmpExecutionDateTime = cursor.getLong(_cursorIndexOfExecutionDateTime);
              final String _tmpExecutionDateTimeFormatted;
              if (cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
                _tmpExecutionDateTimeFormatted = null;
              } else {
                _tmpExecutionDateTimeFormatted = cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTotalMeters;
              _tmpTotalMeters = cursor.getInt(_cursorIndexOfTotalMeters);
              final int _tmpTotalSeconds;
              _tmpTotalSeconds = cursor.getInt(_cursorIndexOfTotalSeconds);
              final java.util.List<Agent> _tmpAgents;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAgents)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAgents);
              }
              _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
              final java.util.List<Task> _tmpTasks;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
              final int _tmpMobileStatus;
              _tmpMobileStatus = cursor.getInt(_cursorIndexOfMobileStatus);
              final int _tmpIdStartLocation;
              _tmpIdStartLocation = cursor.getInt(_cursorIndexOfIdStartLocation);
              final int _tmpIdEndLocation;
              _tmpIdEndLocation = cursor.getInt(_cursorIndexOfIdEndLocation);
              final long _tmpStartDateTime;
              _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
              final long _tmpLastExecutionDateTime;
              _tmpLastExecutionDateTime = cursor.getLong(_cursorIndexOfLastExecutionDateTime);
              final String _tmpFinishDateTime;
              if (cursor.isNull(_cursorIndexOfFinishDateTime)) {
                _tmpFinishDateTime = null;
              } else {
                _tmpFinishDateTime = cursor.getString(_cursorIndexOfFinishDateTime);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpDownload;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfDownload);
              // Always true for rows from this query, because the SQL already requires download =
              // 1.
              _tmpDownload = _tmp_2 != 0;
              final Branch _tmpBranch;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBranch)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBranch);
              }
              _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
              final int _tmpTotalTasks;
              _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
              _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Factory<Integer, Group> getGroupsByDateOffline(final long startTime,
      final long endTime) {
    // Same window and statuses as getGroupsByDate, restricted to rows whose download flag is
    // stored as 1.
    final String _sql = "SELECT * FROM `group` WHERE executionDateTime > ? AND executionDateTime <= ?  AND mobileStatus != 6 AND mobileStatus != 5 AND download = 1 ORDER BY idGroup DESC";
    // Start is exclusive and end inclusive, as in getGroupsByDate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        // Invalidation is table-wide, so a change to any row, even one outside the window,
        // triggers a reload.
        return new LimitOffsetDataSource<Group>(__db, _statement, false, true, "group") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idGroup");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idCustomGroup");
            final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(cursor, "idBranch");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(cursor, "idPartner");
            final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdDateTime");
            final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTime");
            final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTimeFormatted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(cursor, "totalMeters");
            final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "totalSeconds");
            final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(cursor, "agents");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(cursor, "mobileStatus");
            final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idStartLocation");
            final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idEndLocation");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastExecutionDateTime");
            final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "finishDateTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(cursor, "branch");
            final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(cursor, "totalTasks");
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Group _item;
              final long _tmpIdGroup;
              _tmpIdGroup = cursor.getLong(_cursorIndexOfIdGroup);
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final String _tmpIdCustomGroup;
              if (cursor.isNull(_cursorIndexOfIdCustomGroup)) {
                _tmpIdCustomGroup = null;
              } else {
                _tmpIdCustomGroup = cursor.getString(_cursorIndexOfIdCustomGroup);
              }
              final long _tmpIdBranch;
              _tmpIdBranch = cursor.getLong(_cursorIndexOfIdBranch);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final long _tmpIdPartner;
              _tmpIdPartner = cursor.getLong(_cursorIndexOfIdPartner);
              final long _tmpCreatedDateTime;
              _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
              final long _tmpExecutionDateTime;
              _tmpExecutionDateTime = cursor.getLong(_cursorIndexOfExecutionDateTime);
              final String _tmpExecutionDateTimeFormatted;
              if (cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
                _tmpExecutionDateTimeFormatted = null;
              } else {
                _tmpExecutionDateTimeFormatted = cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTotalMeters;
              _tmpTotalMeters = cursor.getInt(_cursorIndexOfTotalMeters);
              final int _tmpTotalSeconds;
              _tmpTotalSeconds = cursor.getInt(_cursorIndexOfTotalSeconds);
              final java.util.List<Agent> _tmpAgents;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAgents)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAgents);
              }
              _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
              final java.util.List<Task> _tmpTasks;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
              final int _tmpMobileStatus;
              _tmpMobileStatus = cursor.getInt(_cursorIndexOfMobileStatus);
              final int _tmpIdStartLocation;
              _tmpIdStartLocation = cursor.getInt(_cursorIndexOfIdStartLocation);
              final int _tmpIdEndLocation;
              _tmpIdEndLocation = cursor.getInt(_cursorIndexOfIdEndLocation);
              final long _tmpStartDateTime;
              _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
              final long _tmpLastExecutionDateTime;
              _tmpLastExecutionDateTime = cursor.getLong(_cursorIndexOfLastExecutionDateTime);
              final String _tmpFinishDateTime;
              if (cursor.isNull(_cursorIndexOfFinishDateTime)) {
                _tmpFinishDateTime = null;
              } else {
                _tmpFinishDateTime = cursor.getString(_cursorIndexOfFinishDateTime);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpDownload;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfDownload);
              // Always true here, since the query keeps only rows with download = 1.
              _tmpDownload = _tmp_2 != 0;
              final Branch _tmpBranch;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBranch)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBranch);
              }
              _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
              final int _tmpTotalTasks;
              _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
              _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages rows with mobileStatus exactly 5, newest id first, with no date bound.
  @Override
  public Factory<Integer, Group> getFinishedGroups() {
    // Selects the same status that deleteRange purges, so the deleteRange cutoff removes rows from
    // this list.
    final String _sql = "SELECT * FROM `group` WHERE   mobileStatus = 5 ORDER BY idGroup DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        return new LimitOffsetDataSource<Group>(__db, _statement, false, true, "group") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idGroup");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idCustomGroup");
            final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(cursor, "idBranch");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(cursor, "idPartner");
            final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdDateTime");
            final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTime");
            final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTimeFormatted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(cursor, "totalMeters");
            final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "totalSeconds");
            final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(cursor, "agents");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(cursor, "mobileStatus");
            final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idStartLocation");
            final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idEndLocation");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastExecutionDateTime");
            final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "finishDateTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(cursor, "branch");
            final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(cursor, "totalTasks");
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Group _item;
              final long _tmpIdGroup;
              _tmpIdGroup = cursor.getLong(_cursorIndexOfIdGroup);
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final String _tmpIdCustomGroup;
              if (cursor.isNull(_cursorIndexOfIdCustomGroup)) {
                _tmpIdCustomGroup = null;
              } else {
                _tmpIdCustomGroup = cursor.getString(_cursorIndexOfIdCustomGroup);
              }
              final long _tmpIdBranch;
              _tmpIdBranch = cursor.getLong(_cursorIndexOfIdBranch);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final long _tmpIdPartner;
              _tmpIdPartner = cursor.getLong(_cursorIndexOfIdPartner);
              final long _tmpCreatedDateTime;
              _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
              final long _tmpExecutionDateTime;
              _tmpExecutionDateTime = cursor.getLong(_cursorIndexOfExecutionDateTime);
              final String _tmpExecutionDateTimeFormatted;
              if (cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
                _tmpExecutionDateTimeFormatted = null;
              } else {
                _tmpExecutionDateTimeFormatted = cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTotalMeters;
              _tmpTotalMeters = cursor.getInt(_cursorIndexOfTotalMeters);
              final int _tmpTotalSeconds;
              _tmpTotalSeconds = cursor.getInt(_cursorIndexOfTotalSeconds);
              final java.util.List<Agent> _tmpAgents;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAgents)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAgents);
              }
              _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
              final java.util.List<Task> _tmpTasks;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
              final int _tmpMobileStatus;
              // Always 5 for rows from this query.
              _tmpMobileStatus = cursor.getInt(_cursorIndexOfMobileStatus);
              final int _tmpIdStartLocation;
              _tmpIdStartLocation = cursor.getInt(_cursorIndexOfIdStartLocation);
              final int _tmpIdEndLocation;
              _tmpIdEndLocation = cursor.getInt(_cursorIndexOfIdEndLocation);
              final long _tmpStartDateTime;
              _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
              final long _tmpLastExecutionDateTime;
              _tmpLastExecutionDateTime = cursor.getLong(_cursorIndexOfLastExecutionDateTime);
              final String _tmpFinishDateTime;
              if (cursor.isNull(_cursorIndexOfFinishDateTime)) {
                _tmpFinishDateTime = null;
              } else {
                _tmpFinishDateTime = cursor.getString(_cursorIndexOfFinishDateTime);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpDownload;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_2 != 0;
              final Branch _tmpBranch;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBranch)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBranch);
              }
              _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
              final int _tmpTotalTasks;
              _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
              _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages rows with mobileStatus exactly 6, newest id first, with no date bound.
  @Override
  public Factory<Integer, Group> getCanceledGroups() {
    // Status 6 is the other value deleteRange purges, so older rows disappear from this list after
    // a purge.
    final String _sql = "SELECT * FROM `group` WHERE   mobileStatus = 6 ORDER BY idGroup DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        return new LimitOffsetDataSource<Group>(__db, _statement, false, true, "group") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idGroup");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idCustomGroup");
            final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(cursor, "idBranch");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(cursor, "idPartner");
            final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdDateTime");
            final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTime");
            final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTimeFormatted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(cursor, "totalMeters");
            final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "totalSeconds");
            final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(cursor, "agents");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(cursor, "mobileStatus");
            final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idStartLocation");
            final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idEndLocation");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastExecutionDateTime");
            final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "finishDateTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(cursor, "branch");
            final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(cursor, "totalTasks");
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Group _item;
              final long _tmpIdGroup;
              _tmpIdGroup = cursor.getLong(_cursorIndexOfIdGroup);
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final String _tmpIdCustomGroup;
              if (cursor.isNull(_cursorIndexOfIdCustomGroup)) {
                _tmpIdCustomGroup = null;
              } else {
                _tmpIdCustomGroup = cursor.getString(_cursorIndexOfIdCustomGroup);
              }
              final long _tmpIdBranch;
              _tmpIdBranch = cursor.getLong(_cursorIndexOfIdBranch);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final long _tmpIdPartner;
              _tmpIdPartner = cursor.getLong(_cursorIndexOfIdPartner);
              final long _tmpCreatedDateTime;
              _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
              final long _tmpExecutionDateTime;
              _tmpExecutionDateTime = cursor.getLong(_cursorIndexOfExecutionDateTime);
              final String _tmpExecutionDateTimeFormatted;
              if (cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
                _tmpExecutionDateTimeFormatted = null;
              } else {
                _tmpExecutionDateTimeFormatted = cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTotalMeters;
              _tmpTotalMeters = cursor.getInt(_cursorIndexOfTotalMeters);
              final int _tmpTotalSeconds;
              _tmpTotalSeconds = cursor.getInt(_cursorIndexOfTotalSeconds);
              final java.util.List<Agent> _tmpAgents;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAgents)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAgents);
              }
              _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
              final java.util.List<Task> _tmpTasks;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
              final int _tmpMobileStatus;
              // Always 6 for rows from this query.
              _tmpMobileStatus = cursor.getInt(_cursorIndexOfMobileStatus);
              final int _tmpIdStartLocation;
              _tmpIdStartLocation = cursor.getInt(_cursorIndexOfIdStartLocation);
              final int _tmpIdEndLocation;
              _tmpIdEndLocation = cursor.getInt(_cursorIndexOfIdEndLocation);
              final long _tmpStartDateTime;
              _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
              final long _tmpLastExecutionDateTime;
              _tmpLastExecutionDateTime = cursor.getLong(_cursorIndexOfLastExecutionDateTime);
              final String _tmpFinishDateTime;
              if (cursor.isNull(_cursorIndexOfFinishDateTime)) {
                _tmpFinishDateTime = null;
              } else {
                _tmpFinishDateTime = cursor.getString(_cursorIndexOfFinishDateTime);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpDownload;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_2 != 0;
              final Branch _tmpBranch;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBranch)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBranch);
              }
              _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
              final int _tmpTotalTasks;
              _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
              _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages status-5 rows whose download flag is stored as 1, newest id first.
  @Override
  public Factory<Integer, Group> getFinishedGroupsOffline() {
    // Both conditions must hold: a status-5 row with download 0 appears in getFinishedGroups but
    // not here.
    final String _sql = "SELECT * FROM `group` WHERE   mobileStatus = 5 AND download = 1 ORDER BY idGroup DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        return new LimitOffsetDataSource<Group>(__db, _statement, false, true, "group") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idGroup");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idCustomGroup");
            final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(cursor, "idBranch");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(cursor, "idPartner");
            final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdDateTime");
            final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTime");
            final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTimeFormatted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(cursor, "totalMeters");
            final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "totalSeconds");
            final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(cursor, "agents");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(cursor, "mobileStatus");
            final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idStartLocation");
            final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idEndLocation");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastExecutionDateTime");
            final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "finishDateTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(cursor, "branch");
            final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(cursor, "totalTasks");
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Group _item;
              final long _tmpIdGroup;
              _tmpIdGroup = cursor.getLong(_cursorIndexOfIdGroup);
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final String _tmpIdCustomGroup;
              if (cursor.isNull(_cursorIndexOfIdCustomGroup)) {
                _tmpIdCustomGroup = null;
              } else {
                _tmpIdCustomGroup = cursor.getString(_cursorIndexOfIdCustomGroup);
              }
              final long _tmpIdBranch;
              _tmpIdBranch = cursor.getLong(_cursorIndexOfIdBranch);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final long _tmpIdPartner;
              _tmpIdPartner = cursor.getLong(_cursorIndexOfIdPartner);
              final long _tmpCreatedDateTime;
              _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
              final long _tmpExecutionDateTime;
              _tmpExecutionDateTime = cursor.getLong(_cursorIndexOfExecutionDateTime);
              final String _tmpExecutionDateTimeFormatted;
              if (cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
                _tmpExecutionDateTimeFormatted = null;
              } else {
                _tmpExecutionDateTimeFormatted = cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTotalMeters;
              _tmpTotalMeters = cursor.getInt(_cursorIndexOfTotalMeters);
              final int _tmpTotalSeconds;
              _tmpTotalSeconds = cursor.getInt(_cursorIndexOfTotalSeconds);
              final java.util.List<Agent> _tmpAgents;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAgents)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAgents);
              }
              _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
              final java.util.List<Task> _tmpTasks;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
              final int _tmpMobileStatus;
              _tmpMobileStatus = cursor.getInt(_cursorIndexOfMobileStatus);
              final int _tmpIdStartLocation;
              _tmpIdStartLocation = cursor.getInt(_cursorIndexOfIdStartLocation);
              final int _tmpIdEndLocation;
              _tmpIdEndLocation = cursor.getInt(_cursorIndexOfIdEndLocation);
              final long _tmpStartDateTime;
              _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
              final long _tmpLastExecutionDateTime;
              _tmpLastExecutionDateTime = cursor.getLong(_cursorIndexOfLastExecutionDateTime);
              final String _tmpFinishDateTime;
              if (cursor.isNull(_cursorIndexOfFinishDateTime)) {
                _tmpFinishDateTime = null;
              } else {
                _tmpFinishDateTime = cursor.getString(_cursorIndexOfFinishDateTime);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpDownload;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_2 != 0;
              final Branch _tmpBranch;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBranch)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBranch);
              }
              _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
              final int _tmpTotalTasks;
              _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
              _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Pages status-6 rows whose download flag is stored as 1, newest id first.
  @Override
  public Factory<Integer, Group> getCanceledGroupsOffline() {
    // Both conditions must hold: a status-6 row with download 0 appears in getCanceledGroups but
    // not here.
    final String _sql = "SELECT * FROM `group` WHERE   mobileStatus = 6 AND download = 1 ORDER BY idGroup DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        return new LimitOffsetDataSource<Group>(__db, _statement, false, true, "group") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idGroup");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(cursor, "idAccount");
            final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(cursor, "idCustomGroup");
            final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(cursor, "idBranch");
            final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(cursor, "idTeam");
            final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(cursor, "idPartner");
            final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdDateTime");
            final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTime");
            final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(cursor, "executionDateTimeFormatted");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(cursor, "totalMeters");
            final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "totalSeconds");
            final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(cursor, "agents");
            final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(cursor, "tasks");
            final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(cursor, "mobileStatus");
            final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idStartLocation");
            final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(cursor, "idEndLocation");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "startDateTime");
            final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastExecutionDateTime");
            final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(cursor, "finishDateTime");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(cursor, "download");
            final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(cursor, "branch");
            final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(cursor, "totalTasks");
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Group _item;
              final long _tmpIdGroup;
              _tmpIdGroup = cursor.getLong(_cursorIndexOfIdGroup);
              final long _tmpIdAccount;
              _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
              final String _tmpIdCustomGroup;
              if (cursor.isNull(_cursorIndexOfIdCustomGroup)) {
                _tmpIdCustomGroup = null;
              } else {
                _tmpIdCustomGroup = cursor.getString(_cursorIndexOfIdCustomGroup);
              }
              final long _tmpIdBranch;
              _tmpIdBranch = cursor.getLong(_cursorIndexOfIdBranch);
              final long _tmpIdTeam;
              _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
              final long _tmpIdPartner;
              _tmpIdPartner = cursor.getLong(_cursorIndexOfIdPartner);
              final long _tmpCreatedDateTime;
              _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
              final long _tmpExecutionDateTime;
              _tmpExecutionDateTime = cursor.getLong(_cursorIndexOfExecutionDateTime);
              final String _tmpExecutionDateTimeFormatted;
              if (cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
                _tmpExecutionDateTimeFormatted = null;
              } else {
                _tmpExecutionDateTimeFormatted = cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final int _tmpTotalMeters;
              _tmpTotalMeters = cursor.getInt(_cursorIndexOfTotalMeters);
              final int _tmpTotalSeconds;
              _tmpTotalSeconds = cursor.getInt(_cursorIndexOfTotalSeconds);
              final java.util.List<Agent> _tmpAgents;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfAgents)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfAgents);
              }
              _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
              final java.util.List<Task> _tmpTasks;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfTasks)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfTasks);
              }
              _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
              final int _tmpMobileStatus;
              _tmpMobileStatus = cursor.getInt(_cursorIndexOfMobileStatus);
              final int _tmpIdStartLocation;
              _tmpIdStartLocation = cursor.getInt(_cursorIndexOfIdStartLocation);
              final int _tmpIdEndLocation;
              _tmpIdEndLocation = cursor.getInt(_cursorIndexOfIdEndLocation);
              final long _tmpStartDateTime;
              _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
              final long _tmpLastExecutionDateTime;
              _tmpLastExecutionDateTime = cursor.getLong(_cursorIndexOfLastExecutionDateTime);
              final String _tmpFinishDateTime;
              if (cursor.isNull(_cursorIndexOfFinishDateTime)) {
                _tmpFinishDateTime = null;
              } else {
                _tmpFinishDateTime = cursor.getString(_cursorIndexOfFinishDateTime);
              }
              final String _tmpDescription;
              if (cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              }
              final boolean _tmpDownload;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfDownload);
              _tmpDownload = _tmp_2 != 0;
              final Branch _tmpBranch;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfBranch)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfBranch);
              }
              _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
              final int _tmpTotalTasks;
              _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
              _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Blocking lookup that returns every row with this idGroup as a list, which is empty when none
  // matches.
  @Override
  public List<Group> selectGroup(final long idGroup) {
    final String _sql = "SELECT * FROM `group` WHERE idGroup = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    // Same suspending-transaction guard as the other blocking reads, checked after binding.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
      final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
      final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomGroup");
      final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "idBranch");
      final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
      final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "idPartner");
      final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
      final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTime");
      final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTimeFormatted");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMeters");
      final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeconds");
      final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(_cursor, "agents");
      final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
      final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileStatus");
      final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idStartLocation");
      final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idEndLocation");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastExecutionDateTime");
      final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDateTime");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
      final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTasks");
      // Callers can test whether the list is empty instead of checking for null, unlike
      // getGroupByIdInt.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        final long _tmpIdGroup;
        _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
        final long _tmpIdAccount;
        _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
        final String _tmpIdCustomGroup;
        if (_cursor.isNull(_cursorIndexOfIdCustomGroup)) {
          _tmpIdCustomGroup = null;
        } else {
          _tmpIdCustomGroup = _cursor.getString(_cursorIndexOfIdCustomGroup);
        }
        final long _tmpIdBranch;
        _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
        final long _tmpIdTeam;
        _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
        final long _tmpIdPartner;
        _tmpIdPartner = _cursor.getLong(_cursorIndexOfIdPartner);
        final long _tmpCreatedDateTime;
        _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
        final long _tmpExecutionDateTime;
        _tmpExecutionDateTime = _cursor.getLong(_cursorIndexOfExecutionDateTime);
        final String _tmpExecutionDateTimeFormatted;
        if (_cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
          _tmpExecutionDateTimeFormatted = null;
        } else {
          _tmpExecutionDateTimeFormatted = _cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpTotalMeters;
        _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
        final int _tmpTotalSeconds;
        _tmpTotalSeconds = _cursor.getInt(_cursorIndexOfTotalSeconds);
        final java.util.List<Agent> _tmpAgents;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAgents)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAgents);
        }
        _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
        final java.util.List<Task> _tmpTasks;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTasks)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
        }
        _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
        final int _tmpMobileStatus;
        _tmpMobileStatus = _cursor.getInt(_cursorIndexOfMobileStatus);
        final int _tmpIdStartLocation;
        _tmpIdStartLocation = _cursor.getInt(_cursorIndexOfIdStartLocation);
        final int _tmpIdEndLocation;
        _tmpIdEndLocation = _cursor.getInt(_cursorIndexOfIdEndLocation);
        final long _tmpStartDateTime;
        _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        final long _tmpLastExecutionDateTime;
        _tmpLastExecutionDateTime = _cursor.getLong(_cursorIndexOfLastExecutionDateTime);
        final String _tmpFinishDateTime;
        if (_cursor.isNull(_cursorIndexOfFinishDateTime)) {
          _tmpFinishDateTime = null;
        } else {
          _tmpFinishDateTime = _cursor.getString(_cursorIndexOfFinishDateTime);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpDownload;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfDownload);
        _tmpDownload = _tmp_2 != 0;
        final Branch _tmpBranch;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBranch)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBranch);
        }
        _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
        final int _tmpTotalTasks;
        _tmpTotalTasks = _cursor.getInt(_cursorIndexOfTotalTasks);
        _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspend single-row lookup with the same SQL and null-on-miss behaviour as getGroupByIdAsync,
  // also cancellable through its signal.
  @Override
  public Object selectGroupId(final long idGroup, final Continuation<? super Group> continuation) {
    final String _sql = "SELECT * FROM `group` WHERE idGroup = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idGroup");
          final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "idAccount");
          final int _cursorIndexOfIdCustomGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "idCustomGroup");
          final int _cursorIndexOfIdBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "idBranch");
          final int _cursorIndexOfIdTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "idTeam");
          final int _cursorIndexOfIdPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "idPartner");
          final int _cursorIndexOfCreatedDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDateTime");
          final int _cursorIndexOfExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTime");
          final int _cursorIndexOfExecutionDateTimeFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "executionDateTimeFormatted");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTotalMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMeters");
          final int _cursorIndexOfTotalSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSeconds");
          final int _cursorIndexOfAgents = CursorUtil.getColumnIndexOrThrow(_cursor, "agents");
          final int _cursorIndexOfTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "tasks");
          final int _cursorIndexOfMobileStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileStatus");
          final int _cursorIndexOfIdStartLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idStartLocation");
          final int _cursorIndexOfIdEndLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "idEndLocation");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfLastExecutionDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastExecutionDateTime");
          final int _cursorIndexOfFinishDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "finishDateTime");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "download");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTasks");
          final Group _result;
          // The first matching row wins; with no match the coroutine resumes with null.
          if(_cursor.moveToFirst()) {
            final long _tmpIdGroup;
            _tmpIdGroup = _cursor.getLong(_cursorIndexOfIdGroup);
            final long _tmpIdAccount;
            _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
            final String _tmpIdCustomGroup;
            if (_cursor.isNull(_cursorIndexOfIdCustomGroup)) {
              _tmpIdCustomGroup = null;
            } else {
              _tmpIdCustomGroup = _cursor.getString(_cursorIndexOfIdCustomGroup);
            }
            final long _tmpIdBranch;
            _tmpIdBranch = _cursor.getLong(_cursorIndexOfIdBranch);
            final long _tmpIdTeam;
            _tmpIdTeam = _cursor.getLong(_cursorIndexOfIdTeam);
            final long _tmpIdPartner;
            _tmpIdPartner = _cursor.getLong(_cursorIndexOfIdPartner);
            final long _tmpCreatedDateTime;
            _tmpCreatedDateTime = _cursor.getLong(_cursorIndexOfCreatedDateTime);
            final long _tmpExecutionDateTime;
            _tmpExecutionDateTime = _cursor.getLong(_cursorIndexOfExecutionDateTime);
            final String _tmpExecutionDateTimeFormatted;
            if (_cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
              _tmpExecutionDateTimeFormatted = null;
            } else {
              _tmpExecutionDateTimeFormatted = _cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpTotalMeters;
            _tmpTotalMeters = _cursor.getInt(_cursorIndexOfTotalMeters);
            final int _tmpTotalSeconds;
            _tmpTotalSeconds = _cursor.getInt(_cursorIndexOfTotalSeconds);
            final java.util.List<Agent> _tmpAgents;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAgents)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAgents);
            }
            _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
            final java.util.List<Task> _tmpTasks;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTasks)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTasks);
            }
            _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
            final int _tmpMobileStatus;
            _tmpMobileStatus = _cursor.getInt(_cursorIndexOfMobileStatus);
            final int _tmpIdStartLocation;
            _tmpIdStartLocation = _cursor.getInt(_cursorIndexOfIdStartLocation);
            final int _tmpIdEndLocation;
            _tmpIdEndLocation = _cursor.getInt(_cursorIndexOfIdEndLocation);
            final long _tmpStartDateTime;
            _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
            final long _tmpLastExecutionDateTime;
            _tmpLastExecutionDateTime = _cursor.getLong(_cursorIndexOfLastExecutionDateTime);
            final String _tmpFinishDateTime;
            if (_cursor.isNull(_cursorIndexOfFinishDateTime)) {
              _tmpFinishDateTime = null;
            } else {
              _tmpFinishDateTime = _cursor.getString(_cursorIndexOfFinishDateTime);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpDownload;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDownload);
            _tmpDownload = _tmp_2 != 0;
            final Branch _tmpBranch;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBranch)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBranch);
            }
            _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
            final int _tmpTotalTasks;
            _tmpTotalTasks = _cursor.getInt(_cursorIndexOfTotalTasks);
            _result = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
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

  // Suspends and counts rows whose executionDateTime lies in [startTime, endTime] and whose status
  // is 0 to 4. Any other status value, including 5 and 6, is not counted.
  @Override
  public Object getCountDate(final long startTime, final long endTime,
      final Continuation<? super Integer> continuation) {
    // COUNT(idGroup) skips rows whose idGroup is NULL. Both date bounds are inclusive, unlike the
    // exclusive start of the paging queries, so (100, 200) counts a row at 100 that
    // getGroupsByDate would not list.
    final String _sql = "SELECT COUNT(idGroup) FROM `group` WHERE executionDateTime >= ? AND executionDateTime <= ? AND  (mobileStatus = 3 OR  mobileStatus = 2 OR  mobileStatus = 1 OR  mobileStatus = 4 OR  mobileStatus = 0) ";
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
          // An aggregate without GROUP BY always yields one row with a non-null count, so this
          // resumes with a number, which is 0 when nothing matches.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Reads column 0, the only column of the COUNT result.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Counts status-5 rows with executionDateTime in [startTime, endTime], inclusive at both ends.
  @Override
  public Object getCountFinishedDate(final long startTime, final long endTime,
      final Continuation<? super Integer> continuation) {
    // Covers the same status as getFinishedGroups, but that factory has no date bound, so its size
    // and this count can differ.
    final String _sql = "SELECT COUNT(idGroup) FROM `group` WHERE executionDateTime >= ? AND executionDateTime <= ? AND  mobileStatus = 5";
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
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Counts status-6 rows with executionDateTime in [startTime, endTime], inclusive at both ends.
  @Override
  public Object getCountCanceledDate(final long startTime, final long endTime,
      final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(idGroup) FROM `group` WHERE executionDateTime >= ? AND executionDateTime <= ? AND mobileStatus = 6 ";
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
          // As with the other counts, a row is always present, so the result is a number and never
          // null for this SQL.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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

  // Pages the results of a caller-built query, whose SQL and bindings belong entirely to the
  // caller. The source is invalidated by writes to either `group` or `task`, so the query may read
  // both tables.
  @Override
  public Factory<Integer, Group> getGroupsAndTheirTasksByFilter(
      final SupportSQLiteQuery _internalQuery) {
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        // The table list passed here decides what triggers a refresh. A query that also reads
        // other tables will not refresh when only those tables change.
        return new LimitOffsetDataSource<Group>(__db, _internalQuery, false, true, "group","task") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              // Rows go through the tolerant converter, because a caller's query may omit Group
              // columns; missing columns get defaults instead of throwing.
              _result.add(__entityCursorConverter_smartserviceMxFielderagentModelGroup(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  // Like getGroupsAndTheirTasksByFilter, but it watches only `group`. Writes to any other table
  // that the caller's query reads will not refresh it.
  @Override
  public Factory<Integer, Group> getCustomGroup(final SupportSQLiteQuery _internalQuery) {
    return new DataSource.Factory<Integer, Group>() {
      @Override
      public LimitOffsetDataSource<Group> create() {
        return new LimitOffsetDataSource<Group>(__db, _internalQuery, false, true, "group") {
          @Override
          protected List<Group> convertRows(Cursor cursor) {
            final List<Group> _result = new ArrayList<Group>(cursor.getCount());
            while(cursor.moveToNext()) {
              // Uses the same tolerant mapping, so the caller's query may select any subset of
              // Group's columns.
              _result.add(__entityCursorConverter_smartserviceMxFielderagentModelGroup(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  // Lists no provided type converters. AgentTypeConverter is reached through its INSTANCE
  // singleton in the mapping code, so nothing has to be supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps the current cursor row into a Group without requiring any column. getColumnIndex returns
  // -1 for a missing column, and that field then takes a default. A query selecting only idGroup
  // and name yields a Group with those two set and every other field 0, false or null.
  private Group __entityCursorConverter_smartserviceMxFielderagentModelGroup(Cursor cursor) {
    // Indexes are looked up for every row, since this method receives no state from the caller
    // besides the cursor.
    final int _cursorIndexOfIdGroup = cursor.getColumnIndex("idGroup");
    final int _cursorIndexOfIdAccount = cursor.getColumnIndex("idAccount");
    final int _cursorIndexOfIdCustomGroup = cursor.getColumnIndex("idCustomGroup");
    final int _cursorIndexOfIdBranch = cursor.getColumnIndex("idBranch");
    final int _cursorIndexOfIdTeam = cursor.getColumnIndex("idTeam");
    final int _cursorIndexOfIdPartner = cursor.getColumnIndex("idPartner");
    final int _cursorIndexOfCreatedDateTime = cursor.getColumnIndex("createdDateTime");
    final int _cursorIndexOfExecutionDateTime = cursor.getColumnIndex("executionDateTime");
    final int _cursorIndexOfExecutionDateTimeFormatted = cursor.getColumnIndex("executionDateTimeFormatted");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfTotalMeters = cursor.getColumnIndex("totalMeters");
    final int _cursorIndexOfTotalSeconds = cursor.getColumnIndex("totalSeconds");
    final int _cursorIndexOfAgents = cursor.getColumnIndex("agents");
    final int _cursorIndexOfTasks = cursor.getColumnIndex("tasks");
    final int _cursorIndexOfMobileStatus = cursor.getColumnIndex("mobileStatus");
    final int _cursorIndexOfIdStartLocation = cursor.getColumnIndex("idStartLocation");
    final int _cursorIndexOfIdEndLocation = cursor.getColumnIndex("idEndLocation");
    final int _cursorIndexOfStartDateTime = cursor.getColumnIndex("startDateTime");
    final int _cursorIndexOfLastExecutionDateTime = cursor.getColumnIndex("lastExecutionDateTime");
    final int _cursorIndexOfFinishDateTime = cursor.getColumnIndex("finishDateTime");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfDownload = cursor.getColumnIndex("download");
    final int _cursorIndexOfBranch = cursor.getColumnIndex("branch");
    final int _cursorIndexOfTotalTasks = cursor.getColumnIndex("totalTasks");
    final Group _item;
    final long _tmpIdGroup;
    // A missing id column gives 0 rather than an error, which cannot be told apart from a stored
    // id of 0.
    if (_cursorIndexOfIdGroup == -1) {
      _tmpIdGroup = 0;
    } else {
      _tmpIdGroup = cursor.getLong(_cursorIndexOfIdGroup);
    }
    final long _tmpIdAccount;
    if (_cursorIndexOfIdAccount == -1) {
      _tmpIdAccount = 0;
    } else {
      _tmpIdAccount = cursor.getLong(_cursorIndexOfIdAccount);
    }
    final String _tmpIdCustomGroup;
    // Absent and NULL both give null for strings, so the caller cannot tell which case occurred.
    if (_cursorIndexOfIdCustomGroup == -1) {
      _tmpIdCustomGroup = null;
    } else {
      if (cursor.isNull(_cursorIndexOfIdCustomGroup)) {
        _tmpIdCustomGroup = null;
      } else {
        _tmpIdCustomGroup = cursor.getString(_cursorIndexOfIdCustomGroup);
      }
    }
    final long _tmpIdBranch;
    if (_cursorIndexOfIdBranch == -1) {
      _tmpIdBranch = 0;
    } else {
      _tmpIdBranch = cursor.getLong(_cursorIndexOfIdBranch);
    }
    final long _tmpIdTeam;
    if (_cursorIndexOfIdTeam == -1) {
      _tmpIdTeam = 0;
    } else {
      _tmpIdTeam = cursor.getLong(_cursorIndexOfIdTeam);
    }
    final long _tmpIdPartner;
    if (_cursorIndexOfIdPartner == -1) {
      _tmpIdPartner = 0;
    } else {
      _tmpIdPartner = cursor.getLong(_cursorIndexOfIdPartner);
    }
    final long _tmpCreatedDateTime;
    if (_cursorIndexOfCreatedDateTime == -1) {
      _tmpCreatedDateTime = 0;
    } else {
      _tmpCreatedDateTime = cursor.getLong(_cursorIndexOfCreatedDateTime);
    }
    final long _tmpExecutionDateTime;
    // A missing executionDateTime gives 0, the same value a stored zero would give.
    if (_cursorIndexOfExecutionDateTime == -1) {
      _tmpExecutionDateTime = 0;
    } else {
      _tmpExecutionDateTime = cursor.getLong(_cursorIndexOfExecutionDateTime);
    }
    final String _tmpExecutionDateTimeFormatted;
    if (_cursorIndexOfExecutionDateTimeFormatted == -1) {
      _tmpExecutionDateTimeFormatted = null;
    } else {
      if (cursor.isNull(_cursorIndexOfExecutionDateTimeFormatted)) {
        _tmpExecutionDateTimeFormatted = null;
      } else {
        _tmpExecutionDateTimeFormatted = cursor.getString(_cursorIndexOfExecutionDateTimeFormatted);
      }
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    }
    final int _tmpTotalMeters;
    if (_cursorIndexOfTotalMeters == -1) {
      _tmpTotalMeters = 0;
    } else {
      _tmpTotalMeters = cursor.getInt(_cursorIndexOfTotalMeters);
    }
    final int _tmpTotalSeconds;
    if (_cursorIndexOfTotalSeconds == -1) {
      _tmpTotalSeconds = 0;
    } else {
      _tmpTotalSeconds = cursor.getInt(_cursorIndexOfTotalSeconds);
    }
    final List<Agent> _tmpAgents;
    // When the agents column is absent, the converter is skipped and Group receives null. When it
    // is present but NULL, the converter still runs with null, so the two cases may produce
    // different values.
    if (_cursorIndexOfAgents == -1) {
      _tmpAgents = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfAgents)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfAgents);
      }
      _tmpAgents = AgentTypeConverter.INSTANCE.stringToAgentList(_tmp);
    }
    final List<Task> _tmpTasks;
    // Tasks follow the same rule as agents: an absent column gives null directly, while a present
    // column always passes through stringTaskList.
    if (_cursorIndexOfTasks == -1) {
      _tmpTasks = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfTasks)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfTasks);
      }
      _tmpTasks = AgentTypeConverter.INSTANCE.stringTaskList(_tmp_1);
    }
    final int _tmpMobileStatus;
    // A missing mobileStatus gives 0, which is one of the statuses getCountDate counts.
    if (_cursorIndexOfMobileStatus == -1) {
      _tmpMobileStatus = 0;
    } else {
      _tmpMobileStatus = cursor.getInt(_cursorIndexOfMobileStatus);
    }
    final int _tmpIdStartLocation;
    if (_cursorIndexOfIdStartLocation == -1) {
      _tmpIdStartLocation = 0;
    } else {
      _tmpIdStartLocation = cursor.getInt(_cursorIndexOfIdStartLocation);
    }
    final int _tmpIdEndLocation;
    if (_cursorIndexOfIdEndLocation == -1) {
      _tmpIdEndLocation = 0;
    } else {
      _tmpIdEndLocation = cursor.getInt(_cursorIndexOfIdEndLocation);
    }
    final long _tmpStartDateTime;
    if (_cursorIndexOfStartDateTime == -1) {
      _tmpStartDateTime = 0;
    } else {
      _tmpStartDateTime = cursor.getLong(_cursorIndexOfStartDateTime);
    }
    final long _tmpLastExecutionDateTime;
    if (_cursorIndexOfLastExecutionDateTime == -1) {
      _tmpLastExecutionDateTime = 0;
    } else {
      _tmpLastExecutionDateTime = cursor.getLong(_cursorIndexOfLastExecutionDateTime);
    }
    final String _tmpFinishDateTime;
    if (_cursorIndexOfFinishDateTime == -1) {
      _tmpFinishDateTime = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFinishDateTime)) {
        _tmpFinishDateTime = null;
      } else {
        _tmpFinishDateTime = cursor.getString(_cursorIndexOfFinishDateTime);
      }
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
    }
    final boolean _tmpDownload;
    // An absent download column means false; present values follow the non-zero-is-true rule.
    if (_cursorIndexOfDownload == -1) {
      _tmpDownload = false;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfDownload);
      _tmpDownload = _tmp_2 != 0;
    }
    final Branch _tmpBranch;
    // An absent branch column gives null without calling stringToBranch.
    if (_cursorIndexOfBranch == -1) {
      _tmpBranch = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfBranch)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfBranch);
      }
      _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_3);
    }
    final int _tmpTotalTasks;
    // A missing totalTasks gives 0.
    if (_cursorIndexOfTotalTasks == -1) {
      _tmpTotalTasks = 0;
    } else {
      _tmpTotalTasks = cursor.getInt(_cursorIndexOfTotalTasks);
    }
    // The Group is built even if every column was missing, so a query with no Group columns at all
    // produces one all-default Group per row.
    _item = new Group(_tmpIdGroup,_tmpIdAccount,_tmpIdCustomGroup,_tmpIdBranch,_tmpIdTeam,_tmpIdPartner,_tmpCreatedDateTime,_tmpExecutionDateTime,_tmpExecutionDateTimeFormatted,_tmpName,_tmpTotalMeters,_tmpTotalSeconds,_tmpAgents,_tmpTasks,_tmpMobileStatus,_tmpIdStartLocation,_tmpIdEndLocation,_tmpStartDateTime,_tmpLastExecutionDateTime,_tmpFinishDateTime,_tmpDescription,_tmpDownload,_tmpBranch,_tmpTotalTasks);
    return _item;
  }
}
