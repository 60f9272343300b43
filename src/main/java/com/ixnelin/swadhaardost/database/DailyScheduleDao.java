/*
 * Room DAO for DailySchedule rows: insert adds a row, while update and delete match an existing
 * row by its primary key.
 */
package com.ixnelin.swadhaardost.database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.ixnelin.swadhaardost.model.DailySchedule;

import java.util.List;

@Dao
public interface DailyScheduleDao {

    @Insert
    void insert(DailySchedule dailySchedule);

    @Update
    void update(DailySchedule dailySchedule);

    @Delete
    void delete(DailySchedule dailySchedule);

    /**
     * There is no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM DailySchedule")
    List<DailySchedule> getAll();


}
