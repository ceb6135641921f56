/*
 * Declares one abstract accessor, getLoraDao, which the concrete database implements.
 */
package com.gartedex.elconfig.loranew.roomDB;

import androidx.room.RoomDatabase;

public abstract class LoraDatabase extends RoomDatabase {
    public abstract LoraDao getLoraDao();
}
