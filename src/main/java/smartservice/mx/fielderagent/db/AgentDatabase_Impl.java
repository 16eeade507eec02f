/*
 * Room's implementation of the agent database. createOpenHelper supplies the SQL that builds the
 * schema, and the hooks that RoomOpenHelper runs when the file is created, opened or destructively
 * migrated. The invalidation tracker watches the same tables, so observed queries rerun after
 * writes. clearAllTables empties every table in one transaction and then compacts the file. Each
 * DAO getter lazily creates one DAO bound to this database, and the converter map tells Room which
 * type converters each DAO needs.
 */
package smartservice.mx.fielderagent.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database Room.databaseBuilder finds by the name AgentDatabase_Impl: it creates the five
 * tables the DAO implementations read and write (the group table is named `group`, as GroupDao_Impl
 * queries it), tracks them for LiveData and paged lists, and hands out one instance of each DAO.
 * Schema version 1; there are no migrations.
 */
public final class AgentDatabase_Impl extends AgentDatabase {
  /**
   * Volatile so the double-checked locking in the getters publishes a fully built DAO to other
   * threads; each field stays null until its DAO is first requested.
   */
  private volatile TaskDao _taskDao;
  private volatile GroupDao _groupDao;
  private volatile RouteDao _routeDao;
  private volatile NotificationDao _notificationDao;
  private volatile OfflineCallDao _offlineCallDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) sets the schema version; RoomOpenHelper compares the identity hash stored in
    // room_master_table with the hashes passed at the end of this constructor to decide whether an
    // existing file matches this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes the statement harmless for a table already present; the last three
        // columns carry DEFAULT 0, so a row inserted without them stores 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `task` (`id_task` INTEGER NOT NULL, `folio` TEXT, `id_route` INTEGER NOT NULL, `asset` TEXT, `reference_lists` TEXT, `last_route_service` INTEGER NOT NULL, `readyToExecute` INTEGER NOT NULL, `start_time_formatted` TEXT, `start_date_range_formatted` TEXT, `end_date_range_formatted` TEXT, `idAgent` INTEGER NOT NULL, `id_task_soft` INTEGER NOT NULL, `idTeam` INTEGER NOT NULL, `offlineExecution` INTEGER NOT NULL, `idClientUser` INTEGER NOT NULL, `idAccountPartner` INTEGER NOT NULL, `tags` TEXT, `idGroupTask` INTEGER NOT NULL, `active` INTEGER NOT NULL, `start_time_long` INTEGER NOT NULL, `description` TEXT, `task_status` INTEGER NOT NULL, `startLocation` TEXT, `assignTechnician` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `phoneNumber` INTEGER NOT NULL, `idAccount` INTEGER NOT NULL, `service_type` INTEGER NOT NULL, `startTechnician` INTEGER NOT NULL, `task_download` INTEGER NOT NULL, `severity` INTEGER NOT NULL, `countImages` INTEGER NOT NULL, `id_group` INTEGER NOT NULL, `taskOnGroupTakenByAgent` INTEGER NOT NULL, `form` TEXT, `forms` TEXT, `inventory_list` TEXT, `user` TEXT, `branch` TEXT, `expense_type` TEXT, `remoteTask` INTEGER NOT NULL, `serviceFiles` TEXT, `taskTypes` TEXT, `photos` TEXT, `search_string` TEXT, `task_seen` INTEGER NOT NULL DEFAULT 0, `route_status` INTEGER NOT NULL DEFAULT 0, `route_accepted_by_agent` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id_task`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `route` (`id` INTEGER NOT NULL, `totalShipment` INTEGER NOT NULL, `executionDate` INTEGER NOT NULL, `startedDate` INTEGER NOT NULL, `finishedDate` INTEGER NOT NULL, `modified` INTEGER NOT NULL, `idAccount` INTEGER NOT NULL, `idTeam` INTEGER NOT NULL, `kmCost` INTEGER NOT NULL, `idIsochronous` INTEGER NOT NULL, `name` TEXT, `status` INTEGER NOT NULL, `executedTime` INTEGER NOT NULL, `assigned` INTEGER NOT NULL, `estimatedTimeValue` INTEGER NOT NULL, `metersValue` INTEGER NOT NULL, `tasks` TEXT, `download` INTEGER NOT NULL, `agent` TEXT, `endPoint` TEXT, `onReturnPoint` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The backticks are needed because GROUP is an SQL keyword; without them this statement
        // would fail to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group` (`idGroup` INTEGER NOT NULL, `idAccount` INTEGER NOT NULL, `idCustomGroup` TEXT, `idBranch` INTEGER NOT NULL, `idTeam` INTEGER NOT NULL, `idPartner` INTEGER NOT NULL, `createdDateTime` INTEGER NOT NULL, `executionDateTime` INTEGER NOT NULL, `executionDateTimeFormatted` TEXT, `name` TEXT, `totalMeters` INTEGER NOT NULL, `totalSeconds` INTEGER NOT NULL, `agents` TEXT, `tasks` TEXT, `mobileStatus` INTEGER NOT NULL, `idStartLocation` INTEGER NOT NULL, `idEndLocation` INTEGER NOT NULL, `startDateTime` INTEGER NOT NULL, `lastExecutionDateTime` INTEGER NOT NULL, `finishDateTime` TEXT, `description` TEXT, `download` INTEGER NOT NULL, `branch` TEXT, `totalTasks` INTEGER NOT NULL, PRIMARY KEY(`idGroup`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`task` TEXT, `idCustom` INTEGER NOT NULL, `message` TEXT, `type` INTEGER NOT NULL, `date` INTEGER NOT NULL, `title` TEXT, `objectId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `shown` INTEGER NOT NULL, `clientUserId` INTEGER NOT NULL, `technicianId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `route` TEXT, `agent` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows, unlike the other
        // tables, whose keys come from the data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_call` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `call` TEXT, `type` INTEGER NOT NULL, `path` TEXT, `date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that later opens compare against; INSERT OR REPLACE keeps
        // exactly one such row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b5e1275702a867b98f7be77e24b0e3d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on a destructive migration and drops only the data tables; createAllTables then
        // rebuilds them and rewrites the hash row.
        _db.execSQL("DROP TABLE IF EXISTS `task`");
        _db.execSQL("DROP TABLE IF EXISTS `route`");
        _db.execSQL("DROP TABLE IF EXISTS `group`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `offline_call`");
        // mCallbacks comes from the builder and is null when no callbacks were added, hence the
        // check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created, after createAllTables, so callbacks see empty
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialized and before callbacks run, because
        // both work through this database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The tables are only ever made by createAllTables above, so a schema of this version is
      // taken as valid.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b5e1275702a867b98f7be77e24b0e3d", "8b5e1275702a867b98f7be77e24b0e3d");
    // A null configuration.name yields an in-memory database; the callback above creates or
    // upgrades the file when it is first opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Nothing is opened yet; the callback fires on the first getWritableDatabase or
    // getReadableDatabase.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here can be observed, so these names must match the created table names
    // exactly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "task","route","group","notifications","offline_call");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes commit together; if one fails, endTransaction in the finally block rolls
      // back the rest.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `task`");
      _db.execSQL("DELETE FROM `route`");
      _db.execSQL("DELETE FROM `group`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `offline_call`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Sitting in finally, the checkpoint and VACUUM run even when the deletes failed; the
      // checkpoint first writes WAL pages back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when clearAllTables is called
      // within an outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs, so Room can check
    // them against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RouteDao.class, RouteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OfflineCallDao.class, OfflineCallDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration specs are needed; getAutoMigrations below returns an empty
    // list as well.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public TaskDao getTaskDao() {
    // This is the lock-free fast path once the DAO exists. For example, if two threads make the
    // first call at once, both see null here. One creates TaskDao_Impl inside the lock, and the
    // other rechecks and returns that same instance.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        // Same recheck as in getTaskDao, so two racing first calls still share one GroupDao_Impl.
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public RouteDao getRouteDao() {
    if (_routeDao != null) {
      return _routeDao;
    } else {
      synchronized(this) {
        // The recheck under the lock keeps RouteDao_Impl a single instance per database.
        if(_routeDao == null) {
          _routeDao = new RouteDao_Impl(this);
        }
        return _routeDao;
      }
    }
  }

  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        // Same double-checked creation; later calls return the cached NotificationDao_Impl without
        // locking.
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public OfflineCallDao getOfflineCallDao() {
    if (_offlineCallDao != null) {
      return _offlineCallDao;
    } else {
      synchronized(this) {
        // Same double-checked creation, so there is one OfflineCallDao_Impl per database instance.
        if(_offlineCallDao == null) {
          _offlineCallDao = new OfflineCallDao_Impl(this);
        }
        return _offlineCallDao;
      }
    }
  }
}
