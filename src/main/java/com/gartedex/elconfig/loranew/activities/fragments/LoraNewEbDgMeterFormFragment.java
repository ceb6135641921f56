/*
 * Shows one EB/DG meter's identifiers and keys in one of three modes, add, replace or view, chosen
 * by the "from" argument. The values come from static AppConstants fields rather than from the
 * arguments. onCreateView fills the fields and labels the send button. A tap on card_send goes
 * through setViewOnClicks to showConfirmDialog, and a Yes reaches saveMeter. saveMeter writes
 * through the LoRa DAO on a worker thread, then on the UI thread shows a toast, sets menu state 2
 * and pops back. The replace icon instead records the current MAC as oldMacId and starts a QR
 * scan.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;

import com.gartedex.elconfig.CaptureResActivity;
import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.loranew.roomDB.EbdgNewMeters;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabase;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabaseProvider;
import com.google.android.material.textfield.TextInputLayout;

public class LoraNewEbDgMeterFormFragment extends Fragment {


    /**
     * View fields are assigned by the ButterKnife binding during onCreateView and stay null until
     * then.
     */
    EditText edt_macid;
    EditText edt_device_address;
    EditText edt_app_skey;
    EditText edt_nw_skey;
    CardView card_send;
    /**
     * Holds the "from" argument. It picks the mode here, and its upper-cased form becomes the
     * action that saveMeter switches on.
     */
    String fromMode = "";
    TextView tv_send;
    EditText edt_oldmacid;
    EditText edt_sno;
    TextView tv_title;
    LinearLayout linear_edit_replace;
    TextInputLayout til_oldmacid;
    TextInputLayout til_device_address;
    TextInputLayout til_app_skey;
    TextInputLayout til_nw_skey;

    AppPreferences prefs;

    LoraDatabaseProvider dbProvider;
    LoraDatabase database;

    /**
     * Hides the soft keyboard for the window the given view is attached to. onCreateView calls it
     * with the root view.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The integrator is built on the host activity, so the scan result goes back to that activity,
     * not to this fragment. The prompt reads meterAction, so callers set that field before
     * calling.
     */
    private void startQrScan() {
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setPrompt("Scan a QR_Code " + AppConstants.meterAction);
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(true);
        integrator.setCaptureActivity(CaptureResActivity.class);
        integrator.initiateScan();
        // Pops this form right after the scan starts.
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lora_ebdgmeter_form, null);

        // Must run before any view field is touched, since it fills them all.
        ButterKnife.bind(this, rootView);

        prefs = new AppPreferences(getActivity());

        dbProvider = new LoraDatabaseProvider();
        database = dbProvider.openDatabase(getActivity());

        // The fragment must be created with arguments holding a "from" string. The list screen's
        // onViewClicked passes "EbDg".
        fromMode = getArguments().getString("from");
        if (fromMode.equalsIgnoreCase("Add")) {
            linear_edit_replace.setVisibility(View.GONE);

            edt_macid.setText(AppConstants.macId);
            edt_device_address.setText(AppConstants.deviceAddress);
            edt_app_skey.setText(AppConstants.appSessionKey);
            // Concatenating with "" turns serialNo into text for the EditText.
            edt_sno.setText(AppConstants.serialNo + "");
            tv_title.setText("EbDg meter Addition");

            // A non-empty nwKey switches the form to a single network key: the device address and
            // app session key inputs are hidden, and the network field is relabelled to show
            // nwKey. With nwKey "", all four inputs stay visible and the field shows
            // networkSessionKey.
            if (!AppConstants.nwKey.equals("")) {
                til_device_address.setVisibility(View.GONE);
                til_app_skey.setVisibility(View.GONE);
                til_nw_skey.setHint("Network Key");
                edt_nw_skey.setText(AppConstants.nwKey);
            } else {
                edt_nw_skey.setText(AppConstants.networkSessionKey);
            }

            // Label "ADD" matches the upper-cased fromMode that the button later passes to
            // saveMeter.
            card_send.setEnabled(true);
            tv_send.setText("ADD");

        } else if (fromMode.equalsIgnoreCase("Replace-LoraEbDgMeter")) {
            linear_edit_replace.setVisibility(View.GONE);

            edt_macid.setText(AppConstants.macId);
            edt_device_address.setText(AppConstants.deviceAddress);
            edt_app_skey.setText(AppConstants.appSessionKey);
            // The nwKey check below overwrites this value when nwKey is non-empty.
            edt_nw_skey.setText(AppConstants.networkSessionKey);
            edt_sno.setText(AppConstants.serialNo + "");
            edt_oldmacid.setText(AppConstants.oldMacId);
            tv_title.setText("Replace EbDg Meter");

            if (!AppConstants.nwKey.equals("")) {
                til_device_address.setVisibility(View.GONE);
                til_app_skey.setVisibility(View.GONE);
                til_nw_skey.setHint("Network Key");
                edt_nw_skey.setText(AppConstants.nwKey);
            } else {
                edt_nw_skey.setText(AppConstants.networkSessionKey);
            }
            card_send.setEnabled(true);
            tv_send.setText("REPLACE");

        } else {

            // Any other "from" value, including "EbDg" from the list screen, lands here. The
            // replace row is shown and sending is disabled.
            linear_edit_replace.setVisibility(View.VISIBLE);

            edt_macid.setText(AppConstants.macId);
            edt_device_address.setText(AppConstants.deviceAddress);
            edt_app_skey.setText(AppConstants.appSessionKey);
            edt_nw_skey.setText(AppConstants.networkSessionKey);
            edt_sno.setText(AppConstants.serialNo + "");
            tv_title.setText("View EbDg Meter");

            if (!AppConstants.nwKey.equals("")) {
                til_device_address.setVisibility(View.GONE);
                til_app_skey.setVisibility(View.GONE);
                til_nw_skey.setHint("Network Key");
                edt_nw_skey.setText(AppConstants.nwKey);
            } else {
                edt_nw_skey.setText(AppConstants.networkSessionKey);
            }
            tv_send.setText("SAVE");

            card_send.setEnabled(false);

        }

        // Runs after the values are set, so the fields keep their text but take no clicks.
        disableEditing();
        hideKeyboard(getActivity(), rootView);
        return rootView;
    }

    /**
     * action is the upper-cased fromMode, for example "ADD". It appears in the title and message,
     * and Yes hands it unchanged to saveMeter.
     */
    public void showConfirmDialog(final String action) {

        AlertDialog.Builder dialog;
        // On API 21 and above, the platform material alert theme is applied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            dialog = new AlertDialog.Builder(getActivity());
        }
        dialog.setTitle(action);
        dialog.setMessage("Are you sure to " + action + " this meter");
        dialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveMeter(action);
            }
        });
        dialog.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.show();
    }

    /**
     * Only "ADD" and "REPLACE-LORAEBDGMETER" create a worker. Any other action leaves thread null,
     * and nothing is written.
     */
    public void saveMeter(String action) {

        Thread thread = null;
        switch (action.toUpperCase()) {

            case "ADD":
                thread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // Pending entries for the project are cleared before the insert, as both
                        // replace paths also do.
                        database.getLoraDao().clearPending(AppConstants.projectId);

                        EbdgNewMeters meter = new EbdgNewMeters();
                        // Status "0" marks a new record. The replace path uses it to choose the
                        // unsynced update, and the list screen deletes only meters with this
                        // status.
                        meter.setStatus("0");
                        meter.setDeviceEui(AppConstants.macId);
                        meter.setEbdgAppSessionKey(AppConstants.appSessionKey);
                        meter.setEbdgNetworkSessionKey(AppConstants.networkSessionKey);
                        meter.setEbdgNwKey(AppConstants.nwKey);
                        meter.setEbdgDeviceAddress(AppConstants.deviceAddress);
                        meter.setEbdgMtrSerialNo(AppConstants.serialNo);
                        meter.setProjectId(AppConstants.projectId);
                        // A freshly added meter replaces nothing, so its old EUI is empty.
                        meter.setOldDeviceEui("");
                        meter.setGroupId(AppConstants.groupId);

                        database.getLoraDao().insertEbdgMeter(meter);

                        // The fragment may be detached by the time the write finishes. With no
                        // activity, the toast and navigation are skipped, but the insert has
                        // already happened.
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "New EbDg Meter Added!", Toast.LENGTH_SHORT).show();

                                // Menu state 2 is stored before the form is popped.
                                prefs.setMenuState(2);
                                getActivity().onBackPressed();
                            }
                        });
                    }
                });

                break;

            // Matches the "Replace-LoraEbDgMeter" mode after toUpperCase.
            case "REPLACE-LORAEBDGMETER":
                thread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        // Finds the meter being replaced by oldMacId, which setViewOnClicks copied
                        // from macId before the scan.
                        EbdgNewMeters existingMeter = database.getLoraDao().getMeterByMacId(AppConstants.projectId, AppConstants.oldMacId);
                        // Status "0" selects replaceUnsyncedEbdgMeter, and any other status selects
                        // replaceSyncedEbdgMeter. Both paths clear pending entries first.
                        if (existingMeter.getStatus().equalsIgnoreCase("0")) {
                            database.getLoraDao().clearPending(AppConstants.projectId);

                            database.getLoraDao().replaceUnsyncedEbdgMeter(AppConstants.serialNo, AppConstants.macId, AppConstants.oldMacId, AppConstants.appSessionKey, AppConstants.networkSessionKey, AppConstants.nwKey, AppConstants.deviceAddress, AppConstants.projectId);

                        } else {
                            database.getLoraDao().clearPending(AppConstants.projectId);

                            database.getLoraDao().replaceSyncedEbdgMeter(AppConstants.serialNo, AppConstants.macId, AppConstants.oldMacId, AppConstants.appSessionKey, AppConstants.networkSessionKey, AppConstants.nwKey, AppConstants.deviceAddress, AppConstants.projectId);

                        }
                        // Same detach check as the add path; the database update is already done.
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "EbDg Meter Replace Success!", Toast.LENGTH_SHORT).show();

                                prefs.setMenuState(2);
                                getActivity().onBackPressed();
                            }
                        });
                    }
                });

                break;

        }

        // thread stays null when the action matched no case.
        if (thread != null)
            thread.start();

    }

    /**
     * Turns off click and long-click on the five identifier and key fields, so long-press text
     * actions are not offered. edt_sno is not touched.
     */
    public void disableEditing() {
        edt_oldmacid.setClickable(false);
        edt_oldmacid.setLongClickable(false);

        edt_macid.setClickable(false);
        edt_macid.setLongClickable(false);

        edt_device_address.setClickable(false);
        edt_device_address.setLongClickable(false);

        edt_app_skey.setClickable(false);
        edt_app_skey.setLongClickable(false);

        edt_nw_skey.setClickable(false);
        edt_nw_skey.setLongClickable(false);
    }

    /**
     * Called by the binding's debouncing listeners for card_send and img_replace.
     */
    public void setViewOnClicks(View view) {
        switch (view.getId()) {
            case R.id.img_replace:
                // meterAction must be set before startQrScan because the scan prompt reads it.
                // oldMacId keeps the current MAC so the replace save can look up the existing
                // meter by it.
                AppConstants.meterAction = "Replace-LoraEbDgMeter";
                AppConstants.oldMacId = AppConstants.macId;
                startQrScan();
                break;
            case R.id.card_send:
                // For example, mode "Add" becomes "ADD", which matches a saveMeter case.
                showConfirmDialog(fromMode.toUpperCase());
                break;
        }
    }
}
