/*
 * Lists the prepaid meters of a gateway picked from a spinner, for the project held in
 * AppConstants. onCreateView starts a background thread that loads the project's gateways into
 * parallel name and id lists, then on the UI thread shows the list area and builds the spinner.
 * Picking a gateway starts another thread that loads that gateway's meter names into meterNames,
 * after which the UI thread builds a new RecyclerView adapter over that list. Typing in the search
 * box filters the current adapter, and tapping an entry opens PrepaidMeterFormFragment.
 */
package com.gartedex.elconfig.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.listeners.ConnectionListener;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.activities.adapters.DeviceNameAdapter;
import com.gartedex.elconfig.roomDB.DatabaseProvider;
import com.gartedex.elconfig.roomDB.GatewayDatabase;
import com.gartedex.elconfig.roomDB.GatewayForm;
import com.gartedex.elconfig.roomDB.PrepaidMeter;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to DeviceNameAdapter as both the IntCallback and the ConnectionListener.
 */
public class PrepaidMeterFragment extends Fragment implements IntCallback, ConnectionListener {

    DatabaseProvider databaseProvider;
    GatewayDatabase database;
    List<GatewayForm> gateways;
    /**
     * Written on a worker thread and read on the UI thread only after the write, through
     * runOnUiThread.
     */
    List<PrepaidMeter> meters;
    /**
     * gatewayNames and gatewayIds are parallel, so one index means one gateway in both. meterNames
     * stays null until the first spinner choice and is then swapped for a new list on each choice.
     */
    List<String> meterNames, gatewayNames,gatewayIds;
    ArrayAdapter gatewayAdapter;
    DeviceNameAdapter meterAdapter;

    RecyclerView recyclerView_meter;

    FrameLayout frame_progress;

    TextView tv_total_count;

    EditText edt_search;

    Spinner sp_gateway;

    TextView tv_els1;


    public PrepaidMeterFragment() {

    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prepaidmeter, null);
        // Fills the view fields through PrepaidMeterFragment_ViewBinding, so it must run before
        // any of them is used.
        ButterKnife.bind(this, view);
        AppPreferences prefs = new AppPreferences(getActivity());
        databaseProvider = new DatabaseProvider();
        database = databaseProvider.getDatabase(getActivity());

        AppConstants.setTitle(getActivity(), "Prepaid Meter");

        // Appends to the text already in tv_els1, for example "Home > Site A" when the text is
        // "Home" and projectName is "Site A".
        tv_els1.setText(tv_els1.getText().toString() + " > " + AppConstants.projectName);
        edt_search.setHint("Search Prepaid Meter");
        setupSearch();

        // Hides the list and resets the count to 0 until the gateway query finishes.
        showProgress();
        // Database work runs on a plain thread, and every view change is posted back with
        // runOnUiThread because views may be touched only on the UI thread.
        new Thread(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                gateways = database.gatewayDao().getGatewaysByProject(AppConstants.projectId);
                // index 0 of both lists is the "Select Gateway" placeholder
                gatewayNames = new ArrayList<>();
                gatewayNames.add("Select Gateway");
                gatewayIds = new ArrayList<>();
                gatewayIds.add("0");
                for (int i = 0; i < gateways.size(); i++) {
                    gatewayNames.add(gateways.get(i).getSiteName());
                    gatewayIds.add(gateways.get(i).getMacId());
                }
                // If the fragment is detached before the query finishes, getActivity() returns
                // null here and the result is dropped.
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // meterNames is still null at this point, so the count shows "Total : 0".
                        showMeterList();
                        setupGatewaySpinner();
                    }
                });
            }
        }).start();

        hideKeyboard(getActivity(), view);
        return view;
    }

    private void showMeterList() {
        recyclerView_meter.setVisibility(View.VISIBLE);
        frame_progress.setVisibility(View.GONE);
        if (meterNames != null)
            tv_total_count.setText("Total : " + meterNames.size());
        else
            tv_total_count.setText("Total : " + 0);
    }

    @SuppressLint("NewApi")
    private void setupRecyclerView() {

        showMeterList();

        recyclerView_meter.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        meterAdapter = new DeviceNameAdapter(getActivity(), meterNames, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        recyclerView_meter.setLayoutManager(layoutManager);
        recyclerView_meter.setAdapter(meterAdapter);
    }

    @Override
    public void onDeleteClicked(String type, String name, Integer id) {

    }

    @Override
    public void onViewClicked() {

        Bundle bundle = new Bundle();
        bundle.putString("from", "Prepaid Meter");
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);

        Fragment prepaidMeterFormFragment = new PrepaidMeterFormFragment();
        prepaidMeterFormFragment.setArguments(bundle);
        transaction.replace(R.id.flcontainer, prepaidMeterFormFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onValue(int value) {
        tv_total_count.setText("Total : " + value);
    }

    /**
     * Each keystroke passes the full text to the adapter's Filter. Before the first gateway load
     * there is no adapter, so typing does nothing, and any exception is printed and not thrown.
     */
    private void setupSearch() {
        edt_search.setHint("Search Projects");
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (meterAdapter != null)
                        meterAdapter.getFilter().filter(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @SuppressLint("NewApi")
    private void setupGatewaySpinner() {
        gatewayAdapter = new ArrayAdapter(getActivity(), R.layout.simple_spinner_item_single, gatewayNames);

        sp_gateway.setAdapter(gatewayAdapter);
        sp_gateway.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Position 0 is the "Select Gateway" placeholder and has no real id.
                if (position != 0) {
                    // Example: with gateways A and B, the names are ["Select Gateway", "A", "B"]
                    // and the ids are ["0", macA, macB]. Picking position 2 queries macB.
                    final String gatewayId = gatewayIds.get(position);

                    showProgress();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            meterNames = new ArrayList<>();
                            meters = database.gatewayDao().getPrepaidMeters(gatewayId, AppConstants.projectId);
                            for (int i = 0; i < meters.size(); i++) {
                                meterNames.add(meters.get(i).getMeterName());
                            }
                            FragmentActivity activity = getActivity();
                            if (activity == null) return;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs even when the result is empty, so the old gateway's
                                    // meters are replaced by an empty list.
                                    setupRecyclerView();
                                    if(meters.size()==0) {
                                        Toast.makeText(getActivity(), "Please add a Prepaid Meter", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }).start();
                } else {
                    Toast.makeText(getActivity(), "Please Select a Gateway in dropdown to check the prepaid meters.", Toast.LENGTH_LONG).show();
                    // An empty list, not null, so the adapter is built and the count shows 0.
                    meterNames = new ArrayList<>();
                    setupRecyclerView();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // More than one entry means at least one real gateway after the placeholder. Selecting
        // index 1 loads the first gateway's meters through the listener above.
        if (gatewayNames.size() > 1) {
            sp_gateway.setSelection(1);
        }
    }

    /**
     * The reverse of showMeterList.
     */
    private void showProgress() {
        recyclerView_meter.setVisibility(View.GONE);
        frame_progress.setVisibility(View.VISIBLE);
        tv_total_count.setText("Total : 0");
    }
}
