/*
 * Wraps one private SharedPreferences file, giving each setting a typed getter and setter that
 * read or write a single key. Every setter goes through one of the put overloads, each opening its
 * own editor and calling apply, so later reads see the new value at once while the disk write
 * happens in the background. For a key never set, strings read as empty, the user id as 0, the
 * menu tab as 1 and the flags as false.
 */
package com.gartedex.elconfig.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and session values, kept in one SharedPreferences file.
 */
public class AppPreferences {

    /**
     * Renaming this file name or any key below means previously saved values are no longer found,
     * since lookups use these exact strings.
     */
    private static final String PREFS_NAME = "elconfig_prefs";
    private static final String LOGGED_IN = "LoggedIn";
    private static final String DEVICE_TYPE = "DeviceType";
    private static final String BASE_URL = "BaseUrl";
    private static final String USER_ID = "UserId";
    private static final String USER_NAME = "UserName";
    private static final String TOUR_SHOWN = "TourShown";
    private static final String SHOWCASE_SHOWN = "ShowcaseShown";
    private static final String APP_LAUNCHED = "AppLaunched";
    private static final String MENU_STATE = "MenuState";
    private static final String REFRESH_FLAG = "RefreshFlag";
    private static final String NAVIGATION_STATE = "NavigationState";
    private static final String PROJECT_STATE = "ProjectState";
    private static final String DOWNLOAD_PENDING = "DownloadPending";
    private static final String ACTION_PENDING = "ActionPending";
    private static final String LAST_FLAT_NUMBER = "LastFlatNumber";
    private static final String GATEWAY_SELECTION = "GatewaySelection";
    private static final String GATEWAY_POSITION = "GatewayPosition";
    private static final String NEW_GATEWAY_POSITION = "NewGatewayPosition";
    private static final String PROJECT_ID = "ProjectId";
    private static final String PROJECT_NAME = "ProjectName";
    private static final String GROUP_ID = "GroupId";
    private static final String GROUP_NAME = "GroupName";
    private static final String CACHE_CLEARED = "CacheCleared";

    /**
     * Every instance reads and writes the same named file, so values set through one are seen by
     * the others.
     */
    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call commits on its own; setting several values means several separate apply calls.
     */
    private void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    private void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Stored as a string, not a boolean: logout writes "false", and an unset value reads as empty.
     */
    public String getLoggedIn() { return prefs.getString(LOGGED_IN, ""); }
    public void setLoggedIn(String loggedIn) { put(LOGGED_IN, loggedIn); }

    /** "RF" or "LORA", chosen after sign-in. */
    public String getDeviceType() { return prefs.getString(DEVICE_TYPE, ""); }
    public void setDeviceType(String deviceType) { put(DEVICE_TYPE, deviceType); }

    /** "http://ip:port" of the server. */
    public String getBaseUrl() { return prefs.getString(BASE_URL, ""); }
    public void setBaseUrl(String baseUrl) { put(BASE_URL, baseUrl); }

    public Integer getUserId() { return prefs.getInt(USER_ID, 0); }
    /**
     * A null id is stored as 0, the same value getUserId returns when nothing was saved, so the
     * two cases cannot be told apart.
     */
    public void setUserId(Integer userId) { put(USER_ID, userId == null ? 0 : userId); }

    public String getUserName() { return prefs.getString(USER_NAME, ""); }
    public void setUserName(String userName) { put(USER_NAME, userName); }

    public String getTourShown() { return prefs.getString(TOUR_SHOWN, ""); }
    public void setTourShown(String tourShown) { put(TOUR_SHOWN, tourShown); }

    public String getShowcaseShown() { return prefs.getString(SHOWCASE_SHOWN, ""); }
    public void setShowcaseShown(String showcaseShown) { put(SHOWCASE_SHOWN, showcaseShown); }

    /**
     * Stored as a real boolean, unlike the string-valued LoggedIn and TourShown flags.
     */
    public void setAppLaunched(boolean launched) { put(APP_LAUNCHED, launched); }

    /** The bottom-menu tab to show: RF 1 gateway, 2 meter, 3 power assist, 4 EB/DG; LoRa 1 meters, 2 EB/DG. */
    public int getMenuState() { return prefs.getInt(MENU_STATE, 1); }
    public void setMenuState(int state) { put(MENU_STATE, state); }

    public void setRefreshFlag(int flag) { put(REFRESH_FLAG, flag); }
    public void saveNavigationState(int state) { put(NAVIGATION_STATE, state); }
    public void saveProjectState(int state) { put(PROJECT_STATE, state); }

    public boolean isDownloadPending() { return prefs.getBoolean(DOWNLOAD_PENDING, false); }
    public void setDownloadPending(boolean pending) { put(DOWNLOAD_PENDING, pending); }

    public boolean isActionPending() { return prefs.getBoolean(ACTION_PENDING, false); }
    public void setActionPending(boolean pending) { put(ACTION_PENDING, pending); }

    public String getLastFlatNumber() { return prefs.getString(LAST_FLAT_NUMBER, ""); }
    public void setLastFlatNumber(String flatNumber) { put(LAST_FLAT_NUMBER, flatNumber); }

    public String getGatewaySelection() { return prefs.getString(GATEWAY_SELECTION, ""); }
    public void setGatewaySelection(String gateway) { put(GATEWAY_SELECTION, gateway); }

    public void setGatewayPosition(String position) { put(GATEWAY_POSITION, position); }
    public void setNewGatewayPosition(String position) { put(NEW_GATEWAY_POSITION, position); }

    /**
     * Kept as a string, unlike AppConstants.projectId; SharedPreferences throws ClassCastException
     * when a key is read with a getter of another type, so any reader must use getString.
     */
    public void setProjectId(String projectId) { put(PROJECT_ID, projectId); }
    public void setProjectName(String projectName) { put(PROJECT_NAME, projectName); }
    public void setGroupId(String groupId) { put(GROUP_ID, groupId); }
    public void setGroupName(String groupName) { put(GROUP_NAME, groupName); }
    public void setCacheCleared(boolean cleared) { put(CACHE_CLEARED, cleared); }
}
