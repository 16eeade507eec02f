/*
 * Stores the agent's tasks in the `task` table and serves every read the task lists, counters and
 * group screens use. Whole-task writes go through three adapters (insert or replace, delete by
 * id_task, full update). Their bind code turns nested objects into converter text and booleans
 * into 1 or 0, then appends a search_string built by __searchStringOf. Narrower writes use shared
 * compiled statements that change a few columns, some selected by group or route rather than by
 * task. Reads come back as paged DataSource factories, LiveData, suspending calls or blocking
 * lists, and all of them rebuild Task objects through __indexesOfTask and __taskFromCursor.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import smartservice.mx.fielderagent.model.TaskType;
import smartservice.mx.fielderagent.model.form.Form;
import smartservice.mx.fielderagent.model.login.User;
import smartservice.mx.fielderagent.model.task.Asset;
import smartservice.mx.fielderagent.model.task.Branch;
import smartservice.mx.fielderagent.model.task.Inventory;
import smartservice.mx.fielderagent.model.task.ServiceFile;
import smartservice.mx.fielderagent.model.task.StartLocation;
import smartservice.mx.fielderagent.model.task.Task;
import smartservice.mx.fielderagent.model.taskPhoto.Photo;

/**
 * Room-style DAO over the `task` table. Columns take the names TaskDao's SQL uses (id_task,
 * task_status, start_time_long, task_download, id_group, id_route, id_task_soft for idCustom,
 * expense_type for taskTypeInfo, reference_lists for assets, inventory_list for inventories, ...),
 * the other properties their own names. search_string is written from the task on every insert and
 * full update; task_seen, route_status and route_accepted_by_agent are kept by the table alone (the
 * UPDATE queries set them, entity writes leave them as they are). Object columns hold the text of
 * AgentTypeConverter, booleans 1 or 0.
 */
public final class TaskDao_Impl extends TaskDao {
  private final RoomDatabase __db;
  /**
   * INSERT OR REPLACE first removes any row that conflicts on a uniqueness constraint, such as the
   * same id_task. Columns outside the insert list (task_seen, route_status,
   * route_accepted_by_agent) therefore restart from their column defaults when a stored task is
   * inserted again. A full update through __updateAdapterOfTask leaves them in place.
   */
  private final EntityInsertionAdapter<Task> __insertionAdapterOfTask;
  private final EntityDeletionOrUpdateAdapter<Task> __deletionAdapterOfTask;
  /**
   * UPDATE OR REPLACE means that if the new values collide with a uniqueness constraint on some
   * other row, SQLite deletes that other row instead of failing.
   */
  private final EntityDeletionOrUpdateAdapter<Task> __updateAdapterOfTask;
  /**
   * Each SharedSQLiteStatement below compiles its SQL once and hands the compiled statement out
   * through acquire and back through release. The methods bind arguments after acquiring it and
   * release it in a finally block, so a thrown error still frees the statement for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteRange;
  private final SharedSQLiteStatement __preparedStmtOfDeleteRoute;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDate;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;
  private final SharedSQLiteStatement __preparedStmtOfUpdateRoute;
  private final SharedSQLiteStatement __preparedStmtOfUpdateAcceptRoute;
  private final SharedSQLiteStatement __preparedStmtOfUpdateAsset;
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownload;
  private final SharedSQLiteStatement __preparedStmtOfUpdateTask;
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskType;
  private final SharedSQLiteStatement __preparedStmtOfUpdateAssets;
  private final SharedSQLiteStatement __preparedStmtOfUpdateForms;
  private final SharedSQLiteStatement __preparedStmtOfUpdateInventory;
  private final SharedSQLiteStatement __preparedStmtOfUpdateForm;
  private final SharedSQLiteStatement __preparedStmtOfUpdatePhotos;
  private final SharedSQLiteStatement __preparedStmtOfUpdateStartTime;
  private final SharedSQLiteStatement __preparedStmtOfGroupFinish;
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskOnGroupIdAgent;
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskGroupStatus;
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskOnCancelGroup;
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlyTaskOnGroupFields;
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlyTaskSearchFields;

  /**
   * Column names in the order __taskFromCursor reads them: entry i is _index[i]. For example,
   * entry 20 is description and entry 43 is photos. search_string, task_seen, route_status and
   * route_accepted_by_agent are absent, so they are never read back into a Task. Reordering this
   * array without the reader would shift values into the wrong constructor arguments.
   */
  private static final String[] __columnsOfTask = new String[] {
      "id_task", "folio", "id_route", "asset", "reference_lists", "last_route_service",
      "readyToExecute", "start_time_formatted", "start_date_range_formatted",
      "end_date_range_formatted", "idAgent", "id_task_soft", "idTeam", "offlineExecution",
      "idClientUser", "idAccountPartner", "tags", "idGroupTask", "active", "start_time_long",
      "description", "task_status", "startLocation", "assignTechnician", "endDate", "phoneNumber",
      "idAccount", "service_type", "startTechnician", "task_download", "severity", "countImages",
      "id_group", "taskOnGroupTakenByAgent", "form", "forms", "inventory_list", "user", "branch",
      "expense_type", "remoteTask", "serviceFiles", "taskTypes", "photos"};

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new EntityInsertionAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        // There are 45 placeholders: the 44 entity columns in __columnsOfTask order, then
        // search_string.
        return "INSERT OR REPLACE INTO `task` (`id_task`,`folio`,`id_route`,`asset`,`reference_lists`,`last_route_service`,`readyToExecute`,`start_time_formatted`,`start_date_range_formatted`,`end_date_range_formatted`,`idAgent`,`id_task_soft`,`idTeam`,`offlineExecution`,`idClientUser`,`idAccountPartner`,`tags`,`idGroupTask`,`active`,`start_time_long`,`description`,`task_status`,`startLocation`,`assignTechnician`,`endDate`,`phoneNumber`,`idAccount`,`service_type`,`startTechnician`,`task_download`,`severity`,`countImages`,`id_group`,`taskOnGroupTakenByAgent`,`form`,`forms`,`inventory_list`,`user`,`branch`,`expense_type`,`remoteTask`,`serviceFiles`,`taskTypes`,`photos`,`search_string`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getIdTask());
        if (value.getFolio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolio());
        }
        stmt.bindLong(3, value.getIdRoute());
        // Object and list fields go through AgentTypeConverter. A null result is stored as SQL
        // NULL, which the reader later hands back to the matching string-to-object converter.
        final String _tmp = AgentTypeConverter.INSTANCE.assetToString(value.getAsset());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = AgentTypeConverter.INSTANCE.assetListToString(value.getAssets());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // Booleans are stored as 1 or 0; __taskFromCursor treats any nonzero value as true.
        final int _tmp_2;
        _tmp_2 = value.getLastRouteService() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getReadyToExecute() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getStartTimeFormatted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTimeFormatted());
        }
        if (value.getStartDateRangeFormatted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartDateRangeFormatted());
        }
        if (value.getEndDateRangeFormatted() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEndDateRangeFormatted());
        }
        stmt.bindLong(11, value.getIdAgent());
        // idCustom is written into the id_task_soft column, which updateTaskOnGroupIdAgent also
        // matches against.
        stmt.bindLong(12, value.getIdCustom());
        stmt.bindLong(13, value.getIdTeam());
        final int _tmp_4;
        _tmp_4 = value.getOfflineExecution() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        stmt.bindLong(15, value.getIdClientUser());
        stmt.bindLong(16, value.getIdAccountPartner());
        final String _tmp_5 = AgentTypeConverter.INSTANCE.tagListToString(value.getTags());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        stmt.bindLong(18, value.getIdGroupTask());
        final int _tmp_6;
        _tmp_6 = value.getActive() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        stmt.bindLong(20, value.getStartTime());
        if (value.getDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescription());
        }
        stmt.bindLong(22, value.getStatus());
        final String _tmp_7 = AgentTypeConverter.INSTANCE.startLocationToString(value.getStartLocation());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        stmt.bindLong(24, value.getAssignTechnician());
        stmt.bindLong(25, value.getEndDate());
        stmt.bindLong(26, value.getPhoneNumber());
        stmt.bindLong(27, value.getIdAccount());
        stmt.bindLong(28, value.getServiceType());
        stmt.bindLong(29, value.getStartTechnician());
        final int _tmp_8;
        _tmp_8 = value.getDownload() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        stmt.bindLong(31, value.getSeverity());
        stmt.bindLong(32, value.getCountImages());
        stmt.bindLong(33, value.getIdGroup());
        stmt.bindLong(34, value.getTaskOnGroupTakenByAgent());
        final String _tmp_9 = AgentTypeConverter.INSTANCE.formToString(value.getForm());
        if (_tmp_9 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_9);
        }
        final String _tmp_10 = AgentTypeConverter.INSTANCE.formListToString(value.getForms());
        if (_tmp_10 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_10);
        }
        final String _tmp_11 = AgentTypeConverter.INSTANCE.inventoryListToString(value.getInventories());
        if (_tmp_11 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_11);
        }
        final String _tmp_12 = AgentTypeConverter.INSTANCE.userToString(value.getUser());
        if (_tmp_12 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_12);
        }
        final String _tmp_13 = AgentTypeConverter.INSTANCE.branchToString(value.getBranch());
        if (_tmp_13 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_13);
        }
        final String _tmp_14 = AgentTypeConverter.INSTANCE.taskTypeToString(value.getTaskTypeInfo());
        if (_tmp_14 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_14);
        }
        final int _tmp_15;
        _tmp_15 = value.getRemoteTask() ? 1 : 0;
        stmt.bindLong(41, _tmp_15);
        final String _tmp_16 = AgentTypeConverter.INSTANCE.serviceFileListToString(value.getServiceFiles());
        if (_tmp_16 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_16);
        }
        final String _tmp_17 = AgentTypeConverter.INSTANCE.taskTypeListToString(value.getTaskTypes());
        if (_tmp_17 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_17);
        }
        final String _tmp_18 = AgentTypeConverter.INSTANCE.taskPhotoListToString(value.getPhotos());
        if (_tmp_18 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_18);
        }
        // __searchStringOf never returns null (it always contains at least the idCustom digits),
        // so it is bound without a null check.
        final String _tmp_search = __searchStringOf(value);
        stmt.bindString(45, _tmp_search);
      }
    };
    this.__deletionAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `task` WHERE `id_task` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getIdTask());
      }
    };
    this.__updateAdapterOfTask = new EntityDeletionOrUpdateAdapter<Task>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `task` SET `id_task` = ?,`folio` = ?,`id_route` = ?,`asset` = ?,`reference_lists` = ?,`last_route_service` = ?,`readyToExecute` = ?,`start_time_formatted` = ?,`start_date_range_formatted` = ?,`end_date_range_formatted` = ?,`idAgent` = ?,`id_task_soft` = ?,`idTeam` = ?,`offlineExecution` = ?,`idClientUser` = ?,`idAccountPartner` = ?,`tags` = ?,`idGroupTask` = ?,`active` = ?,`start_time_long` = ?,`description` = ?,`task_status` = ?,`startLocation` = ?,`assignTechnician` = ?,`endDate` = ?,`phoneNumber` = ?,`idAccount` = ?,`service_type` = ?,`startTechnician` = ?,`task_download` = ?,`severity` = ?,`countImages` = ?,`id_group` = ?,`taskOnGroupTakenByAgent` = ?,`form` = ?,`forms` = ?,`inventory_list` = ?,`user` = ?,`branch` = ?,`expense_type` = ?,`remoteTask` = ?,`serviceFiles` = ?,`taskTypes` = ?,`photos` = ?,`search_string` = ? WHERE `id_task` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Task value) {
        stmt.bindLong(1, value.getIdTask());
        if (value.getFolio() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFolio());
        }
        stmt.bindLong(3, value.getIdRoute());
        final String _tmp = AgentTypeConverter.INSTANCE.assetToString(value.getAsset());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = AgentTypeConverter.INSTANCE.assetListToString(value.getAssets());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.getLastRouteService() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getReadyToExecute() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getStartTimeFormatted() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTimeFormatted());
        }
        if (value.getStartDateRangeFormatted() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartDateRangeFormatted());
        }
        if (value.getEndDateRangeFormatted() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEndDateRangeFormatted());
        }
        stmt.bindLong(11, value.getIdAgent());
        stmt.bindLong(12, value.getIdCustom());
        stmt.bindLong(13, value.getIdTeam());
        final int _tmp_4;
        _tmp_4 = value.getOfflineExecution() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        stmt.bindLong(15, value.getIdClientUser());
        stmt.bindLong(16, value.getIdAccountPartner());
        final String _tmp_5 = AgentTypeConverter.INSTANCE.tagListToString(value.getTags());
        if (_tmp_5 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_5);
        }
        stmt.bindLong(18, value.getIdGroupTask());
        final int _tmp_6;
        _tmp_6 = value.getActive() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        stmt.bindLong(20, value.getStartTime());
        if (value.getDescription() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDescription());
        }
        stmt.bindLong(22, value.getStatus());
        final String _tmp_7 = AgentTypeConverter.INSTANCE.startLocationToString(value.getStartLocation());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_7);
        }
        stmt.bindLong(24, value.getAssignTechnician());
        stmt.bindLong(25, value.getEndDate());
        stmt.bindLong(26, value.getPhoneNumber());
        stmt.bindLong(27, value.getIdAccount());
        stmt.bindLong(28, value.getServiceType());
        stmt.bindLong(29, value.getStartTechnician());
        final int _tmp_8;
        _tmp_8 = value.getDownload() ? 1 : 0;
        stmt.bindLong(30, _tmp_8);
        stmt.bindLong(31, value.getSeverity());
        stmt.bindLong(32, value.getCountImages());
        stmt.bindLong(33, value.getIdGroup());
        stmt.bindLong(34, value.getTaskOnGroupTakenByAgent());
        final String _tmp_9 = AgentTypeConverter.INSTANCE.formToString(value.getForm());
        if (_tmp_9 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_9);
        }
        final String _tmp_10 = AgentTypeConverter.INSTANCE.formListToString(value.getForms());
        if (_tmp_10 == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, _tmp_10);
        }
        final String _tmp_11 = AgentTypeConverter.INSTANCE.inventoryListToString(value.getInventories());
        if (_tmp_11 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_11);
        }
        final String _tmp_12 = AgentTypeConverter.INSTANCE.userToString(value.getUser());
        if (_tmp_12 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_12);
        }
        final String _tmp_13 = AgentTypeConverter.INSTANCE.branchToString(value.getBranch());
        if (_tmp_13 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_13);
        }
        final String _tmp_14 = AgentTypeConverter.INSTANCE.taskTypeToString(value.getTaskTypeInfo());
        if (_tmp_14 == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, _tmp_14);
        }
        final int _tmp_15;
        _tmp_15 = value.getRemoteTask() ? 1 : 0;
        stmt.bindLong(41, _tmp_15);
        final String _tmp_16 = AgentTypeConverter.INSTANCE.serviceFileListToString(value.getServiceFiles());
        if (_tmp_16 == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, _tmp_16);
        }
        final String _tmp_17 = AgentTypeConverter.INSTANCE.taskTypeListToString(value.getTaskTypes());
        if (_tmp_17 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, _tmp_17);
        }
        final String _tmp_18 = AgentTypeConverter.INSTANCE.taskPhotoListToString(value.getPhotos());
        if (_tmp_18 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_18);
        }
        final String _tmp_search = __searchStringOf(value);
        stmt.bindString(45, _tmp_search);
        // Placeholder 46 is the WHERE id_task. It has the same value as position 1, so the key is
        // unchanged and the row is rewritten in place.
        stmt.bindLong(46, value.getIdTask());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM task WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRange = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bound is inclusive. With time 1000, tasks starting at 999 and at 1000 are both
        // removed, while one starting at 1001 stays.
        final String _query = "DELETE FROM task WHERE start_time_long <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every task on the route, whatever its status.
        final String _query = "DELETE FROM task WHERE id_route = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN is inclusive at both ends. With 100 and 200, tasks starting at 100, 150 and 200
        // are deleted. If the first argument is larger than the second, nothing matches.
        final String _query = "DELETE FROM task WHERE start_time_long BETWEEN ? AND ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET task_status = ? WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets route_status on every task of the route. The row is chosen by id_route, not
        // id_task.
        final String _query = "UPDATE task SET route_status = ? WHERE id_route = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAcceptRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every task of the route at once; no argument sets the value, which is always 1.
        final String _query = "UPDATE task SET route_accepted_by_agent = 1 WHERE id_route = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAsset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the folio column of one task.
        final String _query = "UPDATE task SET folio = ? WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET task_download = ? WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // 13 placeholders: twelve SET values in this order, then id_task. Columns not named here,
        // including search_string and photos, keep their stored values.
        final String _query = "UPDATE task SET task_status = ?, folio = ?, start_time_formatted = ?, description = ?, service_type = ?, id_group = ?, reference_lists = ?, forms = ?, inventory_list = ?, id_route = ?, last_route_service = ?, start_time_long = ? WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides the new expense_type and service_type, this clears forms, reference_lists,
        // inventory_list and photos to NULL. The reader then hands null to their converters.
        final String _query = "UPDATE task SET expense_type = ?, service_type = ?, forms = null, reference_lists = null, inventory_list = null, photos = null WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAssets = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET reference_lists = ? WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateForms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET forms = ? WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateInventory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET inventory_list = ? WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateForm = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET forms = ? WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePhotos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE task SET photos = ? WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStartTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The formatted text is the first placeholder and the numeric start time the second, the
        // reverse of the updateStartTime parameter order.
        final String _query = "UPDATE task SET start_time_formatted = ?, start_time_long = ? WHERE id_task = ?";
        return _query;
      }
    };
    this.__preparedStmtOfGroupFinish = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every task in the group to status 15 unless it is already 9, 8 or 15. For example,
        // a group whose tasks have statuses 5, 8, 9 and 6 ends up with 15, 8, 9 and 15.
        final String _query = "UPDATE task SET task_status = 15 WHERE id_group = ? AND (task_status != 9 AND task_status != 8 AND task_status != 15)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskOnGroupIdAgent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One value is matched against both id_task and id_task_soft, so a single call can touch
        // the task with that id and any task whose idCustom equals it.
        final String _query = "UPDATE task SET taskOnGroupTakenByAgent = ? WHERE id_task = ? OR id_task_soft = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskGroupStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only tasks currently at status 15 in the group receive the new status. Used after
        // groupFinish, it moves exactly the rows that groupFinish set, plus any that were already
        // 15.
        final String _query = "UPDATE task SET task_status = ? WHERE id_group = ? AND task_status = 15";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTaskOnCancelGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The complement of the statement above: every task in the group not at 15 gets the new
        // status, and tasks at 15 keep it.
        final String _query = "UPDATE task SET task_status = ? WHERE id_group = ? AND task_status != 15";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnlyTaskOnGroupFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // 18 placeholders: seventeen SET values, then id_task. The newlines and indentation inside
        // the SQL text are ignored by SQLite.
        final String _query = "\n        UPDATE task\n        SET task_status = ?,\n            folio = ?,\n            start_time_formatted = ?,\n            start_date_range_formatted = ?,\n            end_date_range_formatted = ?,\n            description = ?,\n            service_type = ?,\n            id_group = ?,\n            id_route = ?,\n            last_route_service = ?,\n            start_time_long = ?,\n            severity = ?,\n            startLocation = ?,\n            branch = ?,\n            user = ?,\n            tags = ?,\n            taskOnGroupTakenByAgent = ?\n        WHERE id_task = ?\n    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnlyTaskSearchFields = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same as the previous statement without taskOnGroupTakenByAgent, so 17 placeholders with
        // id_task last.
        final String _query = "\n        UPDATE task\n        SET task_status = ?,\n            folio = ?,\n            start_time_formatted = ?,\n            start_date_range_formatted = ?,\n            end_date_range_formatted = ?,\n            description = ?,\n            service_type = ?,\n            id_group = ?,\n            id_route = ?,\n            last_route_service = ?,\n            start_time_long = ?,\n            severity = ?,\n            startLocation = ?,\n            branch = ?,\n            user = ?,\n            tags = ?\n        WHERE id_task = ?\n    ";
        return _query;
      }
    };
  }

  @Override
  public List<Task> selectAgent(final long id) {
    // Only id_task is selected. Passing orThrow false lets every other position be -1, so each
    // returned Task carries its id plus the reader's defaults: folio null, description "", a new
    // StartLocation, photos an empty list, numbers 0 and booleans false.
    final String _sql = "SELECT s.id_task FROM task s WHERE s.id_task = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // This is a blocking read, and Room checks here that it is not called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int[] _index = __indexesOfTask(_cursor, false);
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__taskFromCursor(_cursor, _index));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object insertTask(final Task task, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Replacing a stored task through this path resets the table-only columns, as described
          // at the insertion adapter.
          __insertionAdapterOfTask.insert(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertTasks(final List<Task> tasks, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All tasks are written under one transaction. If any row throws, the whole list rolls
          // back. An empty list writes nothing.
          __insertionAdapterOfTask.insert(tasks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTask(final Task task, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The changed-row count from handle is dropped, so updating a task whose id_task is not
          // stored changes nothing and reports no error.
          __updateAdapterOfTask.handle(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The blocking form of updateTask with the same adapter and transaction, for callers outside
   * coroutines.
   */
  @Override
  public void updateTaskAll(final Task task) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTask.handle(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Removes every task. The table-only columns go with the rows, so they are not kept for
        // tasks inserted again later.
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
          // Returns how many tasks the inclusive start_time_long bound removed.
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

  @Override
  public Object deleteRoute(final long idRoute, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRoute.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idRoute);
        __db.beginTransaction();
        try {
          // Returns the number of tasks removed for the route, 0 when none had that id_route.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRoute.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByDate(final long startTime, final long endTime, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, endTime);
        __db.beginTransaction();
        try {
          // Returns the count of deleted rows. The bounds are bound in order, startTime to the
          // first placeholder and endTime to the second.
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

  @Override
  public Object deleteTask(final Task task, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by id_task only; the other fields of the passed task are ignored.
          __deletionAdapterOfTask.handle(task);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTask(final long tid, final Continuation<? super Task> continuation) {
    final String _sql = "SELECT * FROM task WHERE id_task = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the notification reads, this passes true, so the read runs on the transaction
    // executor and is wrapped below in its own transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Task>() {
      @Override
      public Task call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int[] _index = __indexesOfTask(_cursor, true);
            final Task _result;
            // No stored task with that id resumes the coroutine with null.
            if(_cursor.moveToFirst()) {
              _result = __taskFromCursor(_cursor, _index);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released as soon as the cursor closes, while the transaction is
            // still open. The finally block around it then ends the transaction.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTaskList(final long tid, final Continuation<? super List<Task>> continuation) {
    final String _sql = "SELECT * FROM task WHERE id_task = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Same query as getTask, but returns a list that is empty when the id is missing.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int[] _index = __indexesOfTask(_cursor, true);
            final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              _result.add(__taskFromCursor(_cursor, _index));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getGroupCount(final long idGroup, final Continuation<? super Integer> continuation) {
    // Counts tasks in the group whose task_seen is 0. task_seen is never set by this class, so its
    // values come from the column default or from SQL outside it. The ORDER BY has no effect on a
    // single count.
    final String _sql = "SELECT COUNT(*) FROM task WHERE id_group = ? AND task_seen = 0 ORDER BY id_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Integer> getRowCount() {
    final String _sql = "Select COUNT(*) from task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData recounts whenever the `task` table is invalidated. true runs each recount in a
    // transaction, which the callable also opens itself.
    return __db.getInvalidationTracker().createLiveData(new String[] {"task"}, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The same statement serves every recount, so it is released only when the callable is
        // finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, Task> getAllTasks() {
    final String _sql = "SELECT * FROM task";
    // The factory and all data sources it creates share this statement. The query has no ORDER BY,
    // so page order is whatever SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        // The third argument, true, runs each page load inside a transaction. The table name lets
        // any change to `task` invalidate the source so paging builds a new one.
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getAllTasksByDate(final long startTime, final long endTime) {
    // Orders by id_task ascending and passes false for the transaction flag, unlike getTasksDate,
    // which orders descending. Start-time bounds are inclusive.
    final String _sql = "SELECT * FROM task WHERE start_time_long BETWEEN ? AND ? ORDER BY id_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, false, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getGroupTasks(final long idGroup) {
    // Lists the group's tasks except those at status 8 or 15, highest id_task first.
    final String _sql = "SELECT * FROM task WHERE id_group = ? AND task_status != 8 AND task_status != 15 ORDER BY id_task DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getTasksDate(final long startTime, final long endTime) {
    // Tasks whose start time falls in the inclusive range, highest id_task first.
    final String _sql = "SELECT * from task WHERE start_time_long BETWEEN ? AND ? ORDER BY id_task DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public List<Task> getTasksDateList(final long startTime, final long endTime) {
    // Runs the same query as getTasksDate, blocking and in one transaction, and returns the whole
    // result as a list instead of pages.
    final String _sql = "SELECT * from task WHERE start_time_long BETWEEN ? AND ? ORDER BY id_task DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int[] _index = __indexesOfTask(_cursor, true);
        final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          _result.add(__taskFromCursor(_cursor, _index));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Task> getTaskFilter(final String filter, final long startTime, final long endTime, final long idTask) {
    // filter is passed to LIKE as given, so the caller supplies any % wildcards. For example,
    // "%north%" matches a search_string of "F-10 0 North", since SQLite LIKE ignores ASCII case.
    // id_task LIKE compares the number as text without wildcards, so idTask 57 matches only task
    // 57. A null filter makes the first test never true, leaving only the id match.
    final String _sql = "SELECT * from task WHERE start_time_long BETWEEN ? AND ? AND (search_string LIKE ? OR id_task LIKE ?) ORDER BY id_task DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, idTask);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getTaskFilterOffline(final String filter, final long startTime, final long endTime, final long idTask) {
    // The same search as getTaskFilter, limited to tasks with task_download 1, which
    // updateDownload(true) and entity writes with getDownload() true produce.
    final String _sql = "SELECT * from task WHERE start_time_long BETWEEN ? AND ? AND task_download == 1 AND (search_string LIKE ? OR id_task LIKE ?) ORDER BY id_task DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, idTask);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getTasksDateOffline(final long startTime, final long endTime) {
    // The date-range list limited to tasks whose task_download is 1.
    final String _sql = "SELECT * from task WHERE start_time_long BETWEEN ? AND ? AND task_download == 1 ORDER BY id_task DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getGroupFilter(final long idGroup, final String filter, final long idTask) {
    // The search runs inside one group instead of a date range and also requires task_download 1.
    // A null filter again leaves only the id_task match.
    final String _sql = "SELECT * from task WHERE id_group = ? AND (search_string LIKE ? OR id_task LIKE ?) AND task_download == 1 ORDER BY id_task DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idGroup);
    _argIndex = 2;
    if (filter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filter);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, idTask);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object getCountDate(final long startTime, final long endTime, final Continuation<? super Integer> continuation) {
    // COUNT(*) always yields one row, so the result is the number of tasks in the inclusive range,
    // 0 when none fall inside it.
    final String _sql = "SELECT COUNT(*) from task WHERE start_time_long BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCountDateAssigned(final long startTime, final long endTime, final Continuation<? super Integer> continuation) {
    // The same range count, restricted to status 1.
    final String _sql = "SELECT COUNT(*) from task WHERE task_status = 1 AND start_time_long BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCountDatePending(final long startTime, final long endTime, final Continuation<? super Integer> continuation) {
    // The range count for status 5 or 7. A task at either value counts once.
    final String _sql = "SELECT COUNT(*) from task WHERE (task_status = 5 OR task_status = 7) AND start_time_long BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCountDatePendingAccept(final long startTime, final long endTime, final Continuation<? super Integer> continuation) {
    // The range count for status 6 only.
    final String _sql = "SELECT COUNT(*) from task WHERE task_status = 6 AND start_time_long BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCountDateFinished(final long startTime, final long endTime, final Continuation<? super Integer> continuation) {
    // The range count for status 8 or 15, the same pair that getFinishedTasks lists and that
    // groupFinish produces.
    final String _sql = "SELECT COUNT(*) from task WHERE (task_status = 8 OR task_status = 15) AND start_time_long BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCountDateCanceled(final long startTime, final long endTime, final Continuation<? super Integer> continuation) {
    // The range count for status 9, the value getCanceledTasksDate filters on.
    final String _sql = "SELECT COUNT(*) from task WHERE task_status = 9 AND start_time_long BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Task> getCanceledTasksDate(final long startTime, final long endTime) {
    // Status 9 tasks in the inclusive range, in ascending id_task order.
    final String _sql = "SELECT * from task WHERE start_time_long BETWEEN ? AND ? AND task_status = 9 ORDER BY id_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getCanceledTasksDateOffline(final long startTime, final long endTime) {
    // Adds the task_download 1 condition to the status 9 range query.
    final String _sql = "SELECT * from task WHERE start_time_long BETWEEN ? AND ? AND task_status = 9 AND task_download == 1 ORDER BY id_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getFinishedTasksDateOffline(final long startTime, final long endTime) {
    // Status 8 or 15 tasks in the range that also have task_download 1, ascending by id_task.
    final String _sql = "SELECT * from task WHERE start_time_long BETWEEN ? AND ? AND task_download == 1 AND (task_status = 8 OR task_status = 15) ORDER BY id_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getCanceledTasks() {
    // Every status 9 task regardless of date.
    final String _sql = "SELECT * from task WHERE task_status = 9 ORDER BY id_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getFinishedTasks() {
    // Every status 8 or 15 task regardless of date, ascending by id_task.
    final String _sql = "SELECT * from task WHERE (task_status = 8 OR task_status = 15) ORDER BY id_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getFinishedTasksOffline() {
    // The same as getFinishedTasks, limited to task_download 1.
    final String _sql = "SELECT * from task WHERE (task_status = 8 OR task_status = 15) AND task_download == 1 ORDER BY id_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getTasksPendingAccepted() {
    // Status 6 tasks whose taskOnGroupTakenByAgent is still 0. Once updateTaskOnGroupIdAgent
    // stores a nonzero agent id, the task drops out of this list.
    final String _sql = "SELECT * from task WHERE task_status = 6 AND taskOnGroupTakenByAgent == 0 ORDER BY id_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getTasksPendingAcceptedOffline() {
    // The same as getTasksPendingAccepted, limited to task_download 1.
    final String _sql = "SELECT * from task WHERE task_status = 6 AND task_download == 1 AND taskOnGroupTakenByAgent == 0 ORDER BY id_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, _statement, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            final int[] _index = __indexesOfTask(cursor, true);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object getTasksRoute(final long routeId, final Continuation<? super List<Task>> continuation) {
    // Returns the route's tasks at status 5, 6 or 7 as a list, empty when none match.
    final String _sql = "SELECT * from task WHERE id_route = ? AND (task_status = 6 OR task_status = 5 OR task_status = 7)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Task>>() {
      @Override
      public List<Task> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int[] _index = __indexesOfTask(_cursor, true);
            final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              _result.add(__taskFromCursor(_cursor, _index));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Task> getTaskByFilter(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        // The caller's query is used as is. The table name only controls invalidation, so a query
        // reading other tables will not refresh when those change.
        return new LimitOffsetDataSource<Task>(__db, query, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            // orThrow false lets the caller's query select any subset of columns; fields whose
            // columns are missing get the reader's defaults.
            final int[] _index = __indexesOfTask(cursor, false);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Task> getCustomTask(final SupportSQLiteQuery query) {
    return new DataSource.Factory<Integer, Task>() {
      @Override
      public LimitOffsetDataSource<Task> create() {
        return new LimitOffsetDataSource<Task>(__db, query, true, true, "task") {
          @Override
          protected List<Task> convertRows(Cursor cursor) {
            // Behaves like getTaskByFilter: any SQL over `task`, missing columns filled with
            // defaults.
            final int[] _index = __indexesOfTask(cursor, false);
            final List<Task> _result = new ArrayList<Task>(cursor.getCount());
            while(cursor.moveToNext()) {
              _result.add(__taskFromCursor(cursor, _index));
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public Object updateStatus(final int status, final long tid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. The transaction then
        // covers only the execution, and release in finally returns the statement even when
        // execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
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

  @Override
  public Object updateRoute(final int status, final long tid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Despite the parameter name tid, the second value is matched against id_route, so every
        // task on that route receives the status.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRoute.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfUpdateRoute.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAcceptRoute(final long routeId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Sets route_accepted_by_agent to 1 on every task with the given id_route. Calling it
        // again leaves the value at 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAcceptRoute.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, routeId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAcceptRoute.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAsset(final String asset, final long tid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Writes the asset argument into the folio column. The coroutine returns the changed-row
        // count, 1 for a stored task and 0 otherwise.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAsset.acquire();
        int _argIndex = 1;
        if (asset == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, asset);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAsset.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDownload(final boolean status, final long tid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownload.acquire();
        int _argIndex = 1;
        // true is stored as 1 and false as 0, the values the offline queries compare task_download
        // against.
        final int _tmp_status = status ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_status);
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

  @Override
  public Object updateTask(final long tid, final int status, final String folio, final String startTimeFormatted, final String description, final int serviceType, final long idGroup, final String asset, final String form, final String inventory, final long idRoute, final boolean lastRouteService, final long startTime, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The string arguments are stored as given. For example, asset goes straight into
        // reference_lists and form into forms, so the caller must pass text the reader's
        // converters can parse back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTask.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (folio == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, folio);
        }
        _argIndex = 3;
        if (startTimeFormatted == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, startTimeFormatted);
        }
        _argIndex = 4;
        if (description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, description);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, serviceType);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, idGroup);
        _argIndex = 7;
        if (asset == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, asset);
        }
        _argIndex = 8;
        if (form == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, form);
        }
        _argIndex = 9;
        if (inventory == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inventory);
        }
        _argIndex = 10;
        _stmt.bindLong(_argIndex, idRoute);
        _argIndex = 11;
        final int _tmp_lastRouteService = lastRouteService ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_lastRouteService);
        _argIndex = 12;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 13;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTask.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTaskType(final String taskType, final int serviceType, final long tid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Returns the changed-row count. The clearing of the list columns happens in the same
        // statement, so it never runs without the type change.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskType.acquire();
        int _argIndex = 1;
        if (taskType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, taskType);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, serviceType);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTaskType.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAssets(final String assets, final long tid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Stores the given text in reference_lists, the column the reader turns into the assets
        // list.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAssets.acquire();
        int _argIndex = 1;
        if (assets == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, assets);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAssets.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateForms(final String forms, final long tid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Replaces the whole forms column with the given text, or NULL when forms is null.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForms.acquire();
        int _argIndex = 1;
        if (forms == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, forms);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateForms.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateInventory(final String inventoryList, final long tid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInventory.acquire();
        int _argIndex = 1;
        if (inventoryList == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, inventoryList);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateInventory.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateForm(final String form, final long tid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Writes the same forms column as updateForms, through its own shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForm.acquire();
        int _argIndex = 1;
        if (form == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, form);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateForm.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePhotos(final String photos, final long tid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Replaces photos. A NULL here is passed to stringToTaskPhoto on read, unlike a missing
        // photos column, which gives an empty list.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePhotos.acquire();
        int _argIndex = 1;
        if (photos == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, photos);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePhotos.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateStartTime(final long startTime, final String startTimeFormatted, final long tid, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // startTimeFormatted is bound first and startTime second, matching the SQL order rather
        // than the parameter order.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStartTime.acquire();
        int _argIndex = 1;
        if (startTimeFormatted == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, startTimeFormatted);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateStartTime.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object groupFinish(final long gid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binds only the group id; see the statement for which statuses are left alone.
        final SupportSQLiteStatement _stmt = __preparedStmtOfGroupFinish.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, gid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfGroupFinish.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTaskOnGroupIdAgent(final long tid, final long idAgent, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskOnGroupIdAgent.acquire();
        int _argIndex = 1;
        // tid is bound twice, once for id_task and once for id_task_soft, to fill both
        // placeholders of the OR condition.
        _stmt.bindLong(_argIndex, idAgent);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, tid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTaskOnGroupIdAgent.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTaskGroupStatus(final int status, final long gid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskGroupStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTaskGroupStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTaskOnCancelGroup(final int status, final long gid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskOnCancelGroup.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, gid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTaskOnCancelGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateOnlyTaskOnGroupFields(final long tid, final int status, final String folio, final String startTimeFormatted, final String startDateRangeFormatted, final String endDateRangeFormatted, final String description, final int serviceType, final long idGroup, final long idRoute, final boolean lastRouteService, final long startTime, final int severity, final String startLocation, final String branch, final String user, final String tags, final long takenByAgent, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding follows the 18 placeholders: status first, tid last. String arguments such as
        // startLocation, branch, user and tags must already be converter text, because
        // __refreshSearchString parses them back when it rebuilds the search text.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlyTaskOnGroupFields.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (folio == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, folio);
        }
        _argIndex = 3;
        if (startTimeFormatted == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, startTimeFormatted);
        }
        _argIndex = 4;
        if (startDateRangeFormatted == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, startDateRangeFormatted);
        }
        _argIndex = 5;
        if (endDateRangeFormatted == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, endDateRangeFormatted);
        }
        _argIndex = 6;
        if (description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, description);
        }
        _argIndex = 7;
        _stmt.bindLong(_argIndex, serviceType);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, idGroup);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, idRoute);
        _argIndex = 10;
        final int _tmp_lastRouteService = lastRouteService ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_lastRouteService);
        _argIndex = 11;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 12;
        _stmt.bindLong(_argIndex, severity);
        _argIndex = 13;
        if (startLocation == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, startLocation);
        }
        _argIndex = 14;
        if (branch == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, branch);
        }
        _argIndex = 15;
        if (user == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, user);
        }
        _argIndex = 16;
        if (tags == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tags);
        }
        _argIndex = 17;
        _stmt.bindLong(_argIndex, takenByAgent);
        _argIndex = 18;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Runs inside the same transaction as the update, so the re-read sees the new values. If
          // either step throws, both roll back together.
          __refreshSearchString(tid);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOnlyTaskOnGroupFields.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateOnlyTaskSearchFields(final long tid, final int status, final String folio, final String startTimeFormatted, final String startDateRangeFormatted, final String endDateRangeFormatted, final String description, final int serviceType, final long idGroup, final long idRoute, final boolean lastRouteService, final long startTime, final int severity, final String startLocation, final String branch, final String user, final String tags, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlyTaskSearchFields.acquire();
        int _argIndex = 1;
        // Same binding as updateOnlyTaskOnGroupFields without takenByAgent, so tid moves to
        // placeholder 17.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        if (folio == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, folio);
        }
        _argIndex = 3;
        if (startTimeFormatted == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, startTimeFormatted);
        }
        _argIndex = 4;
        if (startDateRangeFormatted == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, startDateRangeFormatted);
        }
        _argIndex = 5;
        if (endDateRangeFormatted == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, endDateRangeFormatted);
        }
        _argIndex = 6;
        if (description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, description);
        }
        _argIndex = 7;
        _stmt.bindLong(_argIndex, serviceType);
        _argIndex = 8;
        _stmt.bindLong(_argIndex, idGroup);
        _argIndex = 9;
        _stmt.bindLong(_argIndex, idRoute);
        _argIndex = 10;
        final int _tmp_lastRouteService = lastRouteService ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_lastRouteService);
        _argIndex = 11;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 12;
        _stmt.bindLong(_argIndex, severity);
        _argIndex = 13;
        if (startLocation == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, startLocation);
        }
        _argIndex = 14;
        if (branch == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, branch);
        }
        _argIndex = 15;
        if (user == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, user);
        }
        _argIndex = 16;
        if (tags == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tags);
        }
        _argIndex = 17;
        _stmt.bindLong(_argIndex, tid);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // As in updateOnlyTaskOnGroupFields, search_string is rebuilt before commit from the
          // values just written.
          __refreshSearchString(tid);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOnlyTaskSearchFields.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The text that getTaskFilter and getGroupFilter match with LIKE: the fields a user sees and
   * searches a task by (folio, custom id, description, tags, branch and client names), one space
   * between each.
   */
  private static String __searchStringOf(final Task value) {
    // Fields are added in a fixed order, each non-empty one after a single space. For example,
    // folio "F-10", idCustom 7, a null description, tags ["a", "b"], branch "North" and no user
    // give "F-10 7 a b North". idCustom is always present, so a task with nothing else gives "0"
    // rather than an empty string.
    final StringBuilder _builder = new StringBuilder();
    __appendWord(_builder, value.getFolio());
    __appendWord(_builder, String.valueOf(value.getIdCustom()));
    __appendWord(_builder, value.getDescription());
    if (value.getTags() != null) {
      for (String _tag : value.getTags()) {
        __appendWord(_builder, _tag);
      }
    }
    if (value.getBranch() != null) {
      __appendWord(_builder, value.getBranch().getName());
    }
    if (value.getUser() != null) {
      __appendWord(_builder, value.getUser().getName());
      __appendWord(_builder, value.getUser().getLastName());
    }
    return _builder.toString();
  }

  /**
   * Null or empty words are skipped, so they never leave double spaces. A space goes only between
   * words, never at the start.
   */
  private static void __appendWord(final StringBuilder builder, final String word) {
    if (word == null || word.isEmpty()) {
      return;
    }
    if (builder.length() > 0) {
      builder.append(' ');
    }
    builder.append(word);
  }

  /**
   * Re-reads the stored row, rebuilds its Task and writes the fresh search text back. This keeps
   * search_string in step after a partial UPDATE that changed searchable columns. It is meant to
   * run inside the caller's open transaction.
   */
  private void __refreshSearchString(final long tid) throws Exception {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task WHERE id_task = ?", 1);
    _statement.bindLong(1, tid);
    final String _search;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // No row with that id means there is nothing to refresh, so the method returns without
      // writing.
      if (!_cursor.moveToFirst()) {
        return;
      }
      // SELECT * returns every column, so orThrow true is used. The search text is computed before
      // the cursor closes, because the Task is built from it.
      _search = __searchStringOf(__taskFromCursor(_cursor, __indexesOfTask(_cursor, true)));
    } finally {
      _cursor.close();
      _statement.release();
    }
    // A fresh statement is compiled for each call and closed in finally, instead of being held in
    // a shared field.
    final SupportSQLiteStatement _update = __db.compileStatement("UPDATE task SET search_string = ? WHERE id_task = ?");
    try {
      _update.bindString(1, _search);
      _update.bindLong(2, tid);
      _update.executeUpdateDelete();
    } finally {
      _update.close();
    }
  }

  /**
   * With orThrow true, a missing column throws. With false, it yields -1, and __taskFromCursor
   * uses a default. The SELECT * reads pass true, while selectAgent and the caller-supplied
   * queries pass false.
   */
  private static int[] __indexesOfTask(final Cursor cursor, final boolean orThrow) {
    final int[] _index = new int[__columnsOfTask.length];
    for (int _i = 0; _i < _index.length; _i++) {
      _index[_i] = orThrow ? CursorUtil.getColumnIndexOrThrow(cursor, __columnsOfTask[_i]) : CursorUtil.getColumnIndex(cursor, __columnsOfTask[_i]);
    }
    return _index;
  }

  /**
   * Each field follows the same rule. A column missing from the cursor gives a fixed default
   * without reading anything. A column that is present but NULL gives null for strings, or is
   * passed as null to the converter for object fields.
   */
  private Task __taskFromCursor(final Cursor cursor, final int[] _index) {
    final long _tmpIdTask;
    if (_index[0] == -1) {
      _tmpIdTask = 0;
    } else {
      _tmpIdTask = cursor.getLong(_index[0]);
    }
    final String _tmpFolio;
    if (_index[1] == -1 || cursor.isNull(_index[1])) {
      _tmpFolio = null;
    } else {
      _tmpFolio = cursor.getString(_index[1]);
    }
    final long _tmpIdRoute;
    if (_index[2] == -1) {
      _tmpIdRoute = 0;
    } else {
      _tmpIdRoute = cursor.getLong(_index[2]);
    }
    final Asset _tmpAsset;
    if (_index[3] == -1) {
      _tmpAsset = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_index[3])) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_index[3]);
      }
      _tmpAsset = AgentTypeConverter.INSTANCE.stringToAsset(_tmp);
    }
    final List<Asset> _tmpAssets;
    if (_index[4] == -1) {
      _tmpAssets = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_index[4])) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_index[4]);
      }
      _tmpAssets = AgentTypeConverter.INSTANCE.stringToAssetList(_tmp_1);
    }
    final boolean _tmpLastRouteService;
    final int _tmp_2;
    if (_index[5] == -1) {
      _tmp_2 = 0;
    } else {
      _tmp_2 = cursor.getInt(_index[5]);
    }
    // Any nonzero stored value, not only 1, reads back as true.
    _tmpLastRouteService = _tmp_2 != 0;
    final boolean _tmpReadyToExecute;
    final int _tmp_3;
    if (_index[6] == -1) {
      _tmp_3 = 0;
    } else {
      _tmp_3 = cursor.getInt(_index[6]);
    }
    _tmpReadyToExecute = _tmp_3 != 0;
    final String _tmpStartTimeFormatted;
    if (_index[7] == -1 || cursor.isNull(_index[7])) {
      _tmpStartTimeFormatted = null;
    } else {
      _tmpStartTimeFormatted = cursor.getString(_index[7]);
    }
    final String _tmpStartDateRangeFormatted;
    if (_index[8] == -1 || cursor.isNull(_index[8])) {
      _tmpStartDateRangeFormatted = null;
    } else {
      _tmpStartDateRangeFormatted = cursor.getString(_index[8]);
    }
    final String _tmpEndDateRangeFormatted;
    if (_index[9] == -1 || cursor.isNull(_index[9])) {
      _tmpEndDateRangeFormatted = null;
    } else {
      _tmpEndDateRangeFormatted = cursor.getString(_index[9]);
    }
    final long _tmpIdAgent;
    if (_index[10] == -1) {
      _tmpIdAgent = 0;
    } else {
      _tmpIdAgent = cursor.getLong(_index[10]);
    }
    final long _tmpIdCustom;
    if (_index[11] == -1) {
      _tmpIdCustom = 0;
    } else {
      _tmpIdCustom = cursor.getLong(_index[11]);
    }
    final long _tmpIdTeam;
    if (_index[12] == -1) {
      _tmpIdTeam = 0;
    } else {
      _tmpIdTeam = cursor.getLong(_index[12]);
    }
    final boolean _tmpOfflineExecution;
    final int _tmp_4;
    if (_index[13] == -1) {
      _tmp_4 = 0;
    } else {
      _tmp_4 = cursor.getInt(_index[13]);
    }
    _tmpOfflineExecution = _tmp_4 != 0;
    final long _tmpIdClientUser;
    if (_index[14] == -1) {
      _tmpIdClientUser = 0;
    } else {
      _tmpIdClientUser = cursor.getLong(_index[14]);
    }
    final long _tmpIdAccountPartner;
    if (_index[15] == -1) {
      _tmpIdAccountPartner = 0;
    } else {
      _tmpIdAccountPartner = cursor.getLong(_index[15]);
    }
    final List<String> _tmpTags;
    if (_index[16] == -1) {
      _tmpTags = null;
    } else {
      final String _tmp_5;
      if (cursor.isNull(_index[16])) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_index[16]);
      }
      _tmpTags = AgentTypeConverter.INSTANCE.stringTagList(_tmp_5);
    }
    final long _tmpIdGroupTask;
    if (_index[17] == -1) {
      _tmpIdGroupTask = 0;
    } else {
      _tmpIdGroupTask = cursor.getLong(_index[17]);
    }
    final boolean _tmpActive;
    final int _tmp_6;
    if (_index[18] == -1) {
      _tmp_6 = 0;
    } else {
      _tmp_6 = cursor.getInt(_index[18]);
    }
    _tmpActive = _tmp_6 != 0;
    final long _tmpStartTime;
    if (_index[19] == -1) {
      _tmpStartTime = 0;
    } else {
      _tmpStartTime = cursor.getLong(_index[19]);
    }
    final String _tmpDescription;
    // This is the only string field whose missing-column default is the empty string, while a
    // present NULL still gives null.
    if (_index[20] == -1) {
      _tmpDescription = "";
    } else {
      if (cursor.isNull(_index[20])) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_index[20]);
      }
    }
    final int _tmpStatus;
    if (_index[21] == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_index[21]);
    }
    final StartLocation _tmpStartLocation;
    // A missing startLocation column yields a new StartLocation rather than null. A present NULL
    // is handed to stringToStartLocation instead.
    if (_index[22] == -1) {
      _tmpStartLocation = new StartLocation();
    } else {
      final String _tmp_7;
      if (cursor.isNull(_index[22])) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getString(_index[22]);
      }
      _tmpStartLocation = AgentTypeConverter.INSTANCE.stringToStartLocation(_tmp_7);
    }
    final int _tmpAssignTechnician;
    if (_index[23] == -1) {
      _tmpAssignTechnician = 0;
    } else {
      _tmpAssignTechnician = cursor.getInt(_index[23]);
    }
    final int _tmpEndDate;
    if (_index[24] == -1) {
      _tmpEndDate = 0;
    } else {
      _tmpEndDate = cursor.getInt(_index[24]);
    }
    final int _tmpPhoneNumber;
    if (_index[25] == -1) {
      _tmpPhoneNumber = 0;
    } else {
      _tmpPhoneNumber = cursor.getInt(_index[25]);
    }
    final long _tmpIdAccount;
    if (_index[26] == -1) {
      _tmpIdAccount = 0;
    } else {
      _tmpIdAccount = cursor.getLong(_index[26]);
    }
    final int _tmpServiceType;
    if (_index[27] == -1) {
      _tmpServiceType = 0;
    } else {
      _tmpServiceType = cursor.getInt(_index[27]);
    }
    final int _tmpStartTechnician;
    if (_index[28] == -1) {
      _tmpStartTechnician = 0;
    } else {
      _tmpStartTechnician = cursor.getInt(_index[28]);
    }
    final boolean _tmpDownload;
    final int _tmp_8;
    if (_index[29] == -1) {
      _tmp_8 = 0;
    } else {
      _tmp_8 = cursor.getInt(_index[29]);
    }
    _tmpDownload = _tmp_8 != 0;
    final int _tmpSeverity;
    if (_index[30] == -1) {
      _tmpSeverity = 0;
    } else {
      _tmpSeverity = cursor.getInt(_index[30]);
    }
    final int _tmpCountImages;
    if (_index[31] == -1) {
      _tmpCountImages = 0;
    } else {
      _tmpCountImages = cursor.getInt(_index[31]);
    }
    final long _tmpIdGroup;
    if (_index[32] == -1) {
      _tmpIdGroup = 0;
    } else {
      _tmpIdGroup = cursor.getLong(_index[32]);
    }
    final long _tmpTaskOnGroupTakenByAgent;
    if (_index[33] == -1) {
      _tmpTaskOnGroupTakenByAgent = 0;
    } else {
      _tmpTaskOnGroupTakenByAgent = cursor.getLong(_index[33]);
    }
    final Form _tmpForm;
    if (_index[34] == -1) {
      _tmpForm = null;
    } else {
      final String _tmp_9;
      if (cursor.isNull(_index[34])) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getString(_index[34]);
      }
      _tmpForm = AgentTypeConverter.INSTANCE.stringToForm(_tmp_9);
    }
    final List<Form> _tmpForms;
    if (_index[35] == -1) {
      _tmpForms = null;
    } else {
      final String _tmp_10;
      if (cursor.isNull(_index[35])) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getString(_index[35]);
      }
      _tmpForms = AgentTypeConverter.INSTANCE.stringToFormList(_tmp_10);
    }
    final List<Inventory> _tmpInventories;
    if (_index[36] == -1) {
      _tmpInventories = null;
    } else {
      final String _tmp_11;
      if (cursor.isNull(_index[36])) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_index[36]);
      }
      _tmpInventories = AgentTypeConverter.INSTANCE.stringToInventoryList(_tmp_11);
    }
    final User _tmpUser;
    if (_index[37] == -1) {
      _tmpUser = null;
    } else {
      final String _tmp_12;
      if (cursor.isNull(_index[37])) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getString(_index[37]);
      }
      _tmpUser = AgentTypeConverter.INSTANCE.stringToUser(_tmp_12);
    }
    final Branch _tmpBranch;
    if (_index[38] == -1) {
      _tmpBranch = null;
    } else {
      final String _tmp_13;
      if (cursor.isNull(_index[38])) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_index[38]);
      }
      _tmpBranch = AgentTypeConverter.INSTANCE.stringToBranch(_tmp_13);
    }
    final TaskType _tmpTaskTypeInfo;
    if (_index[39] == -1) {
      _tmpTaskTypeInfo = null;
    } else {
      final String _tmp_14;
      if (cursor.isNull(_index[39])) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getString(_index[39]);
      }
      _tmpTaskTypeInfo = AgentTypeConverter.INSTANCE.stringToTaskType(_tmp_14);
    }
    final boolean _tmpRemoteTask;
    final int _tmp_15;
    if (_index[40] == -1) {
      _tmp_15 = 0;
    } else {
      _tmp_15 = cursor.getInt(_index[40]);
    }
    _tmpRemoteTask = _tmp_15 != 0;
    final List<ServiceFile> _tmpServiceFiles;
    if (_index[41] == -1) {
      _tmpServiceFiles = null;
    } else {
      final String _tmp_16;
      if (cursor.isNull(_index[41])) {
        _tmp_16 = null;
      } else {
        _tmp_16 = cursor.getString(_index[41]);
      }
      _tmpServiceFiles = AgentTypeConverter.INSTANCE.stringToServiceFileList(_tmp_16);
    }
    final List<TaskType> _tmpTaskTypes;
    if (_index[42] == -1) {
      _tmpTaskTypes = null;
    } else {
      final String _tmp_17;
      if (cursor.isNull(_index[42])) {
        _tmp_17 = null;
      } else {
        _tmp_17 = cursor.getString(_index[42]);
      }
      _tmpTaskTypes = AgentTypeConverter.INSTANCE.stringToTaskTypeList(_tmp_17);
    }
    final List<Photo> _tmpPhotos;
    if (_index[43] == -1) {
      // A missing photos column yields an empty list. A present NULL, such as one left by
      // updateTaskType, goes through stringToTaskPhoto.
      _tmpPhotos = Collections.<Photo>emptyList();
    } else {
      final String _tmp_18;
      if (cursor.isNull(_index[43])) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getString(_index[43]);
      }
      _tmpPhotos = AgentTypeConverter.INSTANCE.stringToTaskPhoto(_tmp_18);
    }
    return new Task(_tmpIdTask,_tmpFolio,_tmpIdRoute,_tmpAsset,_tmpAssets,_tmpLastRouteService,_tmpReadyToExecute,_tmpStartTimeFormatted,_tmpStartDateRangeFormatted,_tmpEndDateRangeFormatted,_tmpIdAgent,_tmpIdCustom,_tmpIdTeam,_tmpOfflineExecution,_tmpIdClientUser,_tmpIdAccountPartner,_tmpTags,_tmpIdGroupTask,_tmpActive,_tmpStartTime,_tmpDescription,_tmpStatus,_tmpStartLocation,_tmpAssignTechnician,_tmpEndDate,_tmpPhoneNumber,_tmpIdAccount,_tmpServiceType,_tmpStartTechnician,_tmpDownload,_tmpSeverity,_tmpCountImages,_tmpIdGroup,_tmpTaskOnGroupTakenByAgent,_tmpForm,_tmpForms,_tmpInventories,_tmpUser,_tmpBranch,_tmpTaskTypeInfo,_tmpRemoteTask,_tmpServiceFiles,_tmpTaskTypes,_tmpPhotos);
  }
}
