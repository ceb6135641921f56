/*
 * Loading runs the Room query on a worker thread, sorts the rows with AppConstants.sortList, then
 * returns to the UI thread to build the adapter or just hide the spinner. Deleting also goes
 * through a worker: a row with status "0" is removed, any other is marked deleted, and either path
 * reloads the list. Search text goes to the adapter's filter, and onValue lets the adapter update
 * the total label. Every query is scoped to AppConstants.projectId.
 */
package com.gartedex.elconfig.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.gartedex.elconfig.activities.adapters.PowerAssistAdapter;
import com.gartedex.elconfig.listeners.ConnectionListener;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.roomDB.DatabaseProvider;
import com.gartedex.elconfig.roomDB.GatewayDatabase;
import com.gartedex.elconfig.roomDB.GatewayForm;

import java.util.List;

/**
 * Lists the power assistors of the current project from the local database and handles their
 * deletion. Adapter events arrive through ConnectionListener: onDeleteClicked asks to delete an item and
 * onViewClicked opens the add form.
 */
public class PowerAssistorFragment extends Fragment implements IntCallback, ConnectionListener {

    PowerAssistAdapter adapter;
    /**
     * Replaced by each load on a worker thread, then read on the UI thread; showContent and
     * setupRecyclerView read its size.
     */
    List<GatewayForm> powerAssistList;
    GatewayDatabase database;
    DatabaseProvider databaseProvider;
    RecyclerView recyclerView_powerassist;
    FrameLayout frame_progress;
    TextView tv_total_count;
    EditText edt_search;
    /**
     * Label whose layout text gets " > " and the current project name appended in onCreateView.
     */
    TextView tv_els1;

    public PowerAssistorFragment() {
// Required empty public constructor
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the spinner and resets the count to 0, then queries the current project's rows off the
     * main thread and posts the sorted result back to the UI thread.
     */
    private void loadPowerAssistList() {
        showLoading();
        new Thread(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                // Scoped to AppConstants.projectId, which must be set before this screen
                // opens.
                powerAssistList = database.gatewayDao().getPowerAssistors(AppConstants.projectId);
                AppConstants.sortList(powerAssistList);
                FragmentActivity activity = getActivity();
                // A detached fragment has no activity to post to, so the result is dropped.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With no rows, only the spinner is hidden. The list stays hidden and any
                        // earlier adapter is dropped.
                        if (powerAssistList.size() > 0) {
                            setupRecyclerView();
                        } else {
                            adapter = null;
                            frame_progress.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Swaps the spinner for the list and shows the row count; powerAssistList must already be
     * loaded.
     */
    private void showContent() {
        recyclerView_powerassist.setVisibility(View.VISIBLE);
        frame_progress.setVisibility(View.GONE);
        tv_total_count.setText("Total : " + powerAssistList.size());
    }

    /**
     * Builds a fresh adapter on every load; the divider decoration is added on the first load
     * only.
     */
    @SuppressLint("NewApi")
    private void setupRecyclerView() {
        showContent();
        if (recyclerView_powerassist.getItemDecorationCount() == 0)
            recyclerView_powerassist.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // The fragment is passed for both listener arguments, so delete and view events and count
        // updates all come back to this fragment.
        adapter = new PowerAssistAdapter(getActivity(), powerAssistList, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView_powerassist.setLayoutManager(layoutManager);
        recyclerView_powerassist.setAdapter(adapter);
        tv_total_count.setText("Total : " + powerAssistList.size());
    }

    /**
     * This hint replaces the one set earlier in onCreateView, so the field reads "Search Power
     * Assist".
     */
    private void setupSearch() {
        edt_search.setHint("Search Power Assist");
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    // No adapter exists while the list is empty or still loading, so typing is
                    // ignored then.
                    if (adapter != null) {
                        adapter.getFilter().filter(charSequence.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Runs at the start of every load, including the reload after a delete.
     */
    private void showLoading() {
        recyclerView_powerassist.setVisibility(View.GONE);
        frame_progress.setVisibility(View.VISIBLE);
        tv_total_count.setText("Total : 0");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_power_assistor, null);
        ButterKnife.bind(this, view);
        AppConstants.setTitle(getActivity(), "Power Assist");
        // Overwritten moments later by setupSearch.
        edt_search.setHint("Search Power Assistor");
        tv_els1.setText(tv_els1.getText().toString() + " > " + AppConstants.projectName);
        AppPreferences prefs = new AppPreferences(getActivity());
        databaseProvider = new DatabaseProvider();
        database = databaseProvider.getDatabase(getActivity());
        // Starts the asynchronous load; setupSearch attaches its watcher right away, and the
        // adapter appears when the load finishes.
        loadPowerAssistList();
        setupSearch();
        hideKeyboard(getActivity(), view);
        return view;
    }

    @Override
    public void onValue(int value) {
        tv_total_count.setText("Total : " + value);
    }

    /**
     * Events from other sources are ignored; the comparison ignores case, so "power assist" also
     * matches.
     */
    @Override
    public void onDeleteClicked(String from, String name, Integer id) {
        if (from.equalsIgnoreCase("Power Assist")) {
            showDeleteDialog(name);
        }
    }

    /**
     * Builds a confirmation dialog titled with the item's name; Yes starts deletePowerAssistor
     * with that name and No only closes it. From Lollipop up the Material alert theme is applied.
     */
    protected void showDeleteDialog(final String name) {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle("Delete Power Assistor! (" + name + ")");
        builder.setMessage("Are you sure to delete this Power Assistor?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deletePowerAssistor(name);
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
     * Looks up the row by name in the current project on a worker thread. A status of exactly "0"
     * deletes the row; any other status sends it to markDeletedByName. Both paths show the same
     * toast and reload the list on the UI thread.
     */
    protected void deletePowerAssistor(final String name) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (database.gatewayDao().getPowerAssistor(name, AppConstants.projectId).getStatus().equals("0")) {
                    // Deletes by name within the current project, so items with the same name in
                    // other projects stay.
                    database.gatewayDao().deleteByName(name, AppConstants.projectId);
                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Delete Success - Power Assist... SYNC NOW!", Toast.LENGTH_SHORT).show();
                            loadPowerAssistList();
                        }
                    });
                } else {
                    database.gatewayDao().markDeletedByName(name, AppConstants.projectId);
                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Delete Success - Power Assist... SYNC NOW!", Toast.LENGTH_SHORT).show();
                            loadPowerAssistList();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Opens PowerAssitFormFragment with "from" set to "Power Assist", replacing the content of
     * flcontainer and adding the change to the back stack. Going back recreates this fragment's
     * view, so onCreateView reloads the list.
     */
    @Override
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "Power Assist");
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        Fragment fragment = new PowerAssitFormFragment();
        fragment.setArguments(bundle);
        transaction.replace(R.id.flcontainer, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
