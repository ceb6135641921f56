/*
 * Shows the Lora meters stored in the local Room database for AppConstants.projectId and
 * AppConstants.groupId, with a search box that filters the adapter. loadMeters reads on a worker
 * thread, stores the result in the shared meters field, then switches to the UI thread to build a
 * new adapter. A confirmed delete removes the row by meter name on a worker thread and then calls
 * loadMeters again. ButterKnife.bind and openDatabase must both run before loadMeters, because it
 * uses the bound views and the database field.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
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
import com.gartedex.elconfig.loranew.activities.LoraMainActivity;
import com.gartedex.elconfig.loranew.activities.adapters.LoraMeterAdapter;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabase;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabaseProvider;
import com.gartedex.elconfig.loranew.roomDB.LoraNewMeters;

import java.util.List;

/**
 * Lists Lora meters of the current project and group; the adapter reports filtered counts through
 * onValue and delete requests through onDeleteClicked, while onViewClicked opens the new-meter form.
 */
public class LoraNewMeterListFragment extends Fragment implements IntCallback, ConnectionListener {

    TextView tv_total_count;
    EditText edt_search;
    TextView tv_els1;
    RecyclerView rcv_meters;
    FrameLayout frame_progress;

    LoraMeterAdapter adapter;
    LoraDatabase database;
    List<LoraNewMeters> meters;
    LoraDatabaseProvider dbProvider;
    AppPreferences prefs;

    /**
     * Reads meters.size(), so it may only run after a load has assigned meters; a null list would
     * throw here.
     */
    private void showList() {
        rcv_meters.setVisibility(View.VISIBLE);
        frame_progress.setVisibility(View.GONE);
        tv_total_count.setText("Total : "+ meters.size());
    }

    @SuppressLint("NewApi")
    private void setupAdapter(){
        showList();
        rcv_meters.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new LoraMeterAdapter(getActivity(), meters, LoraNewMeterListFragment.this, LoraNewMeterListFragment.this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcv_meters.setLayoutManager(layoutManager);
        rcv_meters.setAdapter(adapter);
        // This resets the count to the full list size; after that, filtering updates it through
        // onValue.
        tv_total_count.setText("Total : " +meters.size());
    }
    private void setupSearch(){
        edt_search.setHint("Search Lora Meters");
        // Each keystroke re-runs the adapter filter with the whole current text.
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is null until the first load finishes, so typing early would throw a
                // NullPointerException; the catch prints it and ignores the keystroke.
                try{
                    adapter.getFilter().filter(s.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Removes focus after the listener is attached.
        edt_search.clearFocus();
    }
    /**
     * Hides the list and shows 0 while a load is running, so a stale count is never shown next to
     * the spinner.
     */
    private void showProgress() {
        rcv_meters.setVisibility(View.GONE);
        frame_progress.setVisibility(View.VISIBLE);
        tv_total_count.setText("Total : "+ 0);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lorameters_list, null);
        // Fills the five view fields through LoraNewMeterListFragment_ViewBinding; the setText
        // below would fail on a null field without this.
        ButterKnife.bind(LoraNewMeterListFragment.this, view);
        prefs = new AppPreferences(getActivity());
        dbProvider = new LoraDatabaseProvider();
        // The database must be open before loadMeters, because its worker thread calls getLoraDao
        // on this field.
        database = dbProvider.openDatabase(getActivity());
        tv_els1.setText("Project ID : " + AppConstants.projectId + " | License Node : " + AppConstants.maxMeters + " | Group ID : " + AppConstants.groupId);
        AppConstants.setTitle(getActivity(), "Lora Meter");
        setupSearch();
        loadMeters();
        return view;
    }

    @Override
    public void onValue(int value) {
        tv_total_count.setText("Total : "+ value);
    }

    @Override
    public void onDeleteClicked(String id, final String meterName, Integer flag) {
        showDeleteDialog(meterName);
    }

    protected void showDeleteDialog(final String meterName) {
        AlertDialog.Builder builder;
        // On API 21 and above the dialog uses the platform Material alert theme; older devices use
        // the default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle("Delete Meter : (" + meterName + ")");
        builder.setMessage("Are you sure to delete this Meter?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteMeter(meterName);
            }
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }
    /**
     * The DAO call runs off the main thread, since Room rejects main-thread queries by default. If
     * the fragment has been detached by the time the delete finishes, getActivity() is null, so
     * the toast and the reload are skipped.
     */
    public void deleteMeter(final String meterName) {
        new Thread(new Runnable() {
            public void run() {
                database.getLoraDao().deleteByMeterName(meterName);
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getActivity(), "Delete Success", Toast.LENGTH_SHORT).show();
                        loadMeters();
                    }
                });
            }
        }).start();
    }

    @Override
    public void onViewClicked() {
        // The form fragment receives "from" = "View" as its only argument.
        Bundle bundle = new Bundle();
        bundle.putString("from", "View");
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        Fragment fragment = new LoraNewMeterFormFragment();
        fragment.setArguments(bundle);
        transaction.replace(R.id.flcontainer, fragment);
        // Adding the transaction to the back stack lets Back return to this list instead of
        // leaving the activity.
        transaction.addToBackStack(null);
        transaction.commit();
    }


    public void loadMeters(){
        // Shows the spinner first, so the list stays hidden until the worker thread delivers the
        // new meters.
        showProgress();
        new Thread(new Runnable() {
            @Override
            public void run() {
                meters = database.getLoraDao().getMetersByProjectAndGroup(AppConstants.projectId, AppConstants.groupId);
                // This returns early when the fragment has been detached during the query, so no
                // UI work is posted.
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                      try {
                          showList();
                          // a pending action is handed to the activity instead of filling the list
                          if (prefs.isActionPending()) {
                              // The flag is cleared before the download starts, so the pending
                              // action runs only once and the next load builds the adapter.
                              prefs.setActionPending(false);
                              ((LoraMainActivity) getActivity()).downloadAllMetersFromServer();
                          }else {
                              setupAdapter();
                          }
                      }catch (Exception e){
                          // A failed cast to LoraMainActivity or a view error is printed here,
                          // which leaves the spinner state set by showList.
                          e.printStackTrace();
                      }
                    }
                });
            }
        }).start();
    }

}
