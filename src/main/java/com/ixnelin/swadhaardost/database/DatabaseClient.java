package com.ixnelin.swadhaardost.database;

import android.arch.persistence.room.Room;
import android.content.Context;

/**
 * Holds the one AppDatabase of the process, opened on first use.
 */
public class DatabaseClient {

    private static DatabaseClient mInstance;

    private final Context mContext;
    private AppDatabase appDatabase;

    private DatabaseClient(Context context) {
        mContext = context;
        appDatabase = Room.databaseBuilder(context, AppDatabase.class, "SwadhaarDost").build();
    }

    /**
     * A new application context (a restarted process) opens the store again.
     */
    public static synchronized DatabaseClient getInstance(Context context) {
        if (mInstance == null || mInstance.mContext != context.getApplicationContext()) {
            mInstance = new DatabaseClient(context.getApplicationContext());
        }
        return mInstance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
