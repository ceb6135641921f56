/*
 * Shows a form for an EB/DG meter linked to a gateway, in one of three modes chosen by the "from"
 * argument: viewing ("EBDG"), adding ("Add") or replacing ("Replace-EBDG"). onCreateView fills the
 * fields from AppConstants values. It then loads gateways through the Room DAO on a worker thread
 * and builds the spinner on the UI thread. Picking a spinner entry sets selectedGatewayId, which
 * setViewOnClicks requires before it will save, edit or replace. Saving opens showConfirmDialog,
 * whose title selects an update or replace write on another thread, after which the fragment is
 * popped; replacing first records the current meter as the old one and starts a QR scan.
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
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

public class EbDgMeterFormFragment extends Fragment {
    AppPreferences prefs;
    DatabaseProvider databaseProvider;
    GatewayDatabase database;
    /**
     * Filled by a worker thread in onCreateView. Spinner position p (p ≥ 1) maps to gatewayList
     * index p - 1, because gatewayNames has a placeholder at 0.
     */
    List<GatewayForm> gatewayList;

    /**
     * Value of the "from" argument, compared case-insensitively against "EBDG", "Add" and
     * "Replace-EBDG" throughout the class.
     */
    String fromMode = "";
    /**
     * Raw text of edt_interval captured on the save click, parsed again by the confirm dialog's
     * write.
     */
    String interval = "";
    /**
     * MAC id of the chosen gateway, or empty while the placeholder is chosen; every click action
     * refuses to proceed while it is empty.
     */
    String selectedGatewayId = "";

    /**
     * Interval placed in the field in Add mode, overriding AppConstants.ebdgInterval.
     */
    int defaultInterval = 120;

    TextView tv_title;
    ImageView img_edit;
    ImageView img_replace;
    EditText edt_interval;
    Spinner sp_gateway;
    EditText edt_model_num;
    EditText edt_sno;
    CardView card_save_ebdg;
    TextView tv_save;
    LinearLayout linear_edit_replace;
    TextInputLayout til_ebdg_old_serial;
    TextInputLayout til_ebdg_old_model;
    EditText edt_ebdg_old_serial;
    EditText edt_ebdg_old_model;
    ArrayList<String> gatewayNames;
    ArrayAdapter gatewayAdapter;

    /**
     * Closes the soft keyboard for the window that holds view, so it needs only a context and any
     * attached view.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager inputManager
                = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_ebdgmeter_form, null);

        // ButterKnife.bind runs EbDgMeterFormFragment_ViewBinding, which sets every view field
        // used below; nothing that touches those fields may run before this line.
        ButterKnife.bind(this, view);

        prefs = new AppPreferences(getActivity());
        AppConstants.setTitle(getActivity(), "EB/DG Meter");

        // The arguments bundle and its "from" key are preconditions, because fromMode is
        // dereferenced below without a null check.
        Bundle args = getArguments();
        fromMode = args.getString("from");
        databaseProvider = new DatabaseProvider();
        database = databaseProvider.getDatabase(getActivity());

        // View mode makes every field read-only and greys out the save card, and it stays that way
        // until img_edit passes its status check.
        if (fromMode.equalsIgnoreCase("EBDG")) {
            tv_title.setText("View EB/DG Meter");
            edt_interval.setFocusable(false);
            edt_interval.setClickable(false);
            edt_interval.setLongClickable(false);

            edt_sno.setClickable(false);
            edt_sno.setFocusable(false);
            edt_sno.setLongClickable(false);
            edt_sno.setText("" + AppConstants.ebdgSerial);

            edt_model_num.setFocusable(false);
            edt_model_num.setClickable(false);
            edt_model_num.setLongClickable(false);
            edt_model_num.setText("" + AppConstants.ebdgModel);

            edt_interval.setText("" + AppConstants.ebdgInterval);

            card_save_ebdg.setEnabled(false);
            card_save_ebdg.setCardBackgroundColor(Color.GRAY);
            sp_gateway.setEnabled(false);

            // linear_edit_replace is hidden in the other two modes but not here, so this is the
            // only mode where the edit and replace icons can be used.
            img_edit.setVisibility(View.VISIBLE);

            til_ebdg_old_model.setVisibility(View.GONE);

            til_ebdg_old_serial.setVisibility(View.GONE);

            // The Room query runs off the main thread and lists only gateways that already have a
            // meter. The spinner is built afterwards on the UI thread, and the null activity check
            // skips that step if the fragment was detached in the meantime.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    gatewayList = database.gatewayDao().getGatewaysWithEbdg(AppConstants.projectId);
                    gatewayNames = new ArrayList<>();
                    gatewayNames.add("Select Gateway");
                    for (int i = 0; i < gatewayList.size(); i++)
                        gatewayNames.add(gatewayList.get(i).getSiteName());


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

            // Shown at once, while the gateway list is still loading.
            Toast.makeText(getActivity(), "Editing Disabled", Toast.LENGTH_SHORT).show();
        } else {
            // Add mode keeps the spinner enabled so the user picks which gateway gets the scanned
            // meter.
            if (fromMode.equalsIgnoreCase("Add")) {
                tv_title.setText("Add EB/DG Meter");
                edt_interval.setFocusable(true);
                edt_interval.setClickable(true);

                edt_sno.setClickable(false);
                edt_sno.setFocusable(false);
                edt_sno.setLongClickable(false);
                edt_sno.setText("" + AppConstants.ebdgSerial);

                edt_model_num.setFocusable(false);
                edt_model_num.setClickable(false);
                edt_model_num.setLongClickable(false);
                edt_model_num.setText("" + AppConstants.ebdgModel);

                edt_interval.setText("" + AppConstants.ebdgInterval);

                linear_edit_replace.setVisibility(View.GONE);
                card_save_ebdg.setEnabled(true);
                sp_gateway.setEnabled(true);

                // Overrides the interval set a few lines above, so Add always starts at 120.
                edt_interval.setText("" + defaultInterval);

                til_ebdg_old_model.setVisibility(View.GONE);
                til_ebdg_old_serial.setVisibility(View.GONE);

                edt_sno.setText("" + AppConstants.ebdgSerial);
                edt_model_num.setText("" + AppConstants.ebdgModel);

                // Lists only gateways without a meter. setupGatewaySpinnerWithNewGateways leaves
                // the screen if there are none.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        gatewayList = database.gatewayDao().getGatewaysWithoutEbdg(AppConstants.projectId);
                        gatewayNames = new ArrayList<>();
                        gatewayNames.add("Select Gateway");
                        for (int i = 0; i < gatewayList.size(); i++)
                            gatewayNames.add(gatewayList.get(i).getSiteName());


                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setupGatewaySpinnerWithNewGateways();
                            }
                        });
                    }
                }).start();
            } else if (fromMode.equalsIgnoreCase("Replace-EBDG")) {
                // Replace mode locks the spinner to a gateway that already has a meter. It shows
                // the old serial and model recorded by img_replace as read-only, next to the new
                // ones from AppConstants.
                tv_title.setText("Replace EB/DG Meter");
                edt_interval.setFocusable(true);
                edt_interval.setClickable(true);

                edt_sno.setClickable(false);
                edt_sno.setFocusable(false);
                edt_sno.setLongClickable(false);
                edt_sno.setText("" + AppConstants.ebdgSerial);

                edt_model_num.setFocusable(false);
                edt_model_num.setClickable(false);
                edt_model_num.setLongClickable(false);
                edt_model_num.setText("" + AppConstants.ebdgModel);

                edt_interval.setText("" + AppConstants.ebdgInterval);

                linear_edit_replace.setVisibility(View.GONE);

                card_save_ebdg.setEnabled(true);
                sp_gateway.setEnabled(false);
                // Overrides the ebdgInterval set above, so a replacement always starts with an
                // interval of 10.
                edt_interval.setText("10");

                edt_ebdg_old_serial.setClickable(false);
                edt_ebdg_old_serial.setFocusable(false);
                edt_ebdg_old_serial.setLongClickable(false);

                edt_ebdg_old_model.setClickable(false);
                edt_ebdg_old_model.setFocusable(false);
                edt_ebdg_old_model.setLongClickable(false);

                til_ebdg_old_model.setVisibility(View.VISIBLE);
                til_ebdg_old_serial.setVisibility(View.VISIBLE);

                edt_sno.setText("" + AppConstants.ebdgSerial);
                edt_model_num.setText("" + AppConstants.ebdgModel);
                edt_ebdg_old_model.setText("" + AppConstants.oldEbdgModel);
                edt_ebdg_old_serial.setText("" + AppConstants.oldEbdgSerial);

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Uses the same query as view mode, so setupGatewaySpinner can reselect by
                        // name the gateway that was picked before the replace scan.
                        gatewayList = database.gatewayDao().getGatewaysWithEbdg(AppConstants.projectId);
                        gatewayNames = new ArrayList<>();
                        gatewayNames.add("Select Gateway");
                        for (int i = 0; i < gatewayList.size(); i++)
                            gatewayNames.add(gatewayList.get(i).getSiteName());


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
        }

        hideKeyboard(getActivity(), view);

        return view;
    }

    /**
     * The title doubles as the action key: "Update" or "Replace" in it decides which
     * write runs, and the match is case-sensitive.
     */
    private void showConfirmDialog(final String title, String message) {
        AlertDialog.Builder builder;
        // Lollipop and newer use the platform Material alert theme; older versions get the default
        // dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The update path serves both Add saves and view-mode saves made after
                        // img_edit.
                        if (title.contains("Update")) {
                            Thread worker = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // "0" marks a meter that has not been synced yet; it keeps that state
                                    String status = database.gatewayDao().findGatewayByMac(selectedGatewayId).getStatus();
                                    // Any other status, for example "3", is rewritten to "7"
                                    // before the update.
                                    if (!status.equalsIgnoreCase("0")) {
                                        status = "7";
                                    } else
                                        status = "0";

                                    // interval must be decimal integer text. The save click
                                    // refuses an empty or non-numeric value before this dialog
                                    // opens.
                                    database.gatewayDao().updateEbdgMeter(selectedGatewayId, AppConstants.ebdgSerial, Integer.parseInt(interval), AppConstants.ebdgModel, status);
                                    // The null activity check stops the UI step if the fragment
                                    // was detached while the write ran. Otherwise menu state 4 is
                                    // stored and the fragment is popped.
                                    FragmentActivity activity = getActivity();
                                    if (activity == null) return;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            prefs.setMenuState(4);
                                            getActivity().onBackPressed();
                                        }
                                    });
                                }
                            });
                            worker.start();
                        } else if (title.contains("Replace")) {
                            // The replace path writes the new serial, interval and model to the
                            // same gateway, without the status rewrite that the update path
                            // performs.
                            Thread worker = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    database.gatewayDao().replaceEbdgMeter(selectedGatewayId, AppConstants.ebdgSerial, Integer.parseInt(interval), AppConstants.ebdgModel);
                                    FragmentActivity activity = getActivity();
                                    if (activity == null) return;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            prefs.setMenuState(4);
                                            getActivity().onBackPressed();
                                        }
                                    });
                                }
                            });
                            worker.start();

                        } else {
                            // A title with neither word closes the dialog with no write and no
                            // toast.
                            return;
                        }

                        // Runs on the UI thread right after the worker starts, so it appears
                        // before the write completes; it shows for both the update and the replace
                        // path.
                        Toast.makeText(getActivity(), "EB/DG Meter Update Success", Toast.LENGTH_SHORT).show();

                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * Launches a ZXing scan through CaptureResActivity with camera id 0 and beep and barcode image
     * enabled, then pops this fragment. The prompt includes scanMode, for example "Scan a QR_Code
     * REPLACE-EBDG", and the result is delivered to the activity.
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
     * Builds the Add-mode spinner from gatewayNames. Unlike setupGatewaySpinner, it stores the
     * chosen position under the new-gateway preference and preselects nothing.
     */
    private void setupGatewaySpinnerWithNewGateways() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            gatewayAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item_single, gatewayNames);
        }

        sp_gateway.setAdapter(gatewayAdapter);


        sp_gateway.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder clears selectedGatewayId, as in setupGatewaySpinner.
                if (position != 0) {
                    // For example, position 2 picks gatewayList.get(1) and stores the string "2".
                    selectedGatewayId = gatewayList.get(position - 1).getMacId();
                    prefs.setNewGatewayPosition(position + "");
                } else {
                    selectedGatewayId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // A size of 1 means only the placeholder is present, so the DAO found no gateway without a
        // meter; the user is told and the fragment is popped.
        if (gatewayNames.size() == 1) {
            Toast.makeText(getActivity(), "No New Gateways are found to add this EBDG Meter", Toast.LENGTH_LONG).show();
            getActivity().onBackPressed();
        }
    }

    /**
     * Used in view and replace modes. It stores the chosen position under the gateway preference
     * and preselects the entry whose name equals AppConstants.selectedGatewayName.
     */
    private void setupGatewaySpinner() {
        gatewayAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item_single, gatewayNames);
        sp_gateway.setAdapter(gatewayAdapter);


        sp_gateway.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedGatewayId = gatewayList.get(position - 1).getMacId();
                    prefs.setGatewayPosition(position + "");
                } else {
                    selectedGatewayId = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // indexOf compares with equals, so the name must match exactly. Preselecting it is what
        // lets the listener above set selectedGatewayId while the spinner itself is disabled.
        int pos = gatewayNames.indexOf(AppConstants.selectedGatewayName);
        sp_gateway.setSelection(pos);


    }

    /**
     * Single click handler for the save card and the edit and replace icons, connected by the view
     * binding. Each branch first requires a selected gateway.
     */
    public void setViewOnClicks(View view) {
        switch (view.getId()) {
            case R.id.card_save_ebdg:
                // Kept in interval so that the confirm dialog's worker parses the same text that
                // is checked here.
                interval = edt_interval.getText().toString();
                if (selectedGatewayId.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please select a gateway", Toast.LENGTH_SHORT).show();
                } else {
                    // This is only a parse check: "abc", "" or " 120" show Invalid Entry and break
                    // out of the switch, while "120" passes and the parsed value is discarded.
                    try {
                        Integer.parseInt(interval);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "Invalid Entry", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // View mode reaches this point only after img_edit has enabled the save card,
                    // and it shares the Update dialog with Add. The titles carry the words that
                    // showConfirmDialog matches on.
                    if (fromMode.equalsIgnoreCase("Add") || fromMode.equalsIgnoreCase("EBDG")) {
                        showConfirmDialog("Update EbDg meter !", "Are you sure to update this Eb/Dg Meter to the selected Gateway?");
                    } else if (fromMode.equalsIgnoreCase("Replace-EbDg")) {
                        showConfirmDialog("Replace EbDg meter !", "Are you sure to replace this Eb/Dg Meter to the selected Gateway?");
                    }
                }

                break;
            case R.id.img_edit:
                if (selectedGatewayId.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please select a gateway", Toast.LENGTH_SHORT).show();
                    break;
                }
                // The DAO lookup runs on a worker thread. Status "0" blocks editing with a toast;
                // any other status makes the interval and save card active on the UI thread.
                Thread editCheck = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String status = database.gatewayDao().findGatewayByMac(selectedGatewayId).getStatus();
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        if (status.equalsIgnoreCase("0")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Please sync the EB/DG Meter before editing", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {


                                    tv_title.setText("Edit EB/DG Meter");
                                    tv_save.setText("UPDATE");

                                    edt_interval.setClickable(true);
                                    edt_interval.setFocusableInTouchMode(true);
                                    edt_interval.setFocusable(true);
                                    Toast.makeText(getActivity(), "Editing Enabled", Toast.LENGTH_SHORT).show();
                                    card_save_ebdg.setEnabled(true);
                                    card_save_ebdg.setCardBackgroundColor(Color.parseColor("#00A0E3"));
                                    // The gateway stays locked while editing, so the update goes
                                    // to the gateway being shown.
                                    sp_gateway.setEnabled(false);
                                }
                            });
                        }
                    }
                });

                editCheck.start();

                break;
            case R.id.img_replace:
                if (selectedGatewayId.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity(), "Please select a gateway", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Same status gate as edit. On success, the current serial and model become the
                // old ones that Replace mode displays, and scanMode marks the scan as a
                // replacement.
                Thread replaceCheck = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String status = database.gatewayDao().findGatewayByMac(selectedGatewayId).getStatus();
                        FragmentActivity activity = getActivity();
                        if (activity == null) return;
                        if (status.equalsIgnoreCase("0")) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Please sync the EB/DG Meter before replacing", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AppConstants.scanMode = "REPLACE-EBDG";
                                    AppConstants.oldEbdgSerial = AppConstants.ebdgSerial;
                                    AppConstants.oldEbdgModel = AppConstants.ebdgModel;

                                    // openQrScanner pops this fragment right after starting the
                                    // scan.
                                    openQrScanner();

                                }
                            });
                        }
                    }
                });

                replaceCheck.start();

                break;
        }
    }
}
