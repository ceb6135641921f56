/*
 * Shows one gateway's configuration in three modes, chosen by the "from" argument: "Gateway" loads
 * a stored record read-only (with an edit button), "Add" starts a blank form with default numbers,
 * and "replace-gateway" loads the old gateway's record so it can be saved under a newly scanned
 * MAC. Database work runs on plain worker threads and hands results back through runOnUiThread.
 * The mutable String fields are the form's working state: filled from the database, from the text
 * boxes on save, or from the spinner listeners, and read by buildGatewayEntity. Saving goes from
 * validation, to a confirm* count check, to showConfirmDialog, and then to an insert, update or
 * replace query. The static AppConstants values (MAC ids, project id, scan mode, device limit)
 * carry the context between these steps.
 */
package com.gartedex.elconfig.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartedex.elconfig.CaptureResActivity;
import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.roomDB.Channel;
import com.gartedex.elconfig.roomDB.DatabaseProvider;
import com.gartedex.elconfig.roomDB.GatewayDatabase;
import com.gartedex.elconfig.roomDB.GatewayForm;
import com.gartedex.elconfig.roomDB.Groups;
import com.gartedex.elconfig.roomDB.PrepaidMeter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.zxing.integration.android.IntentIntegrator;

public class GatewayFormFragment extends Fragment {

    /**
     * Created in onCreateView; used on save to set the refresh flag and to read the user id
     * stamped on the built form.
     */
    AppPreferences prefs;
    /**
     * The view fields are bound by ButterKnife.bind in onCreateView and are null before that, so
     * no method touching them may run before the view is created.
     */
    @BindView(R.id.edt_gusername)
    EditText edt_gusername;
    @BindView(R.id.edt_gpswd)
    EditText edt_gpswd;
    @BindView(R.id.edt_num_device)
    EditText edt_num_device;
    @BindView(R.id.edt_gname)
    EditText edt_gname;
    @BindView(R.id.edt_location)
    EditText edt_location;
    @BindView(R.id.edt_description)
    EditText edt_description;
    @BindView(R.id.edt_res_timeout)
    EditText edt_res_timeout;
    @BindView(R.id.edt_ideal_timeout)
    EditText edt_ideal_timeout;
    @BindView(R.id.edt_d2d_timeout)
    EditText edt_d2d_timeout;
    @BindView(R.id.edt_loginterval)
    EditText edt_loginterval;
    @BindView(R.id.edt_recovery_interval)
    EditText edt_recovery_interval;
    @BindView(R.id.edt_network_id)
    EditText edt_network_id;
    @BindView(R.id.sp_retry)
    Spinner sp_retry;
    @BindView(R.id.sp_timezone)
    Spinner sp_timezone;
    @BindView(R.id.sp_channel_no)
    Spinner sp_channel_no;
    @BindView(R.id.card_save_gateway)
    CardView card_save_gateway;
    @BindView(R.id.edt_oldgmacid)
    EditText edt_oldgmacid;
    @BindView(R.id.til_oldgmacid)
    TextInputLayout til_oldgmacid;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sw_loglive)
    Switch sw_loglive;
    @BindView(R.id.linear_edit_replace)
    LinearLayout linear_edit_replace;
    @BindView(R.id.sp_eb_db_category)
    Spinner sp_eb_db_category;
    /**
     * Working copy of the form. loadGatewayFields fills it from the database, setViewClicks fills
     * it from the text boxes, and the spinner listeners fill the selection fields.
     * buildGatewayEntity reads it to build the entity.
     */
    String gatewayUserName = "";
    String gatewayPassword = "";
    String deviceCount = "";
    String gatewayName = "";
    String location = "";
    String description = "";
    /**
     * Chosen retry count as text. The "Select Retry" placeholder row sets it to empty, which the
     * save validation rejects; the "0" default only matters until a spinner selection arrives.
     */
    String retryValue = "0";
    String responseTimeout = "0";
    String idealTimeout = "0";
    String device2DeviceTimeout = "0";
    /**
     * Set to "false" just before the entity is built on save, and stored as the live status.
     */
    String loggerLive = "";
    String logInterval = "0";
    String recoveryInterval = "0";
    String networkId = "0";
    /**
     * Channel number of the selected channel row; empty when the placeholder row is selected.
     */
    String channelValue = "";
    String channelLabel;
    String timezoneLabel;
    /**
     * Offset string of the selected time zone, taken from the "offset" key of the timezone JSON.
     * loadGatewayFields also sets it from the stored record so setupTimezoneSpinner can find the
     * matching row.
     */
    String timezoneOffset = "";
    /**
     * Rows loaded by loadGroups and loadChannels on a worker thread; the spinner setup methods
     * read them afterwards on the UI thread.
     */
    List<Groups> groupItems;
    List<Channel> channelItems;
    /**
     * Group id as text (an int turned into a String); empty means the placeholder row is selected,
     * and save then stops with "Please select a group".
     */
    String groupValue = "";
    String groupLabel = "";
    /**
     * Each name list runs parallel to its id or offset list: position i in the spinner maps to
     * element i of both lists, and position 0 is always the placeholder, paired with "0".
     */
    ArrayList<String> timezoneNames, channelNames;
    ArrayList<String> timezoneOffsets, channelIds;
    ArrayList<String> retryOptions;
    ArrayAdapter timezoneAdapter, channelAdapter, retryAdapter, groupAdapter;
    @BindView(R.id.sp_groups)
    Spinner sp_groups;
    ArrayList<String> groupNames, groupIds;
    /**
     * One of "Gateway", "Add" or "replace-gateway", read from the arguments. Some checks compare
     * it exactly and others ignore case, so the argument should match these spellings.
     */
    String fromMode = "";
    /**
     * Raw JSON array text of time zones, each object with "text" and "offset" keys. It must be set
     * before setupTimezoneSpinner is called.
     */
    String timezoneJson;
    /**
     * Inclusive bounds applied in setViewClicks, in the units shown there: seconds for the
     * response timeout and milliseconds for the idle and device-to-device timeouts. The Add branch
     * also uses the minimums as starting values.
     */
    Integer responseTimeoutMin = 2;
    Integer responseTimeoutMax = 20;
    Integer idealTimeoutMin = 100;
    Integer idealTimeoutMax = 2000;
    Integer device2DeviceTimeoutMin = 1000;
    Integer device2DeviceTimeoutMax = 3000;
    /**
     * Log interval has only an upper bound of 1440 minutes; any non-empty value up to that passes.
     */
    Integer logIntervalMax = 1440;
    Integer networkIdMin = 2;
    Integer networkIdMax = 100000;
    /**
     * Recovery interval must be 0 or lie within 360 to 1440 minutes inclusive; the zero case is
     * handled apart in the save validation.
     */
    Integer recoveryIntervalMax = 1440;
    Integer recoveryIntervalMin = 360;
    DatabaseProvider databaseProvider;
    /**
     * Starts at 60 and is the Add default. The device-count watcher overwrites it with each
     * computed interval, and clearing the device count puts the last value back into the log
     * interval box.
     */
    Integer defaultLogInterval = 60;

    /**
     * Room-style database handle from DatabaseProvider; every gatewayDao call in this class runs
     * on a background Thread, never on the UI thread.
     */
    GatewayDatabase database;

    public GatewayFormFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Binds the views, reads the mode, and fills the form for that mode. It also attaches the two
     * text watchers that act on the password and the device count.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        final View view = inflater.inflate(R.layout.fragment_gayeway_form, null);
        ButterKnife.bind(this, view);
        prefs = new AppPreferences(getActivity());

        // The caller must put a "from" string in the arguments. A value other than the three
        // handled modes leaves the spinners empty, and the save button then validates against
        // blank selections.
        fromMode = getArguments().getString("from");
        databaseProvider = new DatabaseProvider();

        // The database handle must be ready before the mode branches below start, because each
        // branch starts worker threads that query it at once.
        database = databaseProvider.getDatabase(getActivity());
        // View mode: the stored record for AppConstants.gatewayMacId is shown locked, and the
        // old-MAC field is hidden because it only applies to replacement.
        if (fromMode.equalsIgnoreCase("Gateway")) {
            tv_title.setText("View Gateway" + " - " + AppConstants.gatewayMacId);
            til_oldgmacid.setVisibility(View.GONE);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs on the worker thread because it queries the database. A missing
                        // record throws inside it, and the catch below turns that into a toast.
                        loadGatewayFields("Gateway");
                        Activity activity = getActivity();
                        // The fragment may have been detached while the query ran; getActivity
                        // then returns null and the result is dropped.
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The Handler is created on the UI thread, so the delayed task
                                // also runs there: the form is filled and locked one second after
                                // the data arrives. getActivity is checked again because the
                                // fragment can detach during that second.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() == null) return;
                                        populateForm();
                                        // populateForm must come first so the loaded values are in
                                        // the boxes before setFieldsReadOnly disables them.
                                        setFieldsReadOnly("Gateway");
                                    }
                                }, 1000);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
        } else if (fromMode.equalsIgnoreCase("Add")) {
            // Add mode hides both the old-MAC field and the edit/replace row, because there is no
            // stored record yet.
            tv_title.setText("Add Gateway" + " - " + AppConstants.gatewayMacId);
            til_oldgmacid.setVisibility(View.GONE);
            linear_edit_replace.setVisibility(View.GONE);
            // Starting values: log interval 60, response timeout 2, idle timeout 100, recovery
            // interval 360 and network id 2. Each of these passes the range checks in
            // setViewClicks unchanged.
            edt_loginterval.setText("" + defaultLogInterval);
            edt_res_timeout.setText("" + responseTimeoutMin);
            edt_ideal_timeout.setText("" + idealTimeoutMin);
            // 2000 lies within device2DeviceTimeoutMin (1000) and device2DeviceTimeoutMax (3000),
            // so this default passes validation as well.
            edt_d2d_timeout.setText("2000");
            edt_recovery_interval.setText("" + recoveryIntervalMin);
            edt_network_id.setText("" + networkIdMin);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // If this MAC already has a record in the current project, the form is not set
                    // up; a dialog sends the user back to the project view instead.
                    if (database.gatewayDao().listGatewaysByMacAndProject(AppConstants.gatewayMacId, AppConstants.projectId).size() > 0) {
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMacIdExistsDialog();
                            }
                        });
                    } else {
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The spinners are only built when the MAC is new, so a duplicate
                                // MAC leaves an unusable form behind the dialog.
                                timezoneJson = AppConstants.getTimezoneJson(getActivity());
                                setupTimezoneSpinner();
                                loadChannels();
                                setupRetrySpinner();
                                loadGroups();
                            }
                        });
                    }
                }
            }).start();
        } else if (fromMode.equalsIgnoreCase("replace-gateway")) {
            // Replace mode saves the stored configuration of AppConstants.oldGatewayMacId under
            // the newly scanned AppConstants.gatewayMacId, so both MACs are shown.
            tv_title.setText("Replace Gateway" + " - " + AppConstants.gatewayMacId);
            tv_save.setText("REPLACE");
            linear_edit_replace.setVisibility(View.GONE);
            til_oldgmacid.setVisibility(View.VISIBLE);
            edt_oldgmacid.setText(AppConstants.oldGatewayMacId);
            // The spinners are built here with empty selections, then rebuilt by populateForm once
            // the old record has loaded, so their final selection matches the stored values.
            timezoneJson = AppConstants.getTimezoneJson(getActivity());
            setupTimezoneSpinner();
            loadChannels();
            setupRetrySpinner();
            loadGroups();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // With "replace-gateway" the record is looked up by the old MAC, not the
                        // scanned one.
                        loadGatewayFields("replace-gateway");
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                populateForm();
                                // In this mode setFieldsReadOnly leaves username and password
                                // editable and the save card enabled.
                                setFieldsReadOnly("replace-gateway");
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        Activity activity = getActivity();
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "Something went wrong!", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
        }

        // Strips characters the password must not contain. Calling setText inside onTextChanged
        // fires this watcher again. Each pass removes every copy of the first forbidden character
        // it finds, so a string such as "a&b@c" is cleaned in two passes to "abc", with one toast
        // per pass. The cursor is moved to the end after each change.
        edt_gpswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable edittext) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Checks run in a fixed order and only one character class is handled per call;
                // the others are removed by the calls re-entered through setText.
                if (edt_gpswd.getText().toString().contains("&")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace("&", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\"&\"" + " not allowed here", Toast.LENGTH_SHORT).show();

                } else if (edt_gpswd.getText().toString().contains("@")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace("@", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\"@\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains(".")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace(".", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\".\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains(",")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace(",", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\",\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains(":")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace(":", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\":\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains("%")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace("%", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\"%\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains(";")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace(";", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\";\"" + " not allowed here", Toast.LENGTH_SHORT).show();

                } else if (edt_gpswd.getText().toString().contains("<")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace("<", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\"<\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains(">")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace(">", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\">\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains("{")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace("{", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\"{\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains("}")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace("}", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\"}\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains("\"")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace("\"", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\"\"\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains("'")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace("'", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\"'\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains("+")) {
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace("+", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Special Character " + "\"+\"" + " not allowed here", Toast.LENGTH_SHORT).show();
                } else if (edt_gpswd.getText().toString().contains(" ")) {
                    // Spaces are handled last; they are removed only once no other forbidden
                    // character is left.
                    edt_gpswd.setText(edt_gpswd.getText().toString().replace(" ", ""));
                    edt_gpswd.setSelection(edt_gpswd.getText().length());
                    Toast.makeText(getActivity(), "Space is not allowed here", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Recomputes the log interval each time the device count changes. Because populateForm
        // sets the device count before the log interval, a stored log interval overwrites the
        // computed one when a record is shown.
        edt_num_device.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box skips the calculation; parsing empty text would throw.
                if (!edt_num_device.getText().toString().equals("")) {
                    // Log interval is 18% of the device count, rounded up on the first two decimals
                    double interval = (Integer.parseInt(edt_num_device.getText().toString()) * (18.0 / 100));
                    // Example: 100 devices give 100 × 0.18 = 18.0, text "18.0", parts "18" and
                    // "0"; the fraction is 0, so the box gets "18".
                    String intervalText = interval + "";
                    // A double from a whole-number product always prints with a '.' here, so
                    // intervalParts[1] exists. Very large counts would print in exponent form and
                    // break the parse.
                    String[] intervalParts = intervalText.split("\\.");
                    int roundedInterval;
                    // Double.toString may give one fractional digit ("18.0") or
                    // several ("0.18"), so the digit count is checked before reading two
                    // characters. Example: 5 devices give 0.9, fraction "9", which is above 0, so
                    // the interval becomes 1.
                    if (intervalParts[1].length() > 1) {
                        // Only the first two fractional digits decide the rounding. Example: 1
                        // device gives 0.18; "18" is above 0, so the interval becomes 0 + 1 = 1. A
                        // fraction that begins "00" is cut off instead of rounded up.
                        String firstTwoDecimals = "" + intervalParts[1].charAt(0) + intervalParts[1].charAt(1);
                        if (Integer.parseInt(firstTwoDecimals) > 0) {
                            roundedInterval = Integer.parseInt(intervalParts[0]) + 1;
                            edt_loginterval.setText("" + roundedInterval);
                        } else {
                            roundedInterval = Integer.parseInt(intervalParts[0]);
                            edt_loginterval.setText(intervalParts[0]);

                        }
                    } else {
                        // A single fractional digit is parsed on its own; "0" keeps the whole
                        // part, and any other digit adds one.
                        if (Integer.parseInt(intervalParts[1]) > 0) {
                            roundedInterval = Integer.parseInt(intervalParts[0]) + 1;
                            edt_loginterval.setText("" + roundedInterval);
                        } else {
                            roundedInterval = Integer.parseInt(intervalParts[0]);
                            edt_loginterval.setText(intervalParts[0]);

                        }
                    }

                    // Remembered so the else branch below can restore it when the box is cleared.
                    defaultLogInterval = roundedInterval;
                } else {
                    // An empty device count puts back the last computed interval, or 60 if none
                    // has been computed yet.
                    edt_loginterval.setText("" + defaultLogInterval);
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        return view;
    }

    /**
     * Checks device limits on a worker thread before asking for confirmation. deviceCount must be
     * at least the number of prepaid meters already linked to this MAC. Added to the meters of the
     * project's other gateways, it must not exceed AppConstants.maxDeviceCount. Example with a
     * limit of 100: 90 meters on other gateways and a count of 12 give 102, which is refused.
     */
    public void confirmAddGateway(final GatewayForm gateway) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // deviceCount here is the text read in setViewClicks, which already passed the
                // non-empty, non-zero check.
                List<PrepaidMeter> addedMeters = database.gatewayDao().getPrepaidMeters(AppConstants.gatewayMacId, AppConstants.projectId);
                if (Integer.parseInt(deviceCount) >= addedMeters.size()) {
                    List<?> currentAddedGateways = database.gatewayDao().getMetersOfOtherGateways(AppConstants.gatewayMacId, AppConstants.projectId);
                    // The limit holds when the sum is equal; with a limit of 100, 90 + 10 is
                    // allowed.
                    if (Integer.parseInt(deviceCount) + currentAddedGateways.size() <= AppConstants.maxDeviceCount) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The "Insert" word in the title is what showConfirmDialog uses to
                                // choose the insert path.
                                showConfirmDialog("Insert - " + gatewayName, "Are you sure to add a new gateway?", gateway);
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "Overall only " + AppConstants.maxDeviceCount + " devices are allowed to add for this project", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "No Of Device should be greater than or equal to PrepaidMeter Count which are already added", Toast.LENGTH_LONG).show();
                        }
                    });
                }

            }
        }).start();

    }

    /**
     * Same two checks as confirmAddGateway, but against the old MAC, because the existing meters
     * stay linked to it until moveMetersToGateway runs after confirmation.
     */
    public void confirmReplaceGateway(final GatewayForm gateway) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<PrepaidMeter> addedMeters = database.gatewayDao().getPrepaidMeters(AppConstants.oldGatewayMacId, AppConstants.projectId);
                if (Integer.parseInt(deviceCount) >= addedMeters.size()) {
                    List<?> currentAddedGateways = database.gatewayDao().getMetersOfOtherGateways(AppConstants.oldGatewayMacId, AppConstants.projectId);
                    if (Integer.parseInt(deviceCount) + currentAddedGateways.size() <= AppConstants.maxDeviceCount) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The "Replace" word in the title selects the replace path in
                                // showConfirmDialog.
                                showConfirmDialog("Replace - " + gatewayName, "Are you sure to replace and update with this gateway?", gateway);
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "Overall only " + AppConstants.maxDeviceCount + " devices are allowed to add for this project", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "No Of Device should be greater than or equal to PrepaidMeter Count which are already added", Toast.LENGTH_LONG).show();
                        }
                    });
                }

            }
        }).start();


    }

    /**
     * Opens the ZXing capture screen through the hosting activity, so the scan result goes back to
     * that activity. This fragment is then popped with onBackPressed.
     */
    private void openQrScanner() {
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        // AppConstants.scanMode is shown in the prompt; img_replace sets it to "REPLACE-GATEWAY"
        // just before calling this.
        integrator.setPrompt("Scan a QR_Code " + AppConstants.scanMode);
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(true);
        integrator.setCaptureActivity(CaptureResActivity.class);
        integrator.initiateScan();
        getActivity().onBackPressed();
    }

    /**
     * Fixed retry choices 1 to 3 behind a placeholder at position 0. For the view and replace
     * modes, the stored retry is matched by its text: a stored retry of 2 becomes "2", which is
     * position 2.
     */
    private void setupRetrySpinner() {
        retryOptions = new ArrayList<>();
        retryOptions.add("Select Retry");
        retryOptions.add("1");
        retryOptions.add("2");
        retryOptions.add("3");
        retryAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_single, retryOptions);
        sp_retry.setAdapter(retryAdapter);
        sp_retry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Cleared first so that choosing the placeholder leaves retryValue empty, which
                // blocks saving.
                retryValue = "";
                if (position != 0) {
                    retryValue = retryOptions.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Add mode leaves the spinner on the placeholder, so the user has to pick a retry.
        if (fromMode.equals("Gateway") || fromMode.equalsIgnoreCase("replace-gateway")) {
            int selection = retryOptions.indexOf(retryValue);
            sp_retry.setSelection(selection);
        }
    }

    /**
     * Fills the time zone spinner from timezoneJson, keeping names and offsets in parallel lists.
     * If the JSON fails to parse, only the rows read before the error are kept, and at least the
     * placeholder.
     */
    private void setupTimezoneSpinner() {
        timezoneNames = new ArrayList<>();
        timezoneOffsets = new ArrayList<>();
        timezoneNames.add("Select TimeZone");
        // Placeholder offset "0" keeps the two lists the same length, so the spinner position
        // indexes both.
        timezoneOffsets.add("0");
        try {
            JSONArray jsonArray = new JSONArray(timezoneJson);
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONObject jsonObj = jsonArray.getJSONObject(index);
                timezoneNames.add(jsonObj.getString("text"));
                timezoneOffsets.add(jsonObj.getString("offset"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        timezoneAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_single, timezoneNames);
        sp_timezone.setAdapter(timezoneAdapter);
        sp_timezone.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder clears both label and offset, and save then stops with
                // "Please select a TimeZone".
                if (position != 0) {
                    timezoneLabel = timezoneNames.get(position);
                    timezoneOffset = timezoneOffsets.get(position);

                } else {
                    timezoneLabel = "";
                    timezoneOffset = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        try {
            if (fromMode.equalsIgnoreCase("Gateway") || fromMode.equalsIgnoreCase("replace-gateway") && timezoneOffsets.contains(timezoneOffset)) {
                int selection = timezoneOffsets.indexOf(timezoneOffset);
                sp_timezone.setSelection(selection);
            } else if (fromMode.equalsIgnoreCase("Add") || fromMode.equalsIgnoreCase("replace-gateway")) {
                // New gateways, and replaced ones until loaded, preselect entry 74. This depends
                // on the order of the JSON from getTimezoneJson.
                sp_timezone.setSelection(74);
            }

        } catch (Exception e) {
            Toast.makeText(getActivity(), "TimeZone!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Replaces channelItems with an empty list, then loads the channel table on a worker thread
     * and builds the spinner on the UI thread. The spinner is not built if the fragment has
     * detached.
     */
    private void loadChannels() {
        channelItems = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                channelItems = database.gatewayDao().getChannels();
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setupChannelSpinner();
                    }
                });
            }
        }).start();


    }

    /**
     * Same pattern as loadChannels, but only groups of AppConstants.projectId are loaded.
     */
    private void loadGroups() {
        groupItems = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                groupItems = database.gatewayDao().getGroupsByProject(AppConstants.projectId);
                Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setupGroupSpinner();
                    }
                });
            }
        }).start();


    }

    /**
     * Spinner rows show the channel frequency, while the stored value is the channel number at the
     * same position. In the view and replace modes, the stored channelValue is looked up in
     * channelIds to restore the selection.
     */
    private void setupChannelSpinner() {
        channelNames = new ArrayList<>();
        channelIds = new ArrayList<>();
        channelNames.add("Select Channel");
        channelIds.add("0");
        for (int index = 0; index < channelItems.size(); index++) {
            channelIds.add(channelItems.get(index).getChannelNo());
            channelNames.add(channelItems.get(index).getChannelFrequency());
        }
        channelAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_single, channelNames);
        sp_channel_no.setAdapter(channelAdapter);
        sp_channel_no.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears both fields, so save then stops with "Please select Channel".
                if (position != 0) {
                    channelValue = channelIds.get(position);
                    channelLabel = channelNames.get(position);
                } else {
                    channelValue = "";
                    channelLabel = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        try {
            if (fromMode.equals("Gateway") || fromMode.equalsIgnoreCase("replace-gateway")) {
                int selection = channelIds.indexOf(channelValue);
                sp_channel_no.setSelection(selection);
            }

        } catch (Exception e) {
            Toast.makeText(getActivity(), "Channel!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Group rows show the group name; groupIds holds the numeric id as text, so a stored id is
     * matched after loadGatewayFields turns it into a String as well.
     */
    private void setupGroupSpinner() {
        groupIds = new ArrayList<>();
        groupNames = new ArrayList<>();
        groupNames.add("Select a Group");
        groupIds.add("0");
        for (int index = 0; index < groupItems.size(); index++) {
            groupNames.add(groupItems.get(index).getGroupName());
            groupIds.add(groupItems.get(index).getGroupId() + "");
        }
        groupAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_single, groupNames);
        sp_groups.setAdapter(groupAdapter);
        sp_groups.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // groupLabel is stored alongside the id as the group name by buildGatewayEntity.
                if (position != 0) {
                    groupValue = groupIds.get(position);
                    groupLabel = groupNames.get(position);
                } else {
                    groupValue = "";
                    groupLabel = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        try {
            if (fromMode.equals("Gateway") || fromMode.equalsIgnoreCase("replace-gateway")) {
                int selection = groupIds.indexOf(groupValue);
                sp_groups.setSelection(selection);
            }

        } catch (Exception e) {
            Toast.makeText(getActivity(), "Groups!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Locks the form after a record is shown. Click and long-click are turned off for every text
     * box, and focus for all boxes except username and password in replace mode. The spinners,
     * group included, are disabled. The save card is enabled and blue only for replacement, and
     * disabled and grey otherwise.
     */
    private void setFieldsReadOnly(String fromMode) {
        edt_gusername.setClickable(false);
        edt_gusername.setLongClickable(false);
        edt_gpswd.setClickable(false);
        edt_gpswd.setLongClickable(false);
        edt_num_device.setClickable(false);
        edt_num_device.setLongClickable(false);
        edt_gname.setClickable(false);
        edt_gname.setLongClickable(false);
        edt_location.setClickable(false);
        edt_location.setLongClickable(false);
        edt_description.setClickable(false);
        edt_description.setLongClickable(false);
        edt_res_timeout.setClickable(false);
        edt_res_timeout.setLongClickable(false);
        edt_ideal_timeout.setClickable(false);
        edt_ideal_timeout.setLongClickable(false);
        edt_d2d_timeout.setClickable(false);
        edt_d2d_timeout.setLongClickable(false);
        edt_loginterval.setClickable(false);
        edt_loginterval.setLongClickable(false);
        edt_recovery_interval.setClickable(false);
        edt_recovery_interval.setLongClickable(false);
        edt_network_id.setClickable(false);
        edt_network_id.setLongClickable(false);


        sp_retry.setClickable(false);
        sp_channel_no.setClickable(false);
        sp_timezone.setClickable(false);
        // The argument shadows the field of the same name; callers pass "Gateway" or
        // "replace-gateway".
        if (fromMode.contains("replace-gateway")) {
            edt_gusername.setFocusable(true);
            edt_gpswd.setFocusable(true);
            // Posted 1.5 seconds later on the UI thread, after the "Editing Disabled" toast shown
            // at the end of this method.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    Toast.makeText(getActivity(), "Only Gateway Username / Gateway Password can able to edit in replace gateway", Toast.LENGTH_LONG).show();
                }
            }, 1500);

            card_save_gateway.setEnabled(true);
            card_save_gateway.setBackgroundColor(Color.parseColor("#00A0E3"));
        } else {
            edt_gusername.setFocusable(false);
            edt_gpswd.setFocusable(false);
            card_save_gateway.setEnabled(false);
            card_save_gateway.setBackgroundColor(Color.GRAY);
        }
        // setFocusable(false) also clears focusable-in-touch-mode, which is why enableEditing has
        // to set touch-mode focus again.
        edt_num_device.setFocusable(false);
        edt_num_device.setLongClickable(false);
        edt_gname.setFocusable(false);
        edt_gname.setLongClickable(false);
        edt_location.setFocusable(false);
        edt_location.setLongClickable(false);
        edt_description.setFocusable(false);
        edt_description.setLongClickable(false);
        edt_res_timeout.setFocusable(false);
        edt_res_timeout.setLongClickable(false);
        edt_ideal_timeout.setFocusable(false);
        edt_ideal_timeout.setLongClickable(false);
        edt_d2d_timeout.setFocusable(false);
        edt_d2d_timeout.setLongClickable(false);
        edt_loginterval.setFocusable(false);
        edt_loginterval.setLongClickable(false);
        edt_recovery_interval.setFocusable(false);
        edt_recovery_interval.setLongClickable(false);
        edt_network_id.setFocusable(false);
        edt_network_id.setLongClickable(false);


        // Disabling the spinners stops selection changes, so the loaded retry, channel, time zone
        // and group cannot be altered in these modes.
        sp_retry.setEnabled(false);
        sp_channel_no.setEnabled(false);
        sp_timezone.setEnabled(false);
        sp_groups.setEnabled(false);
        Toast.makeText(getActivity(), "Editing Disabled", Toast.LENGTH_SHORT).show();
    }

    /**
     * Must run off the UI thread because it queries the database directly. It only copies the
     * stored record into the working fields and touches no views; populateForm shows them later. A
     * missing record makes it throw, which its callers catch.
     */
    public void loadGatewayFields(String mode) throws Exception {
        // Replace mode reads the old MAC's record, and view mode reads the current MAC's; both are
        // scoped to AppConstants.projectId.
        GatewayForm gatewayForm = mode.equalsIgnoreCase("replace-gateway") ? database.gatewayDao().findGatewayByMacAndProject(AppConstants.oldGatewayMacId, AppConstants.projectId) : database.gatewayDao().findGatewayByMacAndProject(AppConstants.gatewayMacId, AppConstants.projectId);

        gatewayUserName = gatewayForm.getUserName();
        gatewayPassword = gatewayForm.getPassword();
        deviceCount = gatewayForm.getTotalMeters() + "";
        gatewayName = gatewayForm.getSiteName();
        location = gatewayForm.getLocationName();
        description = gatewayForm.getDescription();
        responseTimeout = gatewayForm.getResponseTimeout();
        idealTimeout = gatewayForm.getIdealTimeout();
        device2DeviceTimeout = gatewayForm.getDeviceTimeout();
        logInterval = gatewayForm.getLogInterval();
        recoveryInterval = gatewayForm.getRecoveryInterval();
        networkId = gatewayForm.getNetworkId();
        // Retry and group id are ints in the record and become text here, so the spinner setup can
        // find them with indexOf on its String lists.
        retryValue = gatewayForm.getRetry() + "";
        channelValue = gatewayForm.getChannelNo();
        timezoneOffset = gatewayForm.getTimeZone();
        loggerLive = gatewayForm.getLiveStatus();
        groupValue = gatewayForm.getGroupId() + "";
        groupLabel = gatewayForm.getGroupName();

    }

    /**
     * Copies the working fields into the text boxes, then rebuilds all four spinners so they
     * select the stored values. It must run on the UI thread after loadGatewayFields.
     */
    public void populateForm() {
        edt_gname.setText(gatewayName);
        edt_gusername.setText(gatewayUserName);
        // Setting the password fires the password watcher, so any forbidden characters in a stored
        // password are removed from the box.
        edt_gpswd.setText(gatewayPassword);
        // Setting the device count fires its watcher and overwrites the log interval box; the
        // stored log interval set a few lines later replaces that value.
        edt_num_device.setText(deviceCount);
        edt_location.setText(location);
        edt_description.setText(description);
        edt_res_timeout.setText(responseTimeout);
        edt_ideal_timeout.setText(idealTimeout);
        edt_d2d_timeout.setText(device2DeviceTimeout);
        edt_loginterval.setText(logInterval);
        edt_recovery_interval.setText(recoveryInterval);
        edt_network_id.setText(networkId);
        // The timezone JSON is read again here because the view path never loaded it before this
        // point.
        timezoneJson = AppConstants.getTimezoneJson(getActivity());
        setupTimezoneSpinner();
        loadChannels();
        setupRetrySpinner();
        loadGroups();
    }


    /**
     * Unlocks the form after the edit button is pressed. It makes the text boxes clickable and
     * focusable again, enables the retry, time zone and group spinners, and enables the save card.
     * Network id and the channel spinner stay as setFieldsReadOnly left them.
     */
    private void enableEditing() {
        edt_gusername.setClickable(true);
        edt_gpswd.setClickable(true);
        edt_num_device.setClickable(true);
        edt_gname.setClickable(true);
        edt_location.setClickable(true);
        edt_description.setClickable(true);
        edt_res_timeout.setClickable(true);
        edt_ideal_timeout.setClickable(true);
        edt_d2d_timeout.setClickable(true);
        edt_loginterval.setClickable(true);
        edt_recovery_interval.setClickable(true);
        sp_retry.setClickable(true);
        sp_timezone.setClickable(true);

        // Turning touch-mode focus back on is what lets a tap open the keyboard again after
        // setFocusable(false) cleared it.
        edt_gusername.setFocusableInTouchMode(true);
        edt_gpswd.setFocusableInTouchMode(true);
        edt_num_device.setFocusableInTouchMode(true);
        edt_gname.setFocusableInTouchMode(true);
        edt_location.setFocusableInTouchMode(true);
        edt_description.setFocusableInTouchMode(true);
        edt_res_timeout.setFocusableInTouchMode(true);
        edt_ideal_timeout.setFocusableInTouchMode(true);
        edt_d2d_timeout.setFocusableInTouchMode(true);
        edt_loginterval.setFocusableInTouchMode(true);
        edt_recovery_interval.setFocusableInTouchMode(true);


        edt_gusername.setFocusable(true);
        edt_gpswd.setFocusable(true);
        edt_num_device.setFocusable(true);
        edt_gname.setFocusable(true);
        edt_location.setFocusable(true);
        edt_description.setFocusable(true);
        edt_res_timeout.setFocusable(true);
        edt_ideal_timeout.setFocusable(true);
        edt_d2d_timeout.setFocusable(true);
        edt_loginterval.setFocusable(true);
        edt_recovery_interval.setFocusable(true);
        sp_retry.setFocusable(true);
        sp_timezone.setFocusable(true);
        sp_groups.setFocusable(true);
        sp_retry.setEnabled(true);
        sp_timezone.setEnabled(true);
        sp_groups.setEnabled(true);

        // Same blue and enabled state that setFieldsReadOnly gives the card in replace mode.
        card_save_gateway.setEnabled(true);
        card_save_gateway.setBackgroundColor(Color.parseColor("#00A0E3"));
        Toast.makeText(getActivity(), "Editing Enabled", Toast.LENGTH_SHORT).show();

    }

    /**
     * Called when the confirm dialog's positive button is pressed, before the save thread starts.
     */
    public void clearAllFocus() {
        edt_gusername.clearFocus();
        edt_gpswd.clearFocus();
        edt_num_device.clearFocus();
        edt_gname.clearFocus();
        edt_location.clearFocus();
        edt_description.clearFocus();
        edt_res_timeout.clearFocus();
        edt_ideal_timeout.clearFocus();
        edt_d2d_timeout.clearFocus();
        edt_loginterval.clearFocus();
        edt_recovery_interval.clearFocus();
        edt_network_id.clearFocus();
        sp_retry.clearFocus();
        sp_channel_no.clearFocus();
        sp_timezone.clearFocus();
    }

    /**
     * Asks for confirmation and then writes on a worker thread. The path is chosen by the word in
     * the title: "Insert" adds a record, "Update" rewrites the current MAC's record, and "Replace"
     * moves the old record and its meters to the new MAC. Each successful path sets the refresh
     * flag to 1 and pops the fragment.
     */
    private void showConfirmDialog(final String title, String message, final GatewayForm form) {
        AlertDialog.Builder builder;
        // On Lollipop and later the platform Material alert theme is used; older versions fall
        // back to the default dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                clearAllFocus();
                Thread saveThread;

                // The title words come from confirmAddGateway, confirmUpdateGateway and
                // confirmReplaceGateway; a title with none of them returns without saving.
                if (title.contains("Insert")) {
                    saveThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Gateway names must be unique within the project; if a match exists,
                            // nothing is inserted and the form stays open.
                            List<GatewayForm> sameName = database.gatewayDao().listGatewaysBySiteName(gatewayName, AppConstants.projectId);

                            if (sameName.size() > 0) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), "Please change the gateway name", Toast.LENGTH_SHORT).show();
                                    }
                                });

                            } else {
                                database.gatewayDao().insertGateway(form);
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The refresh flag is set before going back, so the
                                        // previous screen sees it set when it resumes.
                                        prefs.setRefreshFlag(1);
                                        getActivity().onBackPressed();
                                    }
                                });
                            }

                        }
                    });


                } else if (title.contains("Update")) {
                    saveThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The stored record is read again by MAC alone to check its current
                            // status.
                            GatewayForm gatewayForm = database.gatewayDao().findGatewayByMac(form.getMacId());
                            // A gateway that was never synced stays unsynced
                            if (gatewayForm.getStatus().equals("0")) {
                                form.setStatus("0");
                            }
                            // Every column is written from the built form, keyed by its MAC, so
                            // fields the user did not change are rewritten with the values loaded
                            // earlier.
                            database.gatewayDao().updateGateway(form.getUserName(), form.getPassword(), form.getTotalMeters(), form.getSiteName(),
                                    form.getLocationName(), form.getDescription(), form.getRetry(), form.getResponseTimeout(), form.getIdealTimeout(),
                                    form.getDeviceTimeout(), form.getLiveStatus(), form.getLogInterval(),
                                    form.getRecoveryInterval(), form.getNetworkId(), form.getChannelNo(), form.getTimeZone(),
                                    form.getStatus(), form.getGroupId(), form.getGroupName(), form.getMacId());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    prefs.setRefreshFlag(1);
                                    getActivity().onBackPressed();
                                }
                            });
                        }
                    });


                } else if (title.contains("Replace")) {
                    saveThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Writes the form's values under the new MAC, with the old MAC passed
                            // as the first argument to locate the stored record; the form's status
                            // here is "6" from buildGatewayEntity.
                            database.gatewayDao().saveGatewayConfig(AppConstants.oldGatewayMacId, AppConstants.gatewayMacId, form.getUserName(), form.getPassword(), form.getTotalMeters(), form.getSiteName(),
                                    form.getLocationName(), form.getDescription(), form.getRetry(), form.getResponseTimeout(), form.getIdealTimeout(),
                                    form.getDeviceTimeout(), form.getLiveStatus(), form.getLogInterval(),
                                    form.getRecoveryInterval(), form.getNetworkId(), form.getChannelNo(), form.getTimeZone(),
                                    form.getStatus(), form.getGroupId(), form.getGroupName());
                            // The record is rewritten under the new MAC first, then its meters
                            // are moved from the old MAC to the new one.
                            database.gatewayDao().moveMetersToGateway(AppConstants.oldGatewayMacId, AppConstants.gatewayMacId);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Gateway replace success", Toast.LENGTH_SHORT).show();
                                    prefs.setRefreshFlag(1);
                                    getActivity().onBackPressed();
                                }
                            });
                        }
                    });
                } else {
                    // Returning here skips saveThread.start, which would otherwise run on an
                    // unassigned variable.
                    return;
                }
                saveThread.start();
            }
        });
        // "No" only closes the dialog; no working field is changed.
        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    /**
     * Handles the save card, the edit icon and the replace icon.
     */
    @OnClick({R.id.card_save_gateway, R.id.img_edit, R.id.img_replace})
    public void setViewClicks(View view) {
        switch (view.getId()) {
            case R.id.card_save_gateway:
                // Reads every text box into the working fields first, so validation and
                // buildGatewayEntity both see what is on screen; spinner-backed fields already
                // hold their selection.
                gatewayName = edt_gname.getText().toString();
                gatewayUserName = edt_gusername.getText().toString();
                gatewayPassword = edt_gpswd.getText().toString();
                deviceCount = edt_num_device.getText().toString();

                location = edt_location.getText().toString();
                description = edt_description.getText().toString();
                responseTimeout = edt_res_timeout.getText().toString();
                idealTimeout = edt_ideal_timeout.getText().toString();
                device2DeviceTimeout = edt_d2d_timeout.getText().toString();
                logInterval = edt_loginterval.getText().toString();
                recoveryInterval = edt_recovery_interval.getText().toString();
                networkId = edt_network_id.getText().toString();


                // Checks run in order and stop at the first failure, with one toast each. Example:
                // a username "ab" has length 2, under the 3-character minimum, so only the
                // username toast appears.
                if (gatewayUserName.equals("") || gatewayUserName.length() < 3 || gatewayUserName.length() > 12) {
                    Toast.makeText(getActivity(), "Gateway User Name should be (3-12 char)", Toast.LENGTH_SHORT).show();
                } else if (gatewayPassword.equals("") || gatewayPassword.length() < 5 || gatewayPassword.length() > 10) {
                    Toast.makeText(getActivity(), "Gateway Password should be (5-10 char)", Toast.LENGTH_SHORT).show();

                } else if (gatewayName.equals("") || gatewayName.length() < 2 || gatewayName.length() > 11) {
                    Toast.makeText(getActivity(), "Gateway Name should be (2-11 char)", Toast.LENGTH_SHORT).show();
                } else if (deviceCount.equals("") || deviceCount.equals("0")) {
                    Toast.makeText(getActivity(), "Please enter a valid device count", Toast.LENGTH_SHORT).show();
                } else if (location.equals("") || location.length() > 11) {
                    Toast.makeText(getActivity(), "Location Name Max 11 Char", Toast.LENGTH_SHORT).show();
                } else if (description.equals("") || description.length() > 11) {
                    Toast.makeText(getActivity(), "Description Max 11 Char", Toast.LENGTH_SHORT).show();
                } else if (retryValue.equals("")) {
                    Toast.makeText(getActivity(), "Please select a Retry", Toast.LENGTH_SHORT).show();
                } else if (timezoneOffset.equals("")) {
                    Toast.makeText(getActivity(), "Please select a TimeZone", Toast.LENGTH_SHORT).show();
                } else if (channelValue.equals("")) {
                    Toast.makeText(getActivity(), "Please select Channel", Toast.LENGTH_SHORT).show();
                } else if (groupValue.equals("")) {
                    Toast.makeText(getActivity(), "Please select a group", Toast.LENGTH_SHORT).show();
                } else if (responseTimeout.equals("") || Integer.parseInt(responseTimeout) < responseTimeoutMin || Integer.parseInt(responseTimeout) > responseTimeoutMax) {
                    Toast.makeText(getActivity(), "Response Timeout b/w (" + responseTimeoutMin + "-" + responseTimeoutMax + " sec)", Toast.LENGTH_SHORT).show();
                } else if (idealTimeout.equals("") || Integer.parseInt(idealTimeout) < idealTimeoutMin || Integer.parseInt(idealTimeout) > idealTimeoutMax) {
                    Toast.makeText(getActivity(), "Ideal Timeout b/w (" + idealTimeoutMin + "-" + idealTimeoutMax + " ms)", Toast.LENGTH_SHORT).show();
                } else if (device2DeviceTimeout.equals("") || Integer.parseInt(device2DeviceTimeout) < device2DeviceTimeoutMin || Integer.parseInt(device2DeviceTimeout) > device2DeviceTimeoutMax) {
                    Toast.makeText(getActivity(), "Device2Device Timeout b/w (" + device2DeviceTimeoutMin + "-" + device2DeviceTimeoutMax + " ms)", Toast.LENGTH_SHORT).show();
                } else if (logInterval.equals("") || Integer.parseInt(logInterval) > logIntervalMax) {
                    Toast.makeText(getActivity(), "Log interval should not be empty & max " + logIntervalMax + " min", Toast.LENGTH_SHORT).show();
                } else if (networkId.equals("") || Integer.parseInt(networkId) < networkIdMin || Integer.parseInt(networkId) > networkIdMax) {
                    Toast.makeText(getActivity(), "Network Id b/w (" + networkIdMin + "-" + networkIdMax + ")", Toast.LENGTH_SHORT).show();
                } else if (!recoveryInterval.equalsIgnoreCase("0") && (recoveryInterval.equals("") || Integer.parseInt(recoveryInterval) < recoveryIntervalMin || Integer.parseInt(recoveryInterval) > recoveryIntervalMax)) {

                    Toast.makeText(getActivity(), "Recovery Timeout b/w (" + recoveryIntervalMin + "-" + recoveryIntervalMax + " min)\nor (0 min)", Toast.LENGTH_SHORT).show();
                } else {

                    // The value is set to "false" on every save; the sw_loglive switch is not read
                    // here.
                    loggerLive = "false";
                    GatewayForm form = null;
                    // Building the form parses deviceCount, retryValue and groupValue; an
                    // exception there shows the mandatory-fields toast instead of saving.
                    try {
                        form = buildGatewayEntity();
                        if (fromMode.equalsIgnoreCase("Add")) {
                            confirmAddGateway(form);
                        } else if (fromMode.equalsIgnoreCase("Gateway")) {
                            confirmUpdateGateway(form);
                        } else if (fromMode.equalsIgnoreCase("Replace-Gateway")) {
                            confirmReplaceGateway(form);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "All Fields are mandatory", Toast.LENGTH_SHORT).show();
                    }


                }

                break;
            // Only relabels the title and save text and unlocks the fields; nothing is saved until
            // the save card is pressed.
            case R.id.img_edit:
                tv_title.setText("Edit Gateway" + " - " + AppConstants.gatewayMacId);
                tv_save.setText("UPDATE");
                enableEditing();
                break;
            // Replacement needs the current record to be synced. The status is read on a worker
            // thread and compared with "0", the status buildGatewayEntity gives a newly added
            // gateway.
            case R.id.img_replace:
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        GatewayForm gatewayForm = database.gatewayDao().findGatewayByMac(AppConstants.gatewayMacId);
                        if (gatewayForm.getStatus().equalsIgnoreCase("0")) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "Please sync the Gateway before replacing", Toast.LENGTH_SHORT).show();
                                }
                            });

                        } else {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Both statics must be set before scanning: the scan flow
                                    // reads scanMode, and the replace mode later reads
                                    // oldGatewayMacId as the record to move.
                                    AppConstants.scanMode = "REPLACE-GATEWAY";
                                    AppConstants.oldGatewayMacId = AppConstants.gatewayMacId;
                                    openQrScanner();
                                }
                            });
                        }
                    }
                }).start();
                break;
        }
    }

    /**
     * Same limits as the add flow, but for the current MAC: getMetersOfOtherGateways counts the
     * meters of the project's other gateways.
     */
    public void confirmUpdateGateway(final GatewayForm gateway) {
        // Identical checks to confirmAddGateway, both against AppConstants.gatewayMacId; only the
        // dialog title and message differ.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<PrepaidMeter> addedMeters = database.gatewayDao().getPrepaidMeters(AppConstants.gatewayMacId, AppConstants.projectId);
                if (Integer.parseInt(deviceCount) >= addedMeters.size()) {
                    List<?> currentAddedGateways = database.gatewayDao().getMetersOfOtherGateways(AppConstants.gatewayMacId, AppConstants.projectId);
                    if (Integer.parseInt(deviceCount) + currentAddedGateways.size() <= AppConstants.maxDeviceCount) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The "Update" word selects the update path, which keeps status
                                // "0" for a record that was never synced.
                                showConfirmDialog("Update - " + gatewayName, "Are you sure to update this gateway?", gateway);
                            }
                        });
                    } else {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "Overall only " + AppConstants.maxDeviceCount + " devices are allowed to add for this project", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "No Of Device should be greater than or equal toPrepaidMeter Count which are already added", Toast.LENGTH_LONG).show();
                        }
                    });
                }

            }
        }).start();


    }

    /**
     * The update time starts empty. The MAC comes from AppConstants, not from the form.
     */
    private GatewayForm buildGatewayEntity() {
        // Builds a new entity from the working fields and the AppConstants context on every save,
        // instead of editing a loaded one.
        GatewayForm form = new GatewayForm();
        form.setProjectId(AppConstants.projectId);
        form.setMacId(AppConstants.gatewayMacId);
        // Only replacement records the old MAC on the entity; other modes store an empty string.
        if (fromMode.equalsIgnoreCase("replace-gateway")) {
            form.setOldGatewayMacId(AppConstants.oldGatewayMacId);
        } else {
            form.setOldGatewayMacId("");
        }

        form.setUserName(gatewayUserName);
        form.setPassword(gatewayPassword);

        // Safe only after validation, which rejects an empty or zero count before this runs.
        form.setTotalMeters(Integer.parseInt(deviceCount));
        form.setSiteName(gatewayName);
        form.setLocationName(location);
        form.setDescription(description);
        // retryValue must be "1", "2" or "3" by now; the placeholder's empty value is stopped
        // earlier by validation.
        form.setRetry(Integer.parseInt(retryValue));
        form.setResponseTimeout(responseTimeout);
        form.setIdealTimeout(idealTimeout);
        form.setDeviceTimeout(device2DeviceTimeout);
        form.setLiveStatus(loggerLive);
        form.setLogInterval(logInterval);
        form.setRecoveryInterval(recoveryInterval);
        form.setNetworkId(networkId);
        form.setChannelNo(channelValue);
        form.setUpdatedOn("");
        form.setTimeZone(timezoneOffset);
        // Sync status code depends on how the form was opened
        if (fromMode.equalsIgnoreCase("Add")) {
            form.setStatus("0");
            // Only new gateways get category 0 here; other modes leave the entity's default.
            form.setEbdgCategory(0);
        } else if (fromMode.equalsIgnoreCase("Gateway")) {
            form.setStatus("7");
        } else if (fromMode.equalsIgnoreCase("Replace-Gateway")) {
            form.setStatus("6");
        }
        // Group id is parsed back to an int from the String kept for the spinner lookup.
        form.setGroupId(Integer.parseInt(groupValue));
        form.setGroupName(groupLabel);
        // The current user's id from preferences is stamped on every saved record.
        form.setUserId(prefs.getUserId());

        return form;
    }

    /**
     * Shown in Add mode when the scanned MAC already exists in the project. Its only button
     * replaces this form with BottomMenuPagerFragment for AppConstants.projectId; there is no
     * cancel button.
     */
    private void showMacIdExistsDialog() {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle("MAC_ID!");
        builder.setMessage("MAC ID Already Added");
        // Confirming swaps in BottomMenuPagerFragment for the current project in place of this form.
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Bundle bundle = new Bundle();
                // The project id is passed under the "ProjectID" key in the new fragment's
                // arguments.
                bundle.putInt("ProjectID", AppConstants.projectId);
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                BottomMenuPagerFragment fragment = new BottomMenuPagerFragment();
                fragment.setArguments(bundle);
                transaction.replace(R.id.flcontainer, fragment);
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                transaction.commit();

            }
        });

        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }
}
