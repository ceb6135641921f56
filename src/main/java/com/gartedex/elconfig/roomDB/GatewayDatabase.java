package com.gartedex.elconfig.roomDB;

import androidx.room.RoomDatabase;

/**
 * Room database holding gateway data; Room generates the implementation and gatewayDao() access.
 */
public abstract class GatewayDatabase extends RoomDatabase {
    public abstract GatewayDao gatewayDao();
}
