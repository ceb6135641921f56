/*
 * Holds process-wide state that one screen writes and the next reads, all in static fields, so no
 * instance is created; for example MainActivity stores a scanned MAC or serial here before opening
 * a form, and logout resets the project fields. One shared progress dialog lives in a static field
 * too, so showProgress and hideProgress can be called from different places, beside small helpers
 * for IP checks, the action-bar title, bottom-navigation style, the bundled timezone list and
 * sorting gateways.
 */
package com.gartedex.elconfig.Utils;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.gartedex.elconfig.roomDB.GatewayForm;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Values the screens hand to each other (the chosen project, group, device and scan action)
 * and small helpers they share.
 */
public class AppConstants {

    // the chosen project and group
    public static int projectId;
    public static String projectName;
    public static int maxDeviceCount;
    public static int maxMeters;
    public static Integer groupId;
    public static String groupName;

    // RF devices
    public static String gatewayId;
    public static String gatewayMacId;
    public static String oldGatewayMacId;
    public static String gatewayName;
    public static String macId;
    public static String oldMacId;
    /**
     * Set from the third field of an 04 power-assist QR code in MainActivity.handleScanResult.
     */
    public static String scannedMacId;
    public static String selectedGatewayName;
    public static Integer ebdgInterval;
    public static int ebdgSerial;
    public static int ebdgModel;
    public static int oldEbdgSerial;
    public static int oldEbdgModel;
    /**
     * Set by parsing the third field of an 02 code as an int; being boxed, it stays null until
     * something assigns it.
     */
    public static Integer serialNumber;
    public static int modelNumber;
    public static int oldSerialNumber;
    public static int oldModelNumber;
    public static String deviceName;
    public static int meterIndex;
    public static String meterCategory;
    public static String secondaryCode;
    public static String deviceType;
    /**
     * Must be set before a scan result arrives: MainActivity compares it with equalsIgnoreCase and
     * passes it to forms as their "from" argument.
     */
    public static String scanMode;

    // LoRa devices and the scanned QR code
    public static String deviceAddress;
    public static String appSessionKey;
    public static String networkSessionKey;
    public static String networkKey;
    public static String nwKey;
    public static Integer serialNo;
    public static String devEui;
    public static String oldDevEui;
    public static String appEui;
    public static String appKey;
    public static String shortFormatKey;
    public static String longFormatKey;
    public static String meterAction;
    public static int qrVersion;

    // reset together with the LoRa session
    public static String nodeId;
    public static String nodeName;
    public static String meterName;
    public static String meterSerial;
    public static int gatewayCount;
    public static int nodeCount;
    public static int meterCount;
    public static int ebdgMeterCount;
    public static int uploadedCount;
    public static int pendingCount;
    public static int failedCount;
    public static int replacedCount;
    public static int selectedGatewayId;
    public static int selectedNodeId;

    private static final Pattern IPV4 = Pattern.compile(
            "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

    private static ProgressDialog progressDialog;

    /** Shows a modal "please wait" dialog; hideProgress closes it. */
    public static void showProgress(Context context) {
        // Closes any earlier dialog first, so at most one dialog is tracked and shown through this
        // field at a time.
        hideProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Dropped even when it was not showing, so the static field does not keep the dialog and
        // its Context alive.
        progressDialog = null;
    }

    /** True for a dotted IPv4 address such as 192.168.1.10. */
    public static boolean isValidIp(String ip) {
        return ip != null && IPV4.matcher(ip).matches();
    }

    public static void setTitle(FragmentActivity activity, String title) {
        // The activity must be an AppCompatActivity for the cast; a null activity or a missing
        // action bar leaves the title unchanged.
        ActionBar actionBar = activity == null ? null : ((AppCompatActivity) activity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /** Labels under every item, none shifting. */
    public static void applyBottomNavigationStyle(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }

    /** The timezone list (a JSON array of {"text", "offset"}) shipped in assets/timezones.json. */
    public static String getTimezoneJson(Context context) {
        try (InputStream in = context.getAssets().open("timezones.json");
             Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // The \A delimiter makes next() return the whole file as one token; an empty file has
            // no token and yields an empty JSON array.
            return scanner.hasNext() ? scanner.next() : "[]";
        } catch (Exception e) {
            // A missing or unreadable asset also yields "[]" rather than an exception.
            return "[]";
        }
    }

    /** Sorts the gateways by site name, as the lists show them. */
    public static void sortList(List<GatewayForm> list) {
        if (list == null) {
            return;
        }
        Collections.sort(list, new Comparator<GatewayForm>() {
            @Override
            public int compare(GatewayForm first, GatewayForm second) {
                // Null site names compare as empty, so they sort ahead of named gateways;
                // Collections.sort is stable, so equal names keep their order.
                String firstName = first.getSiteName() == null ? "" : first.getSiteName();
                String secondName = second.getSiteName() == null ? "" : second.getSiteName();
                // Ignoring case, "alpha" and "Beta" sort as alpha then Beta, although plain
                // compareTo would put Beta first.
                return firstName.compareToIgnoreCase(secondName);
            }
        });
    }
}
