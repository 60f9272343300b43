package com.ixnelin.swadhaardost.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.ixnelin.swadhaardost.model.DailySchedule;

/**
 * Local store of the daily schedule activities. Room builds AppDatabase_Impl from it.
 */
@Database(entities = {DailySchedule.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DailyScheduleDao dailyScheduleDao();
}
