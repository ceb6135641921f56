package com.gartedex.elconfig.listeners;

public interface ConnectionListener {
    void onConnect(String itemType, String itemKey, Integer itemId);
    void onDisconnect();
}
