/*
 * Shows a form for one prepaid meter in one of three modes chosen by the "from" argument: view and
 * then edit a stored meter, add a new meter, or replace a stored meter with another. Its inputs
 * come from static fields on AppConstants (serial, model, name, project, meter index and old
 * values). It loads the project's gateways on a separate thread and fills the gateway spinner on
 * the UI thread. Saving validates the fields, builds a PrepaidMeter whose status string depends on
 * the mode, asks for confirmation, writes through the gateway DAO on another thread, then goes
 * back. The spinner listener sets gatewayMacId, and an empty value means no gateway is chosen.
 */
package com.gartedex.elconfig.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elconfig.CaptureResActivity;
import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.roomDB.GatewayDatabase;
import com.gartedex.elconfig.roomDB.DatabaseProvider;
import com.gartedex.elconfig.roomDB.GatewayForm;
import com.gartedex.elconfig.roomDB.PrepaidMeter;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.ArrayList;
import java.util.List;

/**
 * Every database call in this class runs inside a new Thread, and every view change that follows
 * is posted back with runOnUiThread.
 */
public class PrepaidMeterFormFragment extends Fragment {

    @BindView(R.id.edt_devicename1)
    EditText edt_devicename1;
    @BindView(R.id.edt_devicename2)
    EditText edt_devicename2;
    @BindView(R.id.edt_model_num)
    EditText edt_model_num;
    @BindView(R.id.edt_sno)
    EditText edt_sno;

    @BindView(R.id.til_old_modelnum)
    TextInputLayout til_old_modelnum;

    @BindView(R.id.til_oldsno)
    TextInputLayout til_oldsno;

    @BindView(R.id.edt_old_model_num)
    EditText edt_old_model_num;
    @BindView(R.id.edt_old_sno)
    EditText edt_old_sno;
    @BindView(R.id.sp_gateway)
    Spinner sp_gateway;

    @BindView(R.id.tv_save)
    TextView tv_save;



    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.linear_edit_replace) LinearLayout linear_edit_replace ;
    @BindView(R.id.img_edit)
    ImageView img_edit;
    @BindView(R.id.img_replace)
    ImageView img_replace;


    @BindView(R.id.card_save_prepaidmeter) CardView card_save_prepaidmeter;

    /**
     * Obtained in onCreateView before any mode branch runs, so all later DAO calls can rely on it.
     */
    GatewayDatabase database;
    DatabaseProvider databaseProvider;
    /**
     * nextDeviceIndex is the device id given to a new meter in Add mode, set by fetchNextIndex;
     * lastFlatNumber is the saved flat number plus one, used to prefill the second name field.
     */
    int nextDeviceIndex, lastFlatNumber;
    AppPreferences prefs ;
    /**
     * Gateways of the current project; spinner position p maps to gateways.get(p - 1) because
     * position 0 holds the "Select Gateway" placeholder.
     */
    List<GatewayForm> gateways;
    /**
     * Filled only in Add mode, to find meters in the project that already use the current serial
     * number.
     */
    List<PrepaidMeter> matchingMeters;
    /**
     * Parallel lists with a placeholder at index 0 in both, so a MAC's index in gatewayMacIds
     * equals its spinner position; the Add branch builds only gatewayNames.
     */
    List<String> gatewayNames, gatewayMacIds;
    ArrayAdapter gatewayAdapter;

    /**
     * One of "Prepaid Meter", "Add" or "Replace-PrepaidMeter", always compared case-insensitively;
     * any other value leaves the form as inflated.
     */
    String fromMode = "";
    /**
     * Empty until a real spinner row is picked; saving is refused while it is empty.
     */
    String gatewayMacId = "" ;
    /**
     * Set on each save attempt as the first field, one space, then the second field, e.g. "Flat"
     * and "12" give "Flat 12"; used as meter name, dialog title text and duplicate-name key.
     */
    String deviceName = "";

    public PrepaidMeterFormFragment() {

    }

    /**
     * Hides the soft keyboard for the window that holds the given view; the flag 0 asks for no
     * special hiding behaviour.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root ignores the container's layout
        // parameters.
        View view = inflater.inflate(R.layout.fragment_prepaidmeter_form, null);
        // Binding must happen before any bound view field is touched below.
        ButterKnife.bind(this, view);
        databaseProvider = new DatabaseProvider();
        database = databaseProvider.getDatabase(getActivity());
        prefs = new AppPreferences(getActivity());
        // Sets the screen title through the shared helper before the mode-specific header is
        // written.
        AppConstants.setTitle(getActivity(), "Prepaid Meter");

        // Below API 19 fromMode stays empty, so none of the mode branches below runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            assert getArguments() != null;
            // The "from" string decides the whole setup: read-only view, add, or replace.
            fromMode = getArguments().getString("from");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            assert fromMode != null;
            // View mode starts read-only; the edit icon can later reopen the name fields and the
            // save card.
            if (fromMode.equalsIgnoreCase("Prepaid Meter")) {
                tv_title.setText("View Prepaid Meter : " + AppConstants.serialNumber);
                til_oldsno.setVisibility(View.GONE);
                til_old_modelnum.setVisibility(View.GONE);
                sp_gateway.setEnabled(false);
                disableEditing();
                // Gateways are read off the UI thread; the lists are rebuilt from scratch each
                // time, with placeholders first so positions line up with the spinner.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        gateways = database.gatewayDao().getGatewaysByProject(AppConstants.projectId);
                        gatewayMacIds = new ArrayList<>();
                        gatewayNames = new ArrayList<>();
                        gatewayNames.add("Select Gateway");
                        gatewayMacIds.add("MacID");
                        for (int i = 0; i < gateways.size(); i++) {
                            gatewayNames.add(gateways.get(i).getSiteName());
                            gatewayMacIds.add(gateways.get(i).getMacId());
                        }
                        Activity activity = getActivity();
                        // If the fragment has been detached by now, the form update is dropped.
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Splits the stored name at spaces: "Flat 12" fills "Flat" and
                                // "12"; "A B C" shows only "A" and "B"; a name without spaces
                                // fills just the first field.
                                String[] nameParts = AppConstants.deviceName.split(" ");
                                if (nameParts.length > 1) {
                                    edt_devicename1.setText(nameParts[0]);
                                    edt_devicename2.setText(nameParts[1]);
                                } else {
                                    edt_devicename1.setText(AppConstants.deviceName);
                                }
                                // Concatenating with "" turns the values into text for setText.
                                edt_model_num.setText("" + AppConstants.modelNumber);
                                edt_sno.setText("" + AppConstants.serialNumber);

                                // Selects the row whose MAC equals AppConstants.gatewayMacId;
                                // errors only show a toast, leaving the form filled.
                                try {
                                    setupReplaceSpinner();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(getActivity(), e.getMessage().toString() + " Gateway Known List", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
                thread.start();
            } else if (fromMode.equalsIgnoreCase("Add")) {
                tv_title.setText("Add Prepaid Meter : " + AppConstants.serialNumber);
                til_oldsno.setVisibility(View.GONE);
                linear_edit_replace.setVisibility(View.GONE);
                til_old_modelnum.setVisibility(View.GONE);
                edt_model_num.setClickable(false);
                edt_model_num.setFocusable(false);
                edt_model_num.setLongClickable(false);
                edt_sno.setClickable(false);
                edt_sno.setFocusable(false);
                edt_sno.setLongClickable(false);
                // Prefills the flat number one past the last saved one, e.g. a stored "12" shows
                // "13"; the stored text must parse as an integer.
                if (!prefs.getLastFlatNumber().equals("")) {
                    lastFlatNumber = Integer.parseInt(prefs.getLastFlatNumber());
                    lastFlatNumber++;
                    edt_devicename2.setText("" + lastFlatNumber);
                }
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Integer.valueOf unboxes AppConstants.serialNumber, so an unset serial
                        // throws on this background thread.
                        matchingMeters = database.gatewayDao().getMetersBySerial(Integer.valueOf(AppConstants.serialNumber), AppConstants.projectId);
                        // If any meter in the project already has this serial, only the "already
                        // added" dialog is shown and the form is not filled.
                        if (matchingMeters.size() > 0) {
                            Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showSerialExistsDialog();
                                }
                            });
                        } else {
                            // Add mode builds only names; its spinner listener reads MACs straight
                            // from gateways.
                            gateways = database.gatewayDao().getGatewaysByProject(AppConstants.projectId);
                            gatewayNames = new ArrayList<>();
                            gatewayNames.add("Select Gateway");
                            for (int i = 0; i < gateways.size(); i++) {
                                gatewayNames.add(gateways.get(i).getSiteName());
                            }
                            Activity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    edt_model_num.setText("" + AppConstants.modelNumber);
                                    edt_sno.setText("" + AppConstants.serialNumber);
                                    try {
                                        // Fills the spinner, restores the last saved position and
                                        // leaves the screen if the project has no gateways.
                                        setupGatewaySpinner();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Toast.makeText(getActivity(), e.getMessage().toString() + " Gateway List", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                });
                thread.start();
            } else if (fromMode.equalsIgnoreCase("Replace-PrepaidMeter")) {
                tv_title.setText("Replace Prepaid Meter : " + AppConstants.serialNumber);
                linear_edit_replace.setVisibility(View.GONE);

                til_oldsno.setVisibility(View.VISIBLE);
                til_old_modelnum.setVisibility(View.VISIBLE);
                edt_old_sno.setText("" + AppConstants.oldSerialNumber);
                edt_old_sno.setLongClickable(false);
                edt_old_model_num.setText("" + AppConstants.oldModelNumber);
                edt_old_model_num.setLongClickable(false);
                // The save card's label changes, but the save handler still picks the action from
                // fromMode.
                tv_save.setText("REPLACE");
                sp_gateway.setEnabled(false);
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The gateway list is rebuilt here with a "MacId" placeholder so indexOf
                        // on the old MAC matches the spinner position.
                        gateways = database.gatewayDao().getGatewaysByProject(AppConstants.projectId);
                        gatewayNames = new ArrayList<>();
                        gatewayMacIds = new ArrayList<>();
                        gatewayNames.add("Select Gateway");
                        gatewayMacIds.add("MacId");
                        for (int i = 0; i < gateways.size(); i++) {
                            gatewayNames.add(gateways.get(i).getSiteName());
                            gatewayMacIds.add(gateways.get(i).getMacId());
                        }
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String[] nameParts = AppConstants.deviceName.split(" ");
                                if (nameParts.length > 1) {
                                    edt_devicename1.setText(nameParts[0]);
                                    edt_devicename2.setText(nameParts[1]);
                                } else {
                                    edt_devicename1.setText(AppConstants.deviceName);
                                }
                                edt_model_num.setText("" + AppConstants.modelNumber);
                                edt_sno.setText("" + AppConstants.serialNumber);
                                try {
                                    setupReplaceSpinner();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(getActivity(), e.getMessage().toString() + " Gateway Known List", Toast.LENGTH_SHORT).show();
                                }
                                // After filling, old and new model and serial fields are all
                                // locked, so only the name fields stay editable.
                                edt_old_model_num.setClickable(false);
                                edt_old_model_num.setFocusable(false);
                                edt_old_model_num.setLongClickable(false);
                                edt_old_sno.setClickable(false);
                                edt_old_sno.setFocusable(false);
                                edt_old_sno.setLongClickable(false);
                                edt_model_num.setClickable(false);
                                edt_model_num.setFocusable(false);
                                edt_model_num.setLongClickable(false);
                                edt_sno.setClickable(false);
                                edt_sno.setFocusable(false);
                                edt_sno.setLongClickable(false);
                            }
                        });
                    }
                });
                thread.start();
            }
        }
        // Runs for every mode, after the mode-specific setup has been started.
        hideKeyboard(getActivity(), view);
        // Warns about the six-character limit of the first name part; it only shows a toast and
        // does not cut the text.
        edt_devicename1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change while the length is 6 or more, so each further keystroke
                // shows the toast again.
                if (edt_devicename1.getText().toString().length() >= 6) {
                    Toast.makeText(getActivity(), "Only 6 Characters are allowed", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return view;
    }

    /**
     * Sets nextDeviceIndex for the meter about to be saved. In Add mode it reads the gateway's
     * last meter and uses its device id plus one, e.g. last id 5 gives 6, and a gateway without
     * meters gives 2; a progress indicator shows until the read ends. In other modes it copies
     * AppConstants.meterIndex. Called from the Add spinner listener each time a real gateway is
     * picked.
     */
    public void fetchNextIndex() {
        if (fromMode.equalsIgnoreCase("Add")) {
            AppConstants.showProgress(getActivity());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs against the gatewayMacId chosen in the spinner at the time of the call.
                    PrepaidMeter lastMeter = database.gatewayDao().getLastMeterOfGateway(gatewayMacId);
                    if (lastMeter != null) {
                        nextDeviceIndex = lastMeter.getDeviceId();
                        nextDeviceIndex++;
                    } else {
                        nextDeviceIndex = 2;
                    }

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppConstants.hideProgress();
                        }
                    });

                }
            }).start();
        } else {
            nextDeviceIndex = AppConstants.meterIndex;
        }

    }

    /**
     * Handles the save card and the edit and replace icons; edit and replace first re-read the
     * stored meter to check its status.
     */
    @OnClick({R.id.card_save_prepaidmeter, R.id.img_edit, R.id.img_replace})
    public void setViewOnClicks(View view) {
        Thread thread;
        switch (view.getId()) {
            case R.id.card_save_prepaidmeter:
                // Built before validation so both the dialog title and the entity use the same
                // name.
                deviceName = edt_devicename1.getText().toString() + " " + edt_devicename2.getText().toString();
                // Checks run in order name, flat number, gateway; the first failure shows a toast
                // and nothing is saved.
                if (edt_devicename1.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please enter device name!", Toast.LENGTH_SHORT).show();
                } else if (edt_devicename2.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please enter flat number!", Toast.LENGTH_SHORT).show();
                } else if (gatewayMacId.equals("")) {
                    Toast.makeText(getActivity(), "Please select a gateway!", Toast.LENGTH_SHORT).show();
                } else {

                    // Each mode builds the entity with its own status string: "0" for add, "7" for
                    // update, "3" for replace.
                    if (fromMode.equalsIgnoreCase("Add")) {
                        final PrepaidMeter meter;
                        try {
                            // Any exception while building is reported as missing fields, and
                            // break leaves the switch without saving.
                            meter = buildMeterEntity("0");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "All Fields are Mandatory", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Compares the gateway's meter limit with the meters already
                                // stored on it: a limit of 8 with 7 stored opens the confirm
                                // dialog, with 8 stored it shows "Only 8 devices...".
                                int slaveLimit = database.gatewayDao().findGatewayByMacAndProject(gatewayMacId, AppConstants.projectId).getTotalMeters();
                                if (slaveLimit > database.gatewayDao().getMetersByGateway(AppConstants.projectId, gatewayMacId).size()) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showConfirmDialog("Insert - " + deviceName, "Are you sure to insert this device?", meter);
                                        }
                                    });

                                } else {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "Only " + slaveLimit + " devices are allowed to add for this gateway", Toast.LENGTH_LONG).show();
                                        }
                                    });


                                }
                            }
                        }).start();

                    } else if (fromMode.equalsIgnoreCase("Prepaid Meter")) {
                        final PrepaidMeter meter;
                        try {
                            meter = buildMeterEntity("7");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "All Fields are Mandatory", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // Updates skip the limit check, since the meter already belongs to a
                        // gateway.
                        showConfirmDialog("Update - " + deviceName, "Are you sure to update this device?", meter);
                    } else if (fromMode.equalsIgnoreCase("Replace-PrepaidMeter")) {
                        final PrepaidMeter meter;
                        try {
                            meter = buildMeterEntity("3");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "All Fields are Mandatory", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        showConfirmDialog("Replace - " + deviceName, "Are you sure to replace the device?", meter);
                    }
                }
                break;
            // Editing is allowed only when the stored meter's status is neither "0" nor "4"; then
            // the name fields and save card open and the button reads UPDATE.
            case R.id.img_edit:
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final PrepaidMeter meter = database.gatewayDao().getMeterBySerial(AppConstants.serialNumber);
                        if (!meter.getStatus().equalsIgnoreCase("0") && !meter.getStatus().equalsIgnoreCase("4")) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    enableEditing();
                                    tv_title.setText("Edit Prepaid Meter : " + AppConstants.serialNumber);
                                    tv_save.setText("UPDATE");
                                }
                            });

                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Please sync the Prepaid Meter before editing", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }
                    }
                });
                thread.start();

                break;
            // Replacing uses the same status gate; on success the current gateway, serial, model
            // and name are kept as "old" values in AppConstants before the scanner starts for the
            // new meter.
            case R.id.img_replace:
                thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final PrepaidMeter meter = database.gatewayDao().getMeterBySerial(AppConstants.serialNumber);
                        if (!meter.getStatus().equalsIgnoreCase("0") && !meter.getStatus().equalsIgnoreCase("4")) {

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AppConstants.scanMode = "REPLACE-PREPAIDMETER";
                                    AppConstants.oldGatewayMacId = AppConstants.gatewayMacId;
                                    AppConstants.oldSerialNumber = AppConstants.serialNumber;
                                    AppConstants.oldModelNumber = AppConstants.modelNumber;
                                    // The name is taken from the fields, so edits made on screen
                                    // carry over to the replacement.
                                    AppConstants.deviceName = edt_devicename1.getText().toString() + " " + edt_devicename2.getText().toString();
                                    launchQrScanner();
                                }
                            });

                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Please sync the Prepaid Meter before replacing", Toast.LENGTH_SHORT).show();
                                }
                            });


                        }
                    }
                });
                thread.start();

                break;
        }
    }

    /**
     * The action run on Yes is chosen from the title prefix ("Insert", "Update", "Replace"); any
     * other title returns without starting a thread. No only closes the dialog.
     */
    private void showConfirmDialog(final String title, String message, final PrepaidMeter meter) {
        AlertDialog.Builder builder;
        // API 21 and above get the Material alert theme; the plain builder is used on API 19 and
        // 20.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            builder = new AlertDialog.Builder(getActivity());
        } else {
            builder = null;
        }
        builder.setTitle(title);
        builder.setMessage(message).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Thread thread;
                // Insert refuses a name already used by any meter in the project, whatever the
                // gateway.
                if (title.contains("Insert")) {
                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<PrepaidMeter> sameName = database.gatewayDao().getMetersByName(deviceName, AppConstants.projectId);
                            if (sameName.size() > 0) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), "Please change the Device Meter name", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            } else {

                                // When the chosen gateway's status is "0" the meter keeps its
                                // status; otherwise, if exactly one gateway exists in the whole
                                // table, the meter gets status "4" and the gateway status "5".
                                GatewayForm gatewayForm = database.gatewayDao().findGatewayByMac(gatewayMacId);
                                if (gatewayForm.getStatus().equalsIgnoreCase("0")) {
                                } else {
                                    List<GatewayForm> allGateways = database.gatewayDao().getAllGateways();
                                    if (allGateways.size() == 1) {
                                        meter.setStatus("4");
                                        database.gatewayDao().updateGatewayStatus(gatewayMacId, "5");
                                    }
                                }
                                // The insert runs in both gateway-status cases once the name check
                                // has passed.
                                database.gatewayDao().insertMeter(meter);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Saves the flat number so the next Add form prefills it
                                        // plus one.
                                        prefs.setLastFlatNumber(edt_devicename2.getText().toString());
                                        Toast.makeText(getActivity(), "Prepaid Meter Added!", Toast.LENGTH_SHORT).show();
                                        // The menu state is stored before going back to the
                                        // previous screen.
                                        prefs.setMenuState(2);
                                        getActivity().onBackPressed();
                                    }
                                });


                            }
                        }
                    });
                } else if (title.contains("Update")) {
                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Update checks for clashes only on the same name and gateway within
                            // the project.
                            List<PrepaidMeter> sameName = database.gatewayDao().getMetersByNameAndGateway(deviceName, gatewayMacId, AppConstants.projectId);
                            if (sameName.size() > 0) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), "Please change the Device Meter name / Gateway", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            } else {
                                // The gateway's status is set to "4" before the meter row itself
                                // is updated.
                                database.gatewayDao().updateGatewayStatus(meter.getMacId(), "4");
                                database.gatewayDao().updateMeter(meter);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), "Prepaid Meter Updated!", Toast.LENGTH_SHORT).show();


                                        prefs.setMenuState(2);
                                        getActivity().onBackPressed();
                                    }
                                });


                            }
                        }
                    });
                } else if (title.contains("Replace")) {
                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // Replace marks the gateway "4", then swaps old serial and model for
                            // new ones on that gateway, keeping the meter name.
                            database.gatewayDao().updateGatewayStatus(meter.getMacId(), "4");
                            database.gatewayDao().replaceMeter(meter.getMacId(), meter.getOldSerialNo(), meter.getSerialNo(), meter.getOldModelNo(), meter.getModelNo(), meter.getMeterName());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Prepaid Meter Replaced!", Toast.LENGTH_SHORT).show();
                                    prefs.setMenuState(2);
                                    getActivity().onBackPressed();
                                }
                            });

                        }
                    });
                } else {
                    return;
                }
                // Reached only for the three known titles, each of which has assigned thread
                // above.
                thread.start();
            }
        })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Starts a ZXing scan with the back camera (id 0), a beep and a saved barcode image, using
     * CaptureResActivity as the scan screen. The integrator is built on the activity, so the
     * result goes to the activity, not to this fragment; the fragment then leaves with
     * onBackPressed.
     */
    private void launchQrScanner() {
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setPrompt("Scan a QR_Code " + AppConstants.scanMode);
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(true);
        integrator.setCaptureActivity(CaptureResActivity.class);
        integrator.initiateScan();
        getActivity().onBackPressed();

    }


    /**
     * Builds the entity from the form state: deviceName, gatewayMacId, the spinner position, the
     * user id in preferences and the AppConstants values. Only Replace mode fills old serial and
     * model, other modes store 0. View and Replace keep AppConstants.meterIndex as device id; Add
     * uses nextDeviceIndex from fetchNextIndex.
     */
    private PrepaidMeter buildMeterEntity(String configStatus) {
        PrepaidMeter meter = new PrepaidMeter();
        meter.setId(0);
        meter.setMeterName(deviceName);
        meter.setModelNo(AppConstants.modelNumber);
        meter.setSerialNo(AppConstants.serialNumber);
        meter.setMacId(gatewayMacId);
        meter.setDeleteFlag(0);
        meter.setStatus(configStatus);
        if (fromMode.equalsIgnoreCase("Replace-PrepaidMeter")) {
            meter.setOldSerialNo(AppConstants.oldSerialNumber);
            meter.setOldModelNo(AppConstants.oldModelNumber);
        } else {
            meter.setOldModelNo(0);
            meter.setOldSerialNo(0);
        }
        meter.setProjectId(AppConstants.projectId);
        // Stores the raw spinner position, so the first real gateway is saved as 1 because of the
        // placeholder row.
        meter.setSelectedGateway(sp_gateway.getSelectedItemPosition());
        meter.setUserId(prefs.getUserId());

        if (fromMode.equalsIgnoreCase("Prepaid Meter")) {
            meter.setDeviceId(AppConstants.meterIndex);
        } else if(fromMode.equalsIgnoreCase("Replace-PrepaidMeter")) {
            meter.setDeviceId(AppConstants.meterIndex);
        } else {
            meter.setDeviceId(nextDeviceIndex);
        }
        return meter;
    }


    /**
     * Locks the name, model and serial fields and the spinner, then greys out and disables the
     * save card.
     */
    private void disableEditing() {
        edt_devicename1.setFocusable(false);
        edt_devicename1.setLongClickable(false);

        edt_devicename2.setFocusable(false);
        edt_devicename2.setLongClickable(false);
        edt_model_num.setFocusable(false);
        edt_model_num.setLongClickable(false);
        edt_sno.setFocusable(false);
        edt_sno.setLongClickable(false);
        sp_gateway.setEnabled(false);
        card_save_prepaidmeter.setEnabled(false);
        card_save_prepaidmeter.setCardBackgroundColor(Color.GRAY);
        Toast.makeText(getActivity(), "Editing Disabled", Toast.LENGTH_SHORT).show();


    }

    /**
     * Reopens only the two name fields and the save card; model, serial and spinner stay locked.
     * Setting focusable in touch mode also makes the fields focusable again.
     */
    private void enableEditing() {
        edt_devicename1.setFocusableInTouchMode(true);
        edt_devicename2.setFocusableInTouchMode(true);
        card_save_prepaidmeter.setEnabled(true);
        card_save_prepaidmeter.setCardBackgroundColor(Color.parseColor("#00A0E3"));
        Toast.makeText(getActivity(), "Editing Enabled", Toast.LENGTH_SHORT).show();

    }

    /**
     * Add-mode spinner: picking position p above 0 takes gateways.get(p - 1)'s MAC, saves p in
     * preferences and calls fetchNextIndex; position 0 clears the MAC. The adapter is created only
     * on API 19 and above.
     */
    private void setupGatewaySpinner() throws Exception {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            gatewayAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_single, gatewayNames);
        }
        sp_gateway.setAdapter(gatewayAdapter);
        sp_gateway.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if(position!=0) {
                        gatewayMacId = gateways.get(position - 1).getMacId();
                        prefs.setGatewaySelection("" + (position));
                        fetchNextIndex();

                    } else {
                        gatewayMacId = "";

                    }

            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Restores the last picked position, e.g. a saved "3" selects the third gateway, and the
        // listener then runs fetchNextIndex for it; parse or selection errors are only printed.
        if (!prefs.getGatewaySelection().equalsIgnoreCase("")) {
            try {
                sp_gateway.setSelection(Integer.parseInt(prefs.getGatewaySelection()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A list holding only the placeholder means the project has no gateways, so the screen is
        // left at once.
        if (gatewayNames.size() == 1) {
            Toast.makeText(getActivity(), "No New Gateways are found to add this Prepaid Meter", Toast.LENGTH_LONG).show();
            getActivity().onBackPressed();
        }
    }

    /**
     * View and Replace spinner: the listener sets the MAC and saves the position but never calls
     * fetchNextIndex, since these modes keep their stored meter index.
     */
    private void setupReplaceSpinner() throws Exception {
        gatewayAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_single, gatewayNames);
        sp_gateway.setAdapter(gatewayAdapter);
        sp_gateway.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if(position!=0) {
                        gatewayMacId = gateways.get(position - 1).getMacId();
                        prefs.setGatewaySelection("" + (position));
                    } else {
                    gatewayMacId = "";

                    }

            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        int pos ;
        // Thanks to the parallel lists, a MAC at gateways index 2 sits at gatewayMacIds index 3,
        // which is its spinner position; Replace mode looks up the old gateway saved before
        // scanning.
        if(fromMode.equalsIgnoreCase("Replace-PrepaidMeter") ) {
            pos = gatewayMacIds.indexOf(AppConstants.oldGatewayMacId);
        } else  {
            pos = gatewayMacIds.indexOf(AppConstants.gatewayMacId);
        }
        sp_gateway.setSelection(pos);

    }

    /**
     * Shown when the scanned serial already exists in the project. Confirming replaces this
     * fragment with BottomMenuPagerFragment, the current project's screen.
     */
    private void showSerialExistsDialog() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            builder = new AlertDialog.Builder(getActivity());
        } else {
            builder = null;
        }
        builder.setTitle("SERIAL NUMBER!");
        builder.setMessage("Serial Number Already Added").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The target screen receives the project id under the key "ProjectID".
                Bundle dataBundle = new Bundle();
                dataBundle.putInt("ProjectID", AppConstants.projectId);
                FragmentTransaction ft = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    ft = getFragmentManager().beginTransaction();
                }
                Fragment fragment = new BottomMenuPagerFragment();
                fragment.setArguments(dataBundle);
                // Swaps the content of the flcontainer view for the new fragment with an open
                // transition.
                ft.replace(R.id.flcontainer, fragment);
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                ft.commit();
            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }



}
