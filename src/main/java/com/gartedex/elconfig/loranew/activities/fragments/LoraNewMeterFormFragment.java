/*
 * Shows a form for one meter, filled from static values in AppConstants, in one of three modes
 * chosen by the "from" argument: add, replace, or view that can be switched to edit. onCreateView
 * fills and locks the fields. The binding class routes taps to setViewClicks, which either unlocks
 * editing, starts a QR scan for a replacement, or checks the name and asks for confirmation.
 * Confirming calls saveMeter, which runs the DAO calls on a new thread and posts toasts and back
 * navigation to the UI thread. The mode field is shared state: the edit icon sets it to "Edit" so
 * saveMeter takes its EDIT branch.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.gartedex.elconfig.loranew.roomDB.LoraDatabase;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabaseProvider;
import com.gartedex.elconfig.loranew.roomDB.LoraNewMeters;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * Fragment whose view fields are filled by LoraNewMeterFormFragment_ViewBinding, so they are null
 * until onCreateView has called ButterKnife.bind.
 */
public class LoraNewMeterFormFragment extends Fragment {

    // Views are bound by LoraNewMeterFormFragment_ViewBinding
    TextView tv_title;
    EditText edt_devicename1;
    EditText edt_macid;
    EditText edt_oldmacid;
    EditText edt_device_address;
    EditText edt_app_skey;
    EditText edt_nw_skey;
    EditText edt_sno;
    TextInputLayout til_oldmacid;
    TextInputLayout til_device_address;
    TextInputLayout til_app_skey;
    TextInputLayout til_nw_skey;
    LinearLayout linear_edit_replace;

    CardView card_send;
    TextView tv_send;
    AppPreferences prefs;
    /**
     * Empty until onCreateView reads the "from" argument. onCreateView compares it ignoring case,
     * and saveMeter upper-cases it, so "Add", "Edit" and "Replace-LoraMeter" map to the switch
     * cases ADD, EDIT and REPLACE-LORAMETER.
     */
    String mode = "";
    //Variables for DB Purpose
    LoraDatabaseProvider dbProvider;
    /**
     * Opened once in onCreateView and then used only from the background threads started in
     * saveMeter and setViewClicks.
     */
    LoraDatabase database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_lorameter_form,null);
        // Must run after inflation: the generated binding looks up every field and click target
        // inside v, and all view code below depends on it.
        ButterKnife.bind(this,v);

        prefs = new AppPreferences(getActivity());
        //DB Pointer
        dbProvider = new LoraDatabaseProvider();
        database = dbProvider.openDatabase(getActivity());
        //DB Pointer
        Bundle b = getArguments();
        // Picks both the layout set up below and, through saveMeter, the database action taken on
        // confirm.
        mode = b.getString("from");

        // Add mode hides the old MAC field and the edit/replace row and does not prefill the name,
        // so the user must type one before send is accepted.
        if(mode.equalsIgnoreCase("Add")){
            til_oldmacid.setVisibility(View.GONE);
            tv_title.setText("Add Meter: "+AppConstants.macId);
            tv_send.setText("A D D");
            linear_edit_replace.setVisibility(View.GONE);
            edt_macid.setText(AppConstants.macId);
            edt_device_address.setText(AppConstants.deviceAddress);
            edt_app_skey.setText(AppConstants.appSessionKey);
            edt_sno.setText(AppConstants.serialNumber+"");
            // A non-empty network key hides the device address and app session key fields and
            // reuses the network session key field, relabelled, to show that key. With networkKey
            // "" the field keeps showing networkSessionKey instead.
            if(!AppConstants.networkKey.equals("")){
                til_device_address.setVisibility(View.GONE);
                til_app_skey.setVisibility(View.GONE);
                til_nw_skey.setHint("Network Key");
                edt_nw_skey.setText(AppConstants.networkKey);
            }else{
                edt_nw_skey.setText(AppConstants.networkSessionKey);
            }
        }

        else if(mode.equalsIgnoreCase("Replace-LoraMeter")){
            til_oldmacid.setVisibility(View.VISIBLE);
            tv_title.setText("Replace Meter : "+AppConstants.macId);
            tv_send.setText("R E P L A C E");
            linear_edit_replace.setVisibility(View.GONE);
            edt_devicename1.setText(AppConstants.deviceName);
            edt_macid.setText(AppConstants.macId);
            edt_oldmacid.setText(AppConstants.oldMacId);
            edt_device_address.setText(AppConstants.deviceAddress);
            edt_app_skey.setText(AppConstants.appSessionKey);
            edt_nw_skey.setText(AppConstants.networkSessionKey);
            edt_sno.setText(AppConstants.serialNumber+"");
            if(!AppConstants.networkKey.equals("")){
                til_device_address.setVisibility(View.GONE);
                til_app_skey.setVisibility(View.GONE);
                til_nw_skey.setHint("Network Key");
                edt_nw_skey.setText(AppConstants.networkKey);
            }else{
                edt_nw_skey.setText(AppConstants.networkSessionKey);
            }
        }

        else {
            til_oldmacid.setVisibility(View.GONE);
            tv_title.setText("Meter Details");
            tv_send.setText("U P D A T E");
            edt_devicename1.setText(AppConstants.deviceName);
            edt_macid.setText(AppConstants.macId);
            edt_device_address.setText(AppConstants.deviceAddress);
            edt_app_skey.setText(AppConstants.appSessionKey);
            edt_nw_skey.setText(AppConstants.networkSessionKey);
            edt_sno.setText(AppConstants.serialNumber+"");
            if(!AppConstants.networkKey.equals("")){
                til_device_address.setVisibility(View.GONE);
                til_app_skey.setVisibility(View.GONE);
                til_nw_skey.setHint("Network Key");
                edt_nw_skey.setText(AppConstants.networkKey);
            }else{
                edt_nw_skey.setText(AppConstants.networkSessionKey);
            }
            edt_devicename1.setClickable(false);
            edt_devicename1.setLongClickable(false);
            // With the card disabled, setViewClicks gets no card_send tap in this mode until
            // editing is turned on.
            card_send.setEnabled(false);
        }
        // Runs in every mode, so in add and edit only the name field keeps its click handling.
        lockFields();
        return v;
    }

    // Starts the QR scanner and leaves this form
    private void launchQrScanner() {
        // The scanner is started from the host activity with camera 0 and CaptureResActivity, so
        // the scan result is delivered to that activity rather than to this fragment.
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setPrompt("Scan a QR_Code");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(true);
        integrator.setCaptureActivity(CaptureResActivity.class);
        integrator.initiateScan();
        // Pops this form right after launching the scan; the replace context stays only in
        // AppConstants.meterAction and AppConstants.oldMacId.
        getActivity().onBackPressed();
    }

    /**
     * The title is the current mode, so in edit the message reads "Are you sure to Edit this
     * meter". Yes runs saveMeter on its own thread; No only dismisses the dialog.
     */
    public void showConfirmDialog(final String title) {
        AlertDialog.Builder builder;
        // Uses the platform Material alert theme from API 21 (Lollipop) and the default dialog
        // theme below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle(title);
        builder.setMessage("Are you sure to " + title+" this meter");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                saveMeter();
            }
        });
        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    /**
     * Turns off click and long-click on the MAC, old MAC, device address, both key fields and the
     * serial field; the name field is set per mode instead.
     */
    public void lockFields(){
        edt_macid.setClickable(false);
        edt_macid.setLongClickable(false);
        edt_device_address.setClickable(false);
        edt_device_address.setLongClickable(false);
        edt_app_skey.setClickable(false);
        edt_app_skey.setLongClickable(false);
        edt_nw_skey.setClickable(false);
        edt_nw_skey.setLongClickable(false);
        edt_oldmacid.setClickable(false);
        edt_oldmacid.setLongClickable(false);
        edt_sno.setClickable(false);
        edt_sno.setLongClickable(false);
    }

    /**
     * Builds one background thread for the current mode and starts it once at the end. Each thread
     * does its DAO calls off the UI thread, then posts toasts and navigation back with
     * runOnUiThread.
     */
    public void saveMeter(){
        Thread thread = null;
        switch (mode.toUpperCase()){
            case "ADD":
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The name must be unique among all meters; any match blocks the insert.
                        List<LoraNewMeters> sameNameMeters = database.getLoraDao().getMetersByName(edt_devicename1.getText().toString());
                        // An empty result means no meter has this name, so a new record is built
                        // from the scanned values in AppConstants and inserted.
                        if(sameNameMeters.size()==0){
                            LoraNewMeters meter = new LoraNewMeters();
                            meter.setProjectId(AppConstants.projectId);
                            // New meters start with status "0", which the EDIT branch treats as
                            // renameable directly through updateNewMeterName.
                            meter.setStatus("0");
                            meter.setName(edt_devicename1.getText().toString());
                            meter.setDeviceEui(AppConstants.macId);
                            meter.setOldDeviceEui("");
                            meter.setAppSessionKey(AppConstants.appSessionKey);
                            meter.setNetworkSessionKey(AppConstants.networkSessionKey);
                            meter.setNwKey(AppConstants.networkKey);
                            meter.setDeviceAddress(AppConstants.deviceAddress);
                            meter.setSerialNumber(AppConstants.serialNumber);
                            meter.setGroupId(AppConstants.groupId);
                            database.getLoraDao().insertMeter(meter);
                            // The fragment may be detached while the database work runs; a null
                            // activity skips all UI work, but the insert has already happened.
                            FragmentActivity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Meter Addition Success!", Toast.LENGTH_SHORT).show();
                                    // Add does not set the refresh flag; only successful edits and
                                    // replacements do.
                                    getActivity().onBackPressed();
                                }
                            });
                        }else{
                            FragmentActivity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(),"Device Name Already Exists!",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }) ;
                break;

            case "EDIT":
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Status "0" renames directly when the name is free, "7" refuses until sync,
                        // and any other status (or a name in use) checks the name against other meters.
                        LoraNewMeters loraMeter = database.getLoraDao().getMeterByMac(AppConstants.macId);
                        // Both checks must pass. For example, status "0" with the name "M1"
                        // already used by another MAC fails here, is not "7", and reaches the else
                        // branch, whose second query finds the clash and shows "Device Name
                        // Already Exists!".
                        if(loraMeter.getStatus().equals("0") && database.getLoraDao().getOtherMetersByName(edt_devicename1.getText().toString(),AppConstants.macId).size() == 0){
                            database.getLoraDao().updateNewMeterName(edt_devicename1.getText().toString(),AppConstants.macId);
                            FragmentActivity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(),"Meter Update Success!",Toast.LENGTH_SHORT).show();
                                    prefs.setRefreshFlag(1);
                                    getActivity().onBackPressed();
                                }
                            });
                        }
                        else if(loraMeter.getStatus().equals("7")){
                            FragmentActivity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(),"Please sync before Editing the Meter",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }else{
                            List<LoraNewMeters> sameNameMeters = database.getLoraDao().getOtherMetersByName(edt_devicename1.getText().toString(),AppConstants.macId);
                            if (sameNameMeters.size() == 0) {
                                // Meters whose status is not "0" or "7" are renamed through
                                // updateSyncedMeterName instead of updateNewMeterName.
                                database.getLoraDao().updateSyncedMeterName(edt_devicename1.getText().toString(), AppConstants.macId);
                                FragmentActivity activity = getActivity();
                                if (activity == null) return;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(),"Meter Update Success!",Toast.LENGTH_SHORT).show();
                                        prefs.setRefreshFlag(1);
                                        getActivity().onBackPressed();
                                    }
                                });
                            } else {
                                FragmentActivity activity = getActivity();
                                if (activity == null) return;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(),"Device Name Already Exists!",Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }
                }) ;
                break;

            case "REPLACE-LORAMETER":
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The name check leaves out the meter being replaced (oldMacId), so the
                        // replacement may keep the old meter's name.
                        List<LoraNewMeters> sameNameMeters = database.getLoraDao().getOtherMetersByName(edt_devicename1.getText().toString(), AppConstants.oldMacId);
                        if(sameNameMeters.size()==0){
                            //Check meter status
                            String status = "";
                            // The old meter's status "0" carries over as "0"; any other status
                            // becomes "6". For example, an old meter with status "1" is replaced
                            // with status "6".
                            if(database.getLoraDao().getMeterByMac(AppConstants.oldMacId).getStatus().equalsIgnoreCase("0")){
                                status = "0";
                            }
                            else{
                                status = "6";
                            }
                            // Passes the new MAC, the old MAC, the scanned keys, the device
                            // address and the serial from AppConstants, together with the status
                            // worked out above, in one DAO call.
                            database.getLoraDao().replaceMeter(edt_devicename1.getText().toString(),AppConstants.macId,AppConstants.oldMacId,AppConstants.appSessionKey,AppConstants.networkSessionKey,AppConstants.networkKey, AppConstants.deviceAddress, AppConstants.serialNumber, status);
                            FragmentActivity activity = getActivity();
                            if (activity == null) return;
                            // A successful replace sets the refresh flag and leaves the form
                            // without a toast, unlike add and edit.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    prefs.setRefreshFlag(1);
                                    getActivity().onBackPressed();
                                }
                            });
                        }else{
                            FragmentActivity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(),"Device Name Already Exists!",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }) ;
                break;

            default:
                // An unknown mode returns before any thread is built, so nothing is written.
                return;
        }
        thread.start();
    }

    /**
     * Click target for the send card and the edit and replace icons, wired by the binding class.
     * The edit and replace cases read the meter's status on a background thread before changing
     * the UI.
     */
    public void setViewClicks(View v){
        Thread thread = null;
        switch (v.getId()){
            case R.id.img_edit:
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        LoraNewMeters meter = database.getLoraDao().getMeterByMac(AppConstants.macId);
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        // Editing is allowed for statuses "1", "0" and "7"; any other status only
                        // shows a sync message.
                        if (meter.getStatus().equals("1") || meter.getStatus().equals("0") || meter.getStatus().equalsIgnoreCase("7")){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tv_title.setText("Edit Meter");
                                    edt_devicename1.setClickable(true);
                                    edt_devicename1.setLongClickable(true);
                                    card_send.setEnabled(true);
                                    // From here the dialog title becomes "Edit" and saveMeter runs
                                    // its EDIT branch.
                                    mode = "Edit";
                                    Toast.makeText(getActivity(),"Editing Enabled",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }else{
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(),"Please sync the Meter before editing",Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }) ;
                thread.start();
                break;

            case R.id.img_replace:thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    LoraNewMeters meter = database.getLoraDao().getMeterByMac(AppConstants.macId);
                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    // Replacing is allowed only for statuses "1" and "0", a narrower set than
                    // editing.
                    if (meter.getStatus().equals("1") || meter.getStatus().equals("0")){
                        AppConstants.meterAction = "Replace-LoraMeter";
                        // The current MAC becomes the old MAC before scanning. Replace mode reads
                        // it back for edt_oldmacid, and the replace branch of saveMeter uses it
                        // for the name check, the status lookup and replaceMeter.
                        AppConstants.oldMacId = AppConstants.macId;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                launchQrScanner();
                            }
                        });
                    }else{
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(),"Please sync the Meter before replacing",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }) ;
                thread.start();
                break;

            case R.id.card_send:
                // Only an empty name is rejected here on the UI thread; a name of spaces such as "
                // " has length 2 and passes to the dialog.
                if(edt_devicename1.getText().toString().length()==0){
                    Toast.makeText(getActivity(),"Device Name is mandatory!",Toast.LENGTH_SHORT).show();
                }else{
                    showConfirmDialog(mode);
                }
                break;
        }
    }
}
