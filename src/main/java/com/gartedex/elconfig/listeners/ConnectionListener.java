package com.gartedex.elconfig.listeners;

/** The buttons of a device list's row: delete (with the item's type, key and id) and view. */
public interface ConnectionListener {
    void onDeleteClicked(String itemType, String itemKey, Integer itemId);
    void onViewClicked();
}
