/*
 * Room database with one table, DailySchedule, at schema version 1. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates the tables, checks the schema after migrations, and on
 * open stores the database and starts invalidation tracking. clearAllTables empties the table and
 * compacts the file. dailyScheduleDao lazily builds one DAO, shared by all threads, through
 * double-checked locking.
 */
package com.ixnelin.swadhaardost.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets threads see a fully built DAO in the unlocked check within dailyScheduleDao.
   */
  private volatile DailyScheduleDao _dailyScheduleDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 1 is the schema version. Changing the entity needs a higher version plus a migration, or
    // validateMigration below throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns here must match the map in validateMigration exactly, since a mismatch fails
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailySchedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `program` TEXT, `branch` TEXT, `location` TEXT, `activity` TEXT, `no_of_centre` TEXT, `no_of_client` TEXT, `start_schedule_time` TEXT, `end_schedule_time` TEXT, `employee_code` TEXT, `location_latitude` TEXT, `location_longitude` TEXT)");
        // Room keeps the schema identity hash in this table and compares it on open to spot schema
        // changes made without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f849d55bf784bae8a65dd036205fb1e1\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room falls back to a destructive migration, which drops the table and rebuilds
        // it.
        _db.execSQL("DROP TABLE IF EXISTS `DailySchedule`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds callbacks registered on the database builder; each is told once the
        // tables are created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and invalidation tracking started before the callbacks run, so
        // callbacks can already query it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The expected schema has 12 columns: id is an INTEGER primary key at position 1, and the
        // other 11 are nullable TEXT outside the key.
        final HashMap<String, TableInfo.Column> _columnsDailySchedule = new HashMap<String, TableInfo.Column>(12);
        _columnsDailySchedule.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDailySchedule.put("program", new TableInfo.Column("program", "TEXT", false, 0));
        _columnsDailySchedule.put("branch", new TableInfo.Column("branch", "TEXT", false, 0));
        _columnsDailySchedule.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsDailySchedule.put("activity", new TableInfo.Column("activity", "TEXT", false, 0));
        _columnsDailySchedule.put("no_of_centre", new TableInfo.Column("no_of_centre", "TEXT", false, 0));
        _columnsDailySchedule.put("no_of_client", new TableInfo.Column("no_of_client", "TEXT", false, 0));
        _columnsDailySchedule.put("start_schedule_time", new TableInfo.Column("start_schedule_time", "TEXT", false, 0));
        _columnsDailySchedule.put("end_schedule_time", new TableInfo.Column("end_schedule_time", "TEXT", false, 0));
        _columnsDailySchedule.put("employee_code", new TableInfo.Column("employee_code", "TEXT", false, 0));
        _columnsDailySchedule.put("location_latitude", new TableInfo.Column("location_latitude", "TEXT", false, 0));
        _columnsDailySchedule.put("location_longitude", new TableInfo.Column("location_longitude", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailySchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailySchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailySchedule = new TableInfo("DailySchedule", _columnsDailySchedule, _foreignKeysDailySchedule, _indicesDailySchedule);
        // Reads the table as it really exists in SQLite after migration.
        final TableInfo _existingDailySchedule = TableInfo.read(_db, "DailySchedule");
        // Any difference in columns, types, nullability, keys or indices stops startup with both
        // schemas in the message, instead of letting queries run on a wrong table.
        if (! _infoDailySchedule.equals(_existingDailySchedule)) {
          throw new IllegalStateException("Migration didn't properly handle DailySchedule(com.ixnelin.swadhaardost.model.DailySchedule).\n"
                  + " Expected:\n" + _infoDailySchedule + "\n"
                  + " Found:\n" + _existingDailySchedule);
        }
      }
    }, "f849d55bf784bae8a65dd036205fb1e1", "350469effe14d9425d49ce2dbfecbb97");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder chooses which SQLite implementation
    // backs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "DailySchedule");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, and endTransaction in finally runs even if the delete
      // throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DailySchedule`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log first lets VACUUM reclaim space. VACUUM cannot run
      // inside a transaction, so it is skipped if an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DailyScheduleDao dailyScheduleDao() {
    // Fast path without the lock once the DAO exists; the second check inside the lock stops two
    // threads from both building one.
    if (_dailyScheduleDao != null) {
      return _dailyScheduleDao;
    } else {
      synchronized(this) {
        if(_dailyScheduleDao == null) {
          _dailyScheduleDao = new DailyScheduleDao_Impl(this);
        }
        return _dailyScheduleDao;
      }
    }
  }
}
