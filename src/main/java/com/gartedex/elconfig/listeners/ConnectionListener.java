package com.gartedex.elconfig.listeners;

public interface ConnectionListener {
    void onConnect(String ip, String protocol, Integer unitId);
    void onDisconnect();
}
