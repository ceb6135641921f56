/*
 * Shows a form that ties the power assist device in AppConstants.scannedMacId to a gateway, in one
 * of three modes set by the "from" argument: view (which the edit icon can unlock into update),
 * add, or replace. onCreateView sets up the widgets for the mode and loads gateways from the
 * gateway DAO on a background thread, then fills the spinner on the UI thread. The spinner
 * listener stores the chosen gateway's MAC in selectedGatewayId. setViewOnClicks checks that value
 * and the interval, and showConfirmDialog then writes to the database off the UI thread and goes
 * back. The mode, the selection and the interval are shared fields that these steps read in turn.
 */
package com.gartedex.elconfig.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gartedex.elconfig.CaptureResActivity;
import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.roomDB.DatabaseProvider;
import com.gartedex.elconfig.roomDB.GatewayDatabase;
import com.gartedex.elconfig.roomDB.GatewayForm;
import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.ArrayList;
import java.util.List;

public class PowerAssitFormFragment extends Fragment {

    AppPreferences prefs;
    EditText edt_ps_macid;
    CardView card_save_powerassist;
    LinearLayout linear_edit_replace;
    TextView tv_title;
    TextView tv_save;
    Spinner sp_gateway;
    TextInputLayout til_ps_old_macid;
    EditText edt_ps_old_macid;
    EditText edt_ebdg_interval;
    ImageView img_edit;

    DatabaseProvider databaseProvider;
    GatewayDatabase database;

    /**
     * Holds the value of the "from" argument, compared ignoring case with "Power Assist", "Add"
     * and "Replace-PowerAssist"; any other value skips all set-up branches and every save branch.
     */
    String fromMode = "";
    /**
     * MAC id of the gateway picked in the spinner; empty means none is picked, which blocks save,
     * edit and replace.
     */
    String selectedGatewayId = "";

    /**
     * Interval text captured at the last save tap, reset to empty when it is not an integer;
     * showConfirmDialog parses it again on its worker thread.
     */
    String intervalInput = "";
    /**
     * Inclusive bounds for the interval: 20 and 900 pass, while 19 and 901 are rejected.
     */
    int minIntervalMs = 20;
    int maxIntervalMs = 900;

    /**
     * Result of the last DAO query; gateways index i matches spinner position i + 1, because
     * gatewayNames starts with a placeholder.
     */
    List<GatewayForm> gateways;
    ArrayList<String> gatewayNames;
    ArrayAdapter gatewayAdapter;

    public PowerAssitFormFragment() {
        // Required empty
    }

    /**
     * Hides the soft keyboard for the window that holds view; context must be able to supply
     * the input method service.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife.bind then fills the view fields and click
        // handlers through PowerAssitFormFragment_ViewBinding, so the fields stay null until this
        // call.
        View view = inflater.inflate(R.layout.fragmnet_power_assist_form, null);
        ButterKnife.bind(this, view);

        prefs = new AppPreferences(getActivity());

        AppConstants.setTitle(getActivity(), "Power Assist");


        databaseProvider = new DatabaseProvider();
        database = databaseProvider.getDatabase(getActivity());

        // getArguments() must be set and hold "from"; the branches below assume it is non-null.
        fromMode = getArguments().getString("from");

        // View mode locks every input and greys the save card; only img_edit (shown here) can
        // unlock the interval for an update.
        if (fromMode.equalsIgnoreCase("Power Assist")) {
            tv_title.setText("View Power Assist Gateway");

            edt_ps_macid.setText(AppConstants.scannedMacId);

            // Turning off click, long click and focus keeps the MAC text visible but not editable.
            edt_ps_macid.setClickable(false);
            edt_ps_macid.setLongClickable(false);
            edt_ps_macid.setFocusable(false);

            edt_ebdg_interval.setClickable(false);
            edt_ebdg_interval.setLongClickable(false);
            edt_ebdg_interval.setFocusable(false);

            sp_gateway.setEnabled(false);

            card_save_powerassist.setEnabled(false);
            card_save_powerassist.setCardBackgroundColor(Color.GRAY);

            til_ps_old_macid.setVisibility(View.GONE);
            img_edit.setVisibility(View.VISIBLE);

            // The interval comes from the shared AppConstants.ebdgInterval; the string
            // concatenation turns the number into text.
            edt_ebdg_interval.setText(AppConstants.ebdgInterval + "");

            // Lists every gateway of the project, so setupGatewaySpinner can preselect the gateway
            // this device already belongs to.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    gateways = database.gatewayDao().getGatewaysByProject(AppConstants.projectId);

                    gatewayNames = new ArrayList<>();
                    // The placeholder sits at position 0, so spinner position p maps to
                    // gateways.get(p - 1).
                    gatewayNames.add("Select Gateway");
                    for (int i = 0; i < gateways.size(); i++) {
                        gatewayNames.add(gateways.get(i).getSiteName());
                    }

                    // getActivity() is null once the fragment is detached; the early return drops
                    // the result instead of posting to an activity that is gone.
                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setupGatewaySpinner();
                        }
                    });
                }
            }).start();

            Toast.makeText(getActivity(), "Editing Disabled", Toast.LENGTH_SHORT).show();
        } else if (fromMode.equalsIgnoreCase("Add")) {
            tv_title.setText("Add Power Assist Gateway");

            edt_ps_macid.setText(AppConstants.scannedMacId);

            edt_ps_macid.setClickable(false);
            edt_ps_macid.setFocusable(false);
            edt_ps_macid.setLongClickable(false);

            card_save_powerassist.setEnabled(true);

            til_ps_old_macid.setVisibility(View.GONE);
            linear_edit_replace.setVisibility(View.GONE);

            edt_ebdg_interval.setClickable(true);
            edt_ebdg_interval.setFocusable(true);


            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Uses getGatewaysWithoutEbdg instead of the full list; when it returns
                    // nothing, setupAddGatewaySpinner closes the form.
                    gateways = database.gatewayDao().getGatewaysWithoutEbdg(AppConstants.projectId);

                    gatewayNames = new ArrayList<>();
                    gatewayNames.add("Select Gateway");
                    for (int i = 0; i < gateways.size(); i++) {
                        gatewayNames.add(gateways.get(i).getSiteName());
                    }

                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setupAddGatewaySpinner();
                        }
                    });
                }
            }).start();
        } else if (fromMode.equalsIgnoreCase("Replace-PowerAssist")) {
            // Replace mode shows the previous MAC, which the img_replace handler copied into
            // AppConstants.oldMacId before scanning, beside the new scanned MAC.
            tv_title.setText("Replace Power Assist Gateway");

            til_ps_old_macid.setVisibility(View.VISIBLE);
            edt_ps_old_macid.setText(AppConstants.oldMacId);

            edt_ps_macid.setText(AppConstants.scannedMacId);
            linear_edit_replace.setVisibility(View.GONE);

            // The spinner stays locked; the gateway comes from the preselection in
            // setupGatewaySpinner.
            sp_gateway.setEnabled(false);

            edt_ebdg_interval.setClickable(true);
            edt_ebdg_interval.setFocusable(true);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    gateways = database.gatewayDao().getGatewaysByProject(AppConstants.projectId);

                    gatewayNames = new ArrayList<>();
                    gatewayNames.add("Select Gateway");
                    for (int i = 0; i < gateways.size(); i++) {
                        gatewayNames.add(gateways.get(i).getSiteName());
                    }

                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setupGatewaySpinner();
                        }
                    });
                }
            }).start();
        }

        hideKeyboard(getActivity(), view);

        return view;
    }

    /**
     * Builds a yes/no dialog whose yes action is picked from the title text, so callers must pass
     * a title containing "Insert", "Update" or "Replace", as setViewOnClicks does. Each action
     * runs its DAO call on a new thread and then, on the UI thread, sets menu state 3 and goes
     * back.
     */
    private void showConfirmDialog(String title, String message) {
        AlertDialog.Builder builder;
        // From Lollipop on, the dialog uses the platform Material alert theme; older versions use
        // the default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The title prefix decides which database action runs
                if (title.contains("Insert")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // findGatewayByMac must find the selected gateway. A stored status of
                            // "0" stays "0", and any other value, for example "3", becomes "7".
                            String oldStatus = database.gatewayDao().findGatewayByMac(selectedGatewayId).getStatus();
                            String newStatus = (!oldStatus.equalsIgnoreCase("0")) ? "7" : "0";

                            // intervalInput already passed the range check in setViewOnClicks, so
                            // this parse sees a value from 20 to 900.
                            database.gatewayDao().insertPowerAssist(Integer.parseInt(intervalInput), AppConstants.scannedMacId, selectedGatewayId, newStatus);

                            FragmentActivity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    prefs.setMenuState(3);
                                    getActivity().onBackPressed();
                                }
                            });
                        }
                    }).start();
                    // This toast runs as soon as the thread starts, before the insert has
                    // finished.
                    Toast.makeText(getActivity(), "Power Assist Added", Toast.LENGTH_SHORT).show();
                } else if (title.contains("Update")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            database.gatewayDao().updatePowerAssistInterval(Integer.parseInt(intervalInput), selectedGatewayId);
                            FragmentActivity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    prefs.setMenuState(3);
                                    getActivity().onBackPressed();
                                }
                            });
                        }
                    }).start();
                    Toast.makeText(getActivity(), "Power Assist Updated", Toast.LENGTH_SHORT).show();
                } else if (title.contains("Replace")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            database.gatewayDao().replacePowerAssist(AppConstants.scannedMacId, selectedGatewayId);
                            FragmentActivity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Here the toast runs on the UI thread after the DAO call
                                    // returns, unlike the insert and update branches.
                                    Toast.makeText(getActivity(), "Power Assist Replaced", Toast.LENGTH_SHORT).show();
                                    prefs.setMenuState(3);
                                    getActivity().onBackPressed();
                                }
                            });
                        }
                    }).start();
                }

            }
        });


        // "No" has an empty handler; the dialog just closes and no state changes.
        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    /**
     * Single click handler for the save card, the edit icon and the replace icon, wired by the
     * view binding; the clicked view's id picks the branch.
     */
    public void setViewOnClicks(View view) {
        switch (view.getId()) {
            case R.id.card_save_powerassist:
                // The interval is read as entered; a value that is not an integer is taken as
                // empty, so the range message shows.
                intervalInput = edt_ebdg_interval.getText().toString();
                // Worked cases: "25" parses and is kept; "abc" or an empty field fails to parse
                // and becomes "", which shows the range message; "10" parses but is below 20, so
                // it shows the range message too.
                try {
                    Integer.parseInt(intervalInput);
                } catch (NumberFormatException e) {
                    intervalInput = "";
                }
                
                // The gateway check runs before the interval check, so with both missing only
                // "Please select a gateway" shows.
                if(selectedGatewayId.equalsIgnoreCase("")){
                    Toast.makeText(getActivity(), "Please select a gateway", Toast.LENGTH_SHORT).show();
                }else if(intervalInput.equals("") || Integer.parseInt(intervalInput) < minIntervalMs || Integer.parseInt(intervalInput) > maxIntervalMs){
                    Toast.makeText(getActivity(), "EB/DG Interval should b/w (" + minIntervalMs + " - " + maxIntervalMs + " ms)", Toast.LENGTH_SHORT).show();
                }else {

                    // The mode picks the title prefix that showConfirmDialog acts on: view mode
                    // (after img_edit unlocks it) maps to Update, Add to Insert, and
                    // Replace-PowerAssist to Replace.
                    if (fromMode.equalsIgnoreCase("Power Assist")) {
                        showConfirmDialog("Update - " + AppConstants.scannedMacId, "Are you sure to update a power assist to the selected gateway?");
                    } else if (fromMode.equalsIgnoreCase("Add")) {
                        showConfirmDialog("Insert - " + AppConstants.scannedMacId, "Are you sure to add a power assist to the selected gateway?");
                    } else if (fromMode.equalsIgnoreCase("Replace-PowerAssist")) {
                        showConfirmDialog("Replace - " + AppConstants.scannedMacId, "Are you sure to replace a power assist to the selected gateway?");
                    }
                }
                break;
            case R.id.img_edit:
                if (selectedGatewayId.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please select a gateway", Toast.LENGTH_SHORT).show();
                    break;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The status lookup runs off the UI thread. A status of "0" refuses
                        // editing with a sync message, and any other status unlocks the form.
                        String status = database.gatewayDao().findGatewayByMac(selectedGatewayId).getStatus();
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;

                        if (!status.equalsIgnoreCase("0")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // fromMode stays "Power Assist", so the save tap after this
                                    // unlock leads to the Update dialog.
                                    tv_title.setText("Edit Power Assist Gateway");
                                    tv_save.setText("UPDATE");

                                    edt_ebdg_interval.setFocusableInTouchMode(true);
                                    edt_ebdg_interval.setClickable(true);
                                    edt_ebdg_interval.setFocusable(true);

                                    edt_ps_macid.setClickable(false);
                                    edt_ps_macid.setFocusable(false);

                                    sp_gateway.setEnabled(false);

                                    card_save_powerassist.setEnabled(true);
                                    // Restores an active colour to the save card, replacing the
                                    // grey set in view mode.
                                    card_save_powerassist.setCardBackgroundColor(Color.parseColor("#00A0E3"));

                                    Toast.makeText(getActivity(), "Editing Enabled", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Please sync the Power Assisitor before editing", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }).start();

                break;

            case R.id.img_replace:
                if (selectedGatewayId.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please select a gateway", Toast.LENGTH_SHORT).show();
                    break;
                }
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String status = database.gatewayDao().findGatewayByMac(selectedGatewayId).getStatus();
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;

                        if (!status.equalsIgnoreCase("0")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Both shared values are set before scanning: scanMode goes
                                    // into the scanner prompt, and oldMacId is shown by the
                                    // replace branch of onCreateView when the form reopens.
                                    AppConstants.scanMode = "REPLACE-POWERASSIST";
                                    AppConstants.oldMacId = AppConstants.scannedMacId;

                                    openQrScanner();
                                }
                            });
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Please sync the Power Assisitor before replacing", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }).start();

                break;
        }
    }

    /**
     * Starts a ZXing scan through IntentIntegrator, with CaptureResActivity as the capture screen,
     * camera 0, a beep and a saved barcode image, then pops this fragment. The scan result returns
     * to the activity passed to IntentIntegrator, not to this fragment.
     */
    private void openQrScanner() {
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
     * Binds gatewayNames to the spinner. Choosing position p > 0 selects gateways.get(p - 1); for
     * example, position 2 gives the second gateway's MAC and saves "2" through
     * setNewGatewayPosition. Position 0, the placeholder, clears the selection.
     */
    private void setupAddGatewaySpinner() {
        gatewayAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_single, gatewayNames);
        sp_gateway.setAdapter(gatewayAdapter);

        sp_gateway.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedGatewayId = gateways.get(position - 1).getMacId();
                    prefs.setNewGatewayPosition(position + "");
                } else {
                    selectedGatewayId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A size of 1 means only the placeholder is present, because no gateway came back from the
        // query, so the form warns and closes.
        if (gatewayNames.size() == 1) {
            Toast.makeText(getActivity(), "No New Gateways are found to add this Power Assistor", Toast.LENGTH_LONG).show();
            getActivity().onBackPressed();
        }
    }

    /**
     * Same mapping as setupAddGatewaySpinner, but it stores the position through
     * setGatewayPosition and preselects the gateway named in AppConstants.selectedGatewayName.
     */
    private void setupGatewaySpinner() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            gatewayAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_single, gatewayNames);
        }

        sp_gateway.setAdapter(gatewayAdapter);

        sp_gateway.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedGatewayId = gateways.get(position - 1).getMacId();
                    prefs.setGatewayPosition(position + "");
                } else {
                    selectedGatewayId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // setSelection makes the spinner's listener report that position, which fills
        // selectedGatewayId even though the spinner is disabled in view and replace modes.
        int spinnerPosition = gatewayNames.indexOf(AppConstants.selectedGatewayName);
        sp_gateway.setSelection(spinnerPosition);


    }
}
