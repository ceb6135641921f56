/*
 * Lists the EB/DG meter rows of the current project, with live search, a running total, deletion
 * and a link to the meter form. onCreateView binds the views, opens the database and calls
 * fetchMeters. fetchMeters shows the spinner, queries on a worker thread and posts back to the UI
 * thread to build a new EbDgAdapter. The adapter gets this fragment as its listener, so delete and
 * view clicks come back here. A confirmed delete runs deleteMeter on a worker thread, which then
 * calls fetchMeters again. The meterList field is written on worker threads and read on the UI
 * thread.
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
import com.gartedex.elconfig.activities.adapters.EbDgAdapter;
import com.gartedex.elconfig.listeners.ConnectionListener;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.roomDB.DatabaseProvider;
import com.gartedex.elconfig.roomDB.GatewayDatabase;
import com.gartedex.elconfig.roomDB.GatewayForm;

import java.util.List;

public class EbDgMeterFragment extends Fragment implements IntCallback, ConnectionListener {
    /**
     * ButterKnife.bind in onCreateView fills these view fields through
     * EbDgMeterFragment_ViewBinding; they are null before that call.
     */
    RecyclerView recyclerView_ebdg;
    FrameLayout frame_progress;
    TextView tv_total_count;
    EditText edt_search;
    TextView tv_els1;
    /**
     * A new adapter is built on every non-empty fetch and the field is set to null on an empty
     * one; the search watcher skips filtering while it is null.
     */
    EbDgAdapter adapter;
    /**
     * Holds the rows for the current AppConstants.projectId, written by the worker thread in
     * fetchMeters and read afterwards on the UI thread.
     */
    List<GatewayForm> meterList;
    GatewayDatabase database;
    DatabaseProvider databaseProvider;

    /**
     * Hides the soft keyboard for the window that the given view belongs to, using that view's
     * window token.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager inputManager = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Must be called on the UI thread, because showLoading touches views before the worker starts;
     * database must already be set.
     */
    private void fetchMeters() {
        showLoading();
        new Thread(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                // The query and AppConstants.sortList both run off the UI thread, so the screen
                // stays responsive while they work.
                meterList = database.gatewayDao().getGatewaysWithEbdg(AppConstants.projectId);
                AppConstants.sortList(meterList);
                // getActivity() returns null once the fragment is detached, so a query that
                // finishes after leaving the screen stops here.
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On an empty result only the spinner is hidden: the list stays hidden,
                        // the total stays at 0 and the adapter is dropped, so search has no
                        // previous list to filter.
                        if (meterList.size() > 0) {
                            showMeterList();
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
     * Writes the same total text as showMeterList, e.g. 5 rows give 'Total : 5'.
     */
    private void showListView() {
        recyclerView_ebdg.setVisibility(View.VISIBLE);
        frame_progress.setVisibility(View.GONE);
        tv_total_count.setText("Total : " + meterList.size());
    }

    @SuppressLint("NewApi")
    private void showMeterList() {
        showListView();
        // Deletes call fetchMeters again, so the divider decoration is added only once.
        if (recyclerView_ebdg.getItemDecorationCount() == 0)
            recyclerView_ebdg.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Each fetch gets a fresh adapter, so text already in the search box is not applied to it
        // until the text changes again. This fragment is passed for both listener parameters
        // because it implements both IntCallback and ConnectionListener.
        adapter = new EbDgAdapter(getActivity(), meterList, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView_ebdg.setLayoutManager(layoutManager);
        recyclerView_ebdg.setAdapter(adapter);
        tv_total_count.setText("Total : " + meterList.size());
    }

    private void setupSearch() {
        edt_search.setHint("Search EB/DG Meter");
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Filters on every keystroke. The adapter is null until a fetch returns rows,
                    // and any exception from filtering is printed and ignored.
                    if (adapter != null) {
                        adapter.getFilter().filter(s.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showLoading() {
        recyclerView_ebdg.setVisibility(View.GONE);
        frame_progress.setVisibility(View.VISIBLE);
        tv_total_count.setText("Total : 0");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without a parent, so layout parameters on its root view are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_ebdgmeter, null);
        // Must run before any view field is used below, since it is what assigns them.
        ButterKnife.bind(this, view);

        AppConstants.setTitle(getActivity(), "EB/DG Meter");
        edt_search.setHint("Search EB/DG Meter");
        // Appends the project name to the layout's text, so a text X and a project P show as 'X >
        // P'.
        tv_els1.setText(tv_els1.getText().toString() + " > " + AppConstants.projectName);

        new AppPreferences(getActivity());

        // The database must exist before fetchMeters runs, because its worker thread reads it.
        databaseProvider = new DatabaseProvider();
        database = databaseProvider.getDatabase(getActivity());
        fetchMeters();

        setupSearch();
        hideKeyboard(getActivity(), view);

        return view;
    }

    @Override
    public void onValue(int value) {
        tv_total_count.setText("Total : " + value);
    }

    @Override
    public void onDeleteClicked(String type, String status, final Integer id) {
        if (type.equalsIgnoreCase("EbDg Meter")) {
            showDeleteDialog(id);
        }
    }

    /**
     * Only a Yes button is set, so closing the dialog any other way deletes nothing. The title
     * shows the id, e.g. 'Delete EBDG Meter! (12)'.
     */
    protected void showDeleteDialog(final int meterId) {
        AlertDialog.Builder builder;
        // Lollipop and above use the platform Material alert theme; older versions use the default
        // dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getActivity());
        }
        builder.setTitle("Delete EBDG Meter! (" + meterId + ")");
        builder.setMessage("Are you sure to delete this EBDG Meter?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                deleteMeter(meterId);
            }
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    @Override
    public void onViewClicked() {
        Bundle args = new Bundle();
        args.putString("from", "EBDG");
        // Takes the transaction from getFragmentManager(), where GatewayFragment uses the activity's support
        // fragment manager.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        Fragment formFragment = new EbDgMeterFormFragment();
        formFragment.setArguments(args);
        ft.replace(R.id.flcontainer, formFragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Looks up the row by id and project on a worker thread, deletes it or marks it deleted, then
     * refetches on the UI thread so the list and the total update.
     */
    protected void deleteMeter(final int meterId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                GatewayForm gatewayForm = database.gatewayDao().getForm(meterId, AppConstants.projectId);
                // equals on a null status throws inside the worker thread.
                String status = gatewayForm.getStatus();
                // "0" rows are deleted outright, the others only marked
                if (status.equals("0")) {
                    database.gatewayDao().deleteById(meterId, AppConstants.projectId);
                    // If the fragment has detached, the toast and refetch are skipped, but the row
                    // has already been deleted.
                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Delete Success - EGDG meter... SYNC NOW!",
                                    Toast.LENGTH_SHORT).show();
                            fetchMeters();
                        }
                    });
                } else {
                    database.gatewayDao().markDeleted(meterId, AppConstants.projectId);
                    // If the fragment has detached, the toast and refetch are skipped, but the row
                    // is already marked deleted.
                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Delete Success - EGDG meter... SYNC NOW!",
                                    Toast.LENGTH_SHORT).show();
                            fetchMeters();
                        }
                    });
                }
            }
        }).start();
    }
}
