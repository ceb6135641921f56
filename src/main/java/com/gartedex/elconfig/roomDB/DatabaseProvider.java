package com.gartedex.elconfig.roomDB;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Opens the RF database under the file name elconfig_db and keeps the last opened instance; the
 * twin of LoraDatabaseProvider.
 */
public class DatabaseProvider {
    public GatewayDatabase database;

    /**
     * Each call builds a new instance and replaces the stored field.
     */
    public GatewayDatabase getDatabase(Context context) {
        RoomDatabase.Builder<GatewayDatabase> gatewayDatabaseBuilder = Room.databaseBuilder(context, GatewayDatabase.class,
                "elconfig_db");
        gatewayDatabaseBuilder.fallbackToDestructiveMigration();
        database = gatewayDatabaseBuilder.build();
        return database;
    }
}
