/*
 * Lists the gateways of the current project with search, a running total and a link to the gateway
 * form. On first use it walks the user through two hints on the toolbar actions. onCreateView
 * binds the views, loads preferences and the database, then calls fetchGateways. fetchGateways
 * queries on a worker thread, posts the result to the UI thread and may start MainActivity's
 * gateway download. The hints are chained: dismissing the download hint opens the upload hint, and
 * dismissing that one stores the flag that stops both from showing again.
 */
package com.gartedex.elconfig.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.activities.MainActivity;
import com.gartedex.elconfig.activities.adapters.GatewayAdapter;
import com.gartedex.elconfig.listeners.ConnectionListener;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.roomDB.DatabaseProvider;
import com.gartedex.elconfig.roomDB.GatewayDatabase;
import com.gartedex.elconfig.roomDB.GatewayForm;

import java.util.List;

public class GatewayFragment extends Fragment implements IntCallback, ConnectionListener {

    RecyclerView recyclerview_gateways;
    FrameLayout frame_progress;
    TextView tv_total_count;
    EditText edt_search;
    TextView tv_els1;

    /**
     * The adapter is created only when a fetch returns rows, so an empty result leaves any earlier
     * adapter in place.
     */
    GatewayAdapter adapter;
    /**
     * Set by the worker thread in fetchGateways and read on the UI thread, in the posted runnable
     * and in showListView.
     */
    List<GatewayForm> gatewayList;
    /**
     * Must be set before fetchGateways runs, since that method reads the pending-download flag.
     */
    AppPreferences prefs;
    GatewayDatabase database;
    DatabaseProvider databaseProvider;

    private void fetchGateways() {
        showLoading();

        new Thread(new Runnable() {
            @SuppressLint("NewApi")
            @Override
            public void run() {
                gatewayList = database.gatewayDao().getGatewaysByProject(AppConstants.projectId);
                AppConstants.sortList(gatewayList);
                // getActivity() is null after detach; a late query result is then dropped.
                FragmentActivity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Zero rows only hide the spinner, so the list stays hidden and the total
                        // stays at 'Total : 0'.
                        if (gatewayList.size() > 0) {
                            showGatewayList();
                        } else {
                            frame_progress.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }).start();

        // Runs on the calling thread right after the worker starts, so the download can overlap
        // the query.
        try {
            if (prefs.isDownloadPending()) {
                // The flag is cleared before the call, so the download is requested at most once
                // for each time the flag is set, even if the call throws.
                prefs.setDownloadPending(false);
                ((MainActivity) getActivity()).downloadGatewayList();
            }
        } catch (Exception e) {
            // A host that is not MainActivity, or a null activity, lands in this catch and is only
            // logged.
            e.printStackTrace();
        }
    }

    private void showListView() {
        recyclerview_gateways.setVisibility(View.VISIBLE);
        frame_progress.setVisibility(View.GONE);
        tv_total_count.setText("Total : " + gatewayList.size());
    }

    @SuppressLint("NewApi")
    private void showGatewayList() {
        showListView();
        recyclerview_gateways.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // This fragment is passed for both listener parameters, since it implements IntCallback
        // and ConnectionListener.
        adapter = new GatewayAdapter(getActivity(), gatewayList, this, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerview_gateways.setLayoutManager(layoutManager);
        recyclerview_gateways.setAdapter(adapter);
        tv_total_count.setText("Total : " + gatewayList.size());
    }

    private void setupSearch() {
        // setupSearch runs after onCreateView sets 'Search Gateway', so this hint is the one left
        // on screen.
        edt_search.setHint("Search Projects");
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Filters on each keystroke. Any exception, including one thrown while no
                    // adapter exists yet, is printed and ignored.
                    adapter.getFilter().filter(s.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Clears focus so the search box is not left focused when the screen opens.
        edt_search.clearFocus();
    }

    private void showLoading() {
        recyclerview_gateways.setVisibility(View.GONE);
        frame_progress.setVisibility(View.VISIBLE);
        tv_total_count.setText("Total : 0");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without a parent, so layout parameters on its root view are not
        // applied.
        View view = inflater.inflate(R.layout.fragment_gateway, null);
        ButterKnife.bind(this, view);

        AppConstants.setTitle(getActivity(), "Gateway");
        edt_search.setHint("Search Gateway");
        tv_els1.setText(tv_els1.getText().toString() + " > " + AppConstants.projectName);

        // prefs and database are set before fetchGateways runs, because that method reads both.
        prefs = new AppPreferences(getActivity());
        databaseProvider = new DatabaseProvider();
        database = databaseProvider.getDatabase(getActivity());
        fetchGateways();
        setupSearch();
        // The hints show only while the stored flag is empty; it is set only after the upload
        // hint is dismissed.
        if (prefs.getShowcaseShown().equals("")) {
            showDownloadShowcase();
        }

        return view;
    }

    @Override
    public void onValue(int value) {
        // Replaces the total with the count passed through IntCallback, e.g. 7 shows 'Total : 7'.
        tv_total_count.setText("Total : " + value);
    }

    /**
     * Left empty: this screen ignores delete clicks.
     */
    @Override
    public void onDeleteClicked(String type, String status, final Integer id) {
    }

    @Override
    public void onViewClicked() {
        Bundle args = new Bundle();
        args.putString("from", "Gateway");
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        Fragment formFragment = new GatewayFormFragment();
        formFragment.setArguments(args);
        ft.replace(R.id.flcontainer, formFragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Points at the action_sync item, and touching outside dismisses the hint. The shown flag is
     * stored as 'true' only once this hint has fully hidden.
     */
    public void showUploadShowcase() {
        ViewTarget target = new ViewTarget(R.id.action_sync, getActivity());
        ShowcaseView.Builder builder = new ShowcaseView.Builder(getActivity(), true);
        builder.setTarget(target);
        builder.setContentTitle("Upload to the Server");
        builder.setContentText("All the data which are added by you will only be synced with the server by clicking SYNC icon.");
        builder.setStyle(R.style.CustomShowcaseTheme2);
        builder.hideOnTouchOutside();
        builder.build();
        builder.setShowcaseEventListener(new OnShowcaseEventListener() {
            @Override
            public void onShowcaseViewShow(ShowcaseView showcase) {
            }

            @Override
            public void onShowcaseViewHide(ShowcaseView showcase) {
            }

            @Override
            public void onShowcaseViewDidHide(ShowcaseView showcase) {
                prefs.setShowcaseShown("true");
            }

            @Override
            public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {
            }
        });
    }

    // chains into the upload showcase once this one is dismissed
    public void showDownloadShowcase() {
        // Looks up the action_server item through the activity so the hint can point at it.
        ViewTarget target = new ViewTarget(R.id.action_server, getActivity());
        ShowcaseView.Builder builder = new ShowcaseView.Builder(getActivity(), true);
        builder.setTarget(target);
        builder.setContentTitle("Download From Server");
        builder.setContentText("* Please click Download From Server icon before adding any data.");
        builder.setStyle(R.style.CustomShowcaseTheme2);
        builder.hideOnTouchOutside();
        builder.build();
        builder.setShowcaseEventListener(new OnShowcaseEventListener() {
            @Override
            public void onShowcaseViewShow(ShowcaseView showcase) {
            }

            @Override
            public void onShowcaseViewHide(ShowcaseView showcase) {
            }

            @Override
            public void onShowcaseViewDidHide(ShowcaseView showcase) {
                // The download hint is shown first; its dismissal starts the upload hint, and
                // only that one records the shown flag.
                showUploadShowcase();
            }

            @Override
            public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {
            }
        });
    }
}
