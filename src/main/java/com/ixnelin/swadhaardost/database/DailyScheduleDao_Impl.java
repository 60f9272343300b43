/*
 * Stores, removes, changes and lists DailySchedule rows in a Room database. The constructor builds
 * three statement adapters once, and each pairs a fixed SQL string with a bind method that copies
 * an object's fields into positional parameters. insert, delete and update each run one adapter
 * inside their own transaction, so a failing statement leaves no partial write. getAll reads the
 * whole table through a cursor and maps each row back to a new DailySchedule by column name. All
 * members share the single RoomDatabase passed in, and no call order is required between them.
 */
package com.ixnelin.swadhaardost.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.ixnelin.swadhaardost.model.DailySchedule;

import java.util.ArrayList;
import java.util.List;

public class DailyScheduleDao_Impl implements DailyScheduleDao {
  /**
   * Shared by all three adapters and by getAll; each write method opens and ends its own
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter builds its statement from createQuery through the shared database, so the SQL
   * strings below are the only place column order is defined.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDailySchedule;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDailySchedule;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDailySchedule;

  public DailyScheduleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailySchedule = new EntityInsertionAdapter<DailySchedule>(__db) {
      @Override
      public String createQuery() {
        // Parameter order must match the column list: 1 is id and 2 to 12 are the text columns in
        // the order listed. nullif(?, 0) sends NULL instead of 0 for id, so an object that still
        // holds id 0 is inserted without an explicit key, while an id of 5 is written as 5. OR
        // ABORT makes a conflict throw, which then skips setTransactionSuccessful in insert.
        return "INSERT OR ABORT INTO `DailySchedule`(`id`,`program`,`branch`,`location`,`activity`,`no_of_centre`,`no_of_client`,`start_schedule_time`,`end_schedule_time`,`employee_code`,`location_latitude`,`location_longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailySchedule value) {
        // id is a primitive and is always bound; each string field below binds NULL when it is
        // null, because bindString does not accept null.
        stmt.bindLong(1, value.id);
        if (value.program == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.program);
        }
        if (value.branch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.branch);
        }
        if (value.location == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.location);
        }
        if (value.activity == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.activity);
        }
        // Counts are bound as text, so a value such as "12" is stored and read back as the string
        // "12", with no numeric check.
        if (value.no_of_centre == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.no_of_centre);
        }
        if (value.no_of_client == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.no_of_client);
        }
        if (value.start_schedule_time == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.start_schedule_time);
        }
        if (value.end_schedule_time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.end_schedule_time);
        }
        if (value.employee_code == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.employee_code);
        }
        // Coordinates are stored as text too, with no parsing or range check here.
        if (value.location_latitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.location_latitude);
        }
        if (value.location_longitude == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.location_longitude);
        }
      }
    };
    this.__deletionAdapterOfDailySchedule = new EntityDeletionOrUpdateAdapter<DailySchedule>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row; an id that matches no row deletes nothing and raises no
        // error.
        return "DELETE FROM `DailySchedule` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailySchedule value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfDailySchedule = new EntityDeletionOrUpdateAdapter<DailySchedule>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 and 13 both take value.id: position 1 rewrites the key with the same value
        // and position 13 picks the row. An object whose id was changed before update therefore
        // targets the row with the new id, not its old row.
        return "UPDATE OR ABORT `DailySchedule` SET `id` = ?,`program` = ?,`branch` = ?,`location` = ?,`activity` = ?,`no_of_centre` = ?,`no_of_client` = ?,`start_schedule_time` = ?,`end_schedule_time` = ?,`employee_code` = ?,`location_latitude` = ?,`location_longitude` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailySchedule value) {
        stmt.bindLong(1, value.id);
        if (value.program == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.program);
        }
        if (value.branch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.branch);
        }
        if (value.location == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.location);
        }
        if (value.activity == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.activity);
        }
        if (value.no_of_centre == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.no_of_centre);
        }
        if (value.no_of_client == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.no_of_client);
        }
        if (value.start_schedule_time == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.start_schedule_time);
        }
        if (value.end_schedule_time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.end_schedule_time);
        }
        if (value.employee_code == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.employee_code);
        }
        if (value.location_latitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.location_latitude);
        }
        if (value.location_longitude == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.location_longitude);
        }
        // Binds the WHERE key; if no row has this id the update changes nothing.
        stmt.bindLong(13, value.id);
      }
    };
  }

  @Override
  public void insert(DailySchedule dailySchedule) {
    // Wrapping a single statement lets an exception from the adapter end the transaction without
    // setTransactionSuccessful, which rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDailySchedule.insert(dailySchedule);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally runs on every path and commits only if setTransactionSuccessful
      // was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(DailySchedule dailySchedule) {
    __db.beginTransaction();
    try {
      // handle binds the object's id and runs the DELETE once.
      __deletionAdapterOfDailySchedule.handle(dailySchedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DailySchedule dailySchedule) {
    __db.beginTransaction();
    try {
      // handle binds all 13 parameters from the same object and runs the UPDATE once.
      __updateAdapterOfDailySchedule.handle(dailySchedule);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DailySchedule> getAll() {
    // No WHERE or ORDER BY, so every row comes back in whatever order SQLite yields.
    final String _sql = "SELECT * FROM DailySchedule";
    // acquire takes a pooled query with zero arguments; it must be released afterwards, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once, before the loop; a column missing from the table makes
      // getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfProgram = _cursor.getColumnIndexOrThrow("program");
      final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("branch");
      final int _cursorIndexOfLocation = _cursor.getColumnIndexOrThrow("location");
      final int _cursorIndexOfActivity = _cursor.getColumnIndexOrThrow("activity");
      final int _cursorIndexOfNoOfCentre = _cursor.getColumnIndexOrThrow("no_of_centre");
      final int _cursorIndexOfNoOfClient = _cursor.getColumnIndexOrThrow("no_of_client");
      final int _cursorIndexOfStartScheduleTime = _cursor.getColumnIndexOrThrow("start_schedule_time");
      final int _cursorIndexOfEndScheduleTime = _cursor.getColumnIndexOrThrow("end_schedule_time");
      final int _cursorIndexOfEmployeeCode = _cursor.getColumnIndexOrThrow("employee_code");
      final int _cursorIndexOfLocationLatitude = _cursor.getColumnIndexOrThrow("location_latitude");
      final int _cursorIndexOfLocationLongitude = _cursor.getColumnIndexOrThrow("location_longitude");
      // The list is sized from the row count, and an empty table yields an empty list rather than
      // null.
      final List<DailySchedule> _result = new ArrayList<DailySchedule>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailySchedule _item;
        _item = new DailySchedule();
        // getString returns null for NULL columns, so fields inserted as null come back null.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.program = _cursor.getString(_cursorIndexOfProgram);
        _item.branch = _cursor.getString(_cursorIndexOfBranch);
        _item.location = _cursor.getString(_cursorIndexOfLocation);
        _item.activity = _cursor.getString(_cursorIndexOfActivity);
        _item.no_of_centre = _cursor.getString(_cursorIndexOfNoOfCentre);
        _item.no_of_client = _cursor.getString(_cursorIndexOfNoOfClient);
        _item.start_schedule_time = _cursor.getString(_cursorIndexOfStartScheduleTime);
        _item.end_schedule_time = _cursor.getString(_cursorIndexOfEndScheduleTime);
        _item.employee_code = _cursor.getString(_cursorIndexOfEmployeeCode);
        _item.location_latitude = _cursor.getString(_cursorIndexOfLocationLatitude);
        _item.location_longitude = _cursor.getString(_cursorIndexOfLocationLongitude);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
