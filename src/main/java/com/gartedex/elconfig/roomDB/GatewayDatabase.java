package com.gartedex.elconfig.roomDB;

import androidx.room.RoomDatabase;

/**
 * Room database holding gateway data; Room builds GatewayDatabase_Impl, which gives gatewayDao().
 */
public abstract class GatewayDatabase extends RoomDatabase {
    public abstract GatewayDao gatewayDao();
}
