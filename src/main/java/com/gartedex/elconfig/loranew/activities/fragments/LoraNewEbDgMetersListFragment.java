/*
 * Loads the EB/DG meters for AppConstants.projectId and groupId on a worker thread, showing a
 * progress frame until the list arrives. The adapter gets this fragment as both IntCallback and
 * ConnectionListener, so it drives count updates, delete requests and item opens. Search text
 * feeds the adapter's filter. A confirmed delete removes the meter only when its status is "0",
 * then reloads. Opening an item pushes the form fragment with "from" set to "EbDg", which the form
 * shows in view mode.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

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
import com.gartedex.elconfig.listeners.ConnectionListener;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.loranew.activities.adapters.EbDgAdapter;
import com.gartedex.elconfig.loranew.roomDB.EbdgNewMeters;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabase;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabaseProvider;

import java.util.List;

/**
 * Lists the EB/DG meters for the current project and group, with search and delete. Adapter
 * callbacks arrive through onValue and onDeleteClicked.
 */
public class LoraNewEbDgMetersListFragment extends Fragment implements IntCallback, ConnectionListener {

    /**
     * Bound by ButterKnife in onCreateView.
     */
    RecyclerView rcv_ebdg;
    FrameLayout frame_progress;
    TextView tv_total_count;
    EditText edt_search;
    TextView tv_els1;

    LoraDatabaseProvider dbProvider;
    LoraDatabase database;

    /**
     * Replaced on the worker thread by each reload and read afterwards on the UI thread.
     */
    List<EbdgNewMeters> meterList;

    /**
     * Stays null until a load returns at least one meter, which is why the search watcher checks
     * it.
     */
    EbDgAdapter adapter;

    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showList() {
        rcv_ebdg.setVisibility(View.VISIBLE);
        frame_progress.setVisibility(View.GONE);
        tv_total_count.setText("Total : " + meterList.size());
    }

    /**
     * Runs after each load that finds meters and builds a new adapter over the fresh list.
     */
    @SuppressLint("NewApi")
    private void setupRecycler() {

        showList();
        rcv_ebdg.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // This fragment is passed twice: once as IntCallback and once as ConnectionListener.
        adapter = new EbDgAdapter(getActivity(), meterList, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rcv_ebdg.setLayoutManager(layoutManager);
        rcv_ebdg.setAdapter(adapter);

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
                // Filters on every keystroke. Any exception is printed and not rethrown, so typing
                // cannot crash the screen.
                try {
                    if (adapter != null)
                        adapter.getFilter().filter(s.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The count shows 0 while a load is in progress.
     */
    private void showProgress() {
        rcv_ebdg.setVisibility(View.GONE);
        frame_progress.setVisibility(View.VISIBLE);
        tv_total_count.setText("Total : 0");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lora_ebdgmeter_list, null);

        ButterKnife.bind(this, rootView);

        AppConstants.setTitle(getActivity(), "EB/DG Meter");
        edt_search.setHint("Search EB/DG Meter");

        // The header shows project, license node count and group. It is read once when the view is
        // created.
        tv_els1.setText("Project ID : " + AppConstants.projectId + " | License Node : " + AppConstants.maxMeters + " | Group ID : " + AppConstants.groupId);

        new AppPreferences(getActivity());

        dbProvider = new LoraDatabaseProvider();
        database = dbProvider.openDatabase(getActivity());

        setupSearch();
        // The search listener is attached before the first load, so it is ready when the adapter
        // appears.
        reloadMeters();

        hideKeyboard(getActivity(), rootView);
        return rootView;
    }

    /**
     * The adapter reports a count here, and it replaces the total shown.
     */
    @Override
    public void onValue(int value) {
        tv_total_count.setText("Total : " + value);
    }

    /**
     * Only a request whose from equals "EbDg Meter", ignoring case, opens the delete dialog. The
     * id is used as the meter's serial number.
     */
    @Override
    public void onDeleteClicked(String from, String action, final Integer id) {
        if (from.equalsIgnoreCase("EbDg Meter")) {
            confirmDelete(id);
        }

    }

    /**
     * Offers only a Yes button, so backing out of the dialog deletes nothing. The id appears in
     * the title.
     */
    protected void confirmDelete(final int id) {
        AlertDialog.Builder dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            dialog = new AlertDialog.Builder(getActivity());
        }
        dialog.setTitle("Delete EBDG Meter! (" + id + ")");
        dialog.setMessage("Are you sure to delete this EBDG Meter?");
        dialog.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                deleteMeter(id);
            }
        });
        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.show();
    }

    /**
     * The form goes into flcontainer and on the back stack. When the form pops back, this list's
     * view is created again and the meters reload.
     */
    @Override
    public void onViewClicked() {

        Bundle bundle = new Bundle();
        bundle.putString("from", "EbDg");
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        Fragment fragment = new LoraNewEbDgMeterFormFragment();
        fragment.setArguments(bundle);
        transaction.replace(R.id.flcontainer, fragment);
        transaction.addToBackStack(null);

        transaction.commit();
    }

    /**
     * Meters whose status is not "0" are left in place, with no toast and no reload.
     */
    protected void deleteMeter(final int serialNo) {

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                EbdgNewMeters existingMeter = database.getLoraDao().getMeterBySerialNo(AppConstants.projectId, serialNo);

                if (existingMeter.getStatus().equals("0")) {
                    database.getLoraDao().deleteMeterBySerialNo(serialNo);
                    FragmentActivity activity = getActivity();
                    if (activity == null) return;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Delete Success - EGDG meter... SYNC NOW!", Toast.LENGTH_SHORT).show();
                            // Reloads so the removed meter and the new count show.
                            reloadMeters();
                        }
                    });
                }
            }
        });
        thread.start();
    }

    /**
     * showProgress runs first on the calling thread. The query then runs on a worker, and the view
     * updates go back to the UI thread.
     */
    public void reloadMeters() {

        showProgress();

        new Thread(new Runnable() {
            @Override
            public void run() {
                meterList = database.getLoraDao().getMetersByGroup(AppConstants.projectId, AppConstants.groupId);

                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result hides the progress frame but keeps the list hidden. The
                        // count stays "Total : 0" from showProgress.
                        if (meterList.size() > 0) {
                            setupRecycler();
                        } else {
                            frame_progress.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();
    }
}
