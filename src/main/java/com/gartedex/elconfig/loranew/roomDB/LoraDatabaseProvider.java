/*
 * Builds the Room database file elconfig_loranew_db and keeps it in the public field. Each call
 * builds a new instance. Destructive fallback drops and recreates all tables, which loses stored
 * meters and groups, when the version changes and no migration exists.
 */
package com.gartedex.elconfig.loranew.roomDB;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public class LoraDatabaseProvider {
    public LoraDatabase database;
    public LoraDatabase openDatabase(Context context) {
        RoomDatabase.Builder<LoraDatabase> loraDatabaseBuilder = Room.databaseBuilder(context, LoraDatabase.class
                ,"elconfig_loranew_db");
        loraDatabaseBuilder.fallbackToDestructiveMigration();
        database = loraDatabaseBuilder.build();
        return database;
    }
}
