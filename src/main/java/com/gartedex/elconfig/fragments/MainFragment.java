/*
 * Shows the user's project list from the server in a searchable list and keeps the local Room
 * tables of groups, channels and product codes in step with it. onCreateView binds the views,
 * opens preferences and the database, and starts fetchProjectList only when a network is
 * available. A successful project reply fills the adapter's list at once. Meanwhile a worker
 * thread replaces the cached groups and, if either cached channels or product codes are empty,
 * calls fetchProductAndChannelCodes to reload both from the server. showLoading and showContent
 * swap the spinner for the list, and search text and onValue both go through the project adapter.
 */
package com.gartedex.elconfig.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.Utils.NetworkUtils;
import com.gartedex.elconfig.activities.adapters.ProjectListAdapter;
import com.gartedex.elconfig.apinetwork.APIService;
import com.gartedex.elconfig.apinetwork.RetrofitClient;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.models.UserIdInput;
import com.gartedex.elconfig.models.procodechannellist.ProCodeChannelOutput;
import com.gartedex.elconfig.models.projectlist.ProjList;
import com.gartedex.elconfig.models.projectlist.ProjectListOutput;
import com.gartedex.elconfig.roomDB.Channel;
import com.gartedex.elconfig.roomDB.DatabaseProvider;
import com.gartedex.elconfig.roomDB.GatewayDatabase;
import com.gartedex.elconfig.roomDB.Groups;
import com.gartedex.elconfig.roomDB.ProductCode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

/**
 * Acts as the IntCallback of its own ProjectListAdapter, so counts reported by the adapter reach
 * onValue and the total label.
 */
public class MainFragment extends Fragment implements IntCallback {

    ProjectListAdapter projectAdapter;
    /**
     * Backing list passed to the adapter by reference; it is reset in each fetchProjectList before
     * the request, so showContent can read its size on every path that follows a fetch.
     */
    List<ProjList> projects;
    /**
     * Filled from the server reply and written to Room by the worker thread in fetchProjectList.
     */
    List<Groups> groups;
    GatewayDatabase database;
    DatabaseProvider databaseProvider;
    AppPreferences prefs;
    APIService apiService;
    /**
     * Shared by both fetch methods and their worker threads: fetchProductAndChannelCodes fills it
     * from the server, while fetchProjectList's worker replaces it with the cached rows.
     */
    List<Channel> channels;
    List<ProductCode> productCodes;

    /**
     * Set by MainFragment_ViewBinding during ButterKnife.bind in onCreateView; null before that.
     */
    RecyclerView recyclerView_projects;

    FrameLayout frame_progress;

    TextView tv_total_count;

    EditText edt_search;

    public MainFragment() {
// Required empty public constructor
    }

    /**
     * Hides the soft keyboard using the window token of the given view; onCreateView calls it with
     * the freshly inflated root.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onPrepareOptionsMenu is not called, and the sync and server
        // items would stay visible.
        setHasOptionsMenu(true);
    }

    /**
     * Replaces the cached channel and product code tables with the server's lists. Both lists are
     * recreated first, so a repeat call never appends to an earlier result.
     */
    private void fetchProductAndChannelCodes() {
        productCodes = new ArrayList<>();
        channels = new ArrayList<>();
        // The Retrofit client is built from the stored base URL on each call, so a changed server
        // address takes effect on the next request.
        apiService = RetrofitClient.getRetrofit(prefs.getBaseUrl()).create(APIService.class);
        Call<ProCodeChannelOutput> call = apiService.getProCodeChannel();
        call.enqueue(new Callback<ProCodeChannelOutput>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<ProCodeChannelOutput> call, Response<ProCodeChannelOutput> response) {
                // Retrofit delivers this on the main thread; once the fragment is detached there
                // is no activity for toasts, so the reply is dropped.
                if (getActivity() == null) return;
                if (response.body() != null) {
                    // Matched without case, so "SUCCESS" and "Success" both count; any other
                    // status shows the failed-response toast.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        for (int i = 0; i < response.body().getData().getProdCode().size(); i++) {
                            ProductCode productCode = new ProductCode();
                            productCode.setProductCode(response.body().getData().getProdCode().get(i).getProdCode());
                            productCode.setProductName(response.body().getData().getProdCode().get(i).getProductName());
                            productCodes.add(productCode);
                        }
                        for (int i = 0; i < response.body().getData().getChannelNo().size(); i++) {
                            Channel channel = new Channel();
                            channel.setChannelNo(response.body().getData().getChannelNo().get(i).getChannelNo());
                            channel.setChannelFrequency(response.body().getData().getChannelNo().get(i).getChannelFrequency());
                            channels.add(channel);
                        }
                        // Room work runs off the main thread. Each table is cleared before its
                        // insert, so if insertChannels throws, for example on the duplicate
                        // channels the toast names, the channel table stays empty while product
                        // codes are still inserted.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                database.gatewayDao().deleteAllChannels();
                                database.gatewayDao().deleteAllProductCodes();
                                try {
                                    database.gatewayDao().insertChannels(channels);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    FragmentActivity activity = getActivity();
                                    // Toasts must be shown from the UI thread, and the activity is
                                    // checked again because the fragment may have detached during
                                    // the database work.
                                    if (activity != null) activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "Cannot able to insert channel!\nDuplicate channels found", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                                try {
                                    database.gatewayDao().insertProductCodes(productCodes);
                                } catch (Exception e) {
                                    // No toast once the fragment is detached.
                                    FragmentActivity activity = getActivity();
                                    if (activity != null) activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getActivity(), "Cannot able to insert product code!\nDuplicate product code found", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            }
                        }).start();
                    } else {
                        Toast.makeText(getActivity(), "Failed Response Received", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // With a null body, as Retrofit gives for an unsuccessful reply, the message
                    // is read from the error body: key "message" if present, otherwise "Message".
                    // For {"Message":"Invalid user"} the toast reads "Invalid user"; a body with
                    // neither key, or one that is not JSON, throws and shows "UnExpected Error!".
                    try {
                        String failedResponseAsString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(failedResponseAsString);
                        String serverMessage = jsonObject.getString((jsonObject.has("message") ? "message" : "Message"));
                        Toast.makeText(getActivity(), "" + serverMessage, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "UnExpected Error!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ProCodeChannelOutput> call, Throwable t) {
                // Called on network or conversion failures; only a toast is shown because this
                // fetch has no loading state.
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), "Failed to get connect to the server", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the spinner, then asks the server for the projects of the stored user id. Success
     * fills the list and refreshes the cache; every reply or failure path ends in showContent
     * while the fragment is attached.
     */
    private void fetchProjectList() {
        showLoading();
        projects = new ArrayList<>();
        groups = new ArrayList<>();
        apiService = RetrofitClient.getRetrofit(prefs.getBaseUrl()).create(APIService.class);
        UserIdInput userIdInput = new UserIdInput();
        userIdInput.setUserId(prefs.getUserId());
        Call<ProjectListOutput> call = apiService.getProjectList(userIdInput);
        call.enqueue(new Callback<ProjectListOutput>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(Call<ProjectListOutput> call, Response<ProjectListOutput> response) {
                if (getActivity() == null) return;
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        // Projects go straight into the adapter's list; groups are copied into
                        // Room Groups entities for the cache.
                        projects.addAll(response.body().getData().getProjList());
                        for (int i = 0; i < response.body().getData().getGroups().size(); i++) {
                            Groups group = new Groups();
                            group.setProjectId(response.body().getData().getGroups().get(i).getProjectID());
                            group.setGroupId(response.body().getData().getGroups().get(i).getGroupId());
                            group.setGroupName(response.body().getData().getGroups().get(i).getGroupName());
                            groups.add(group);
                        }
                        // Runs on a worker so Room is not queried on the main thread. It replaces
                        // the groups, then loads the cached channels and product codes into the
                        // shared fields. If either list is empty, for example on a first run when
                        // both have 0 rows, fetchProductAndChannelCodes is posted to the UI thread
                        // to reload both tables.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                database.gatewayDao().deleteAllGroups();
                                database.gatewayDao().insertGroups(groups);
                                productCodes = new ArrayList<>();
                                channels = new ArrayList<>();
                                channels.addAll(database.gatewayDao().getChannels());
                                productCodes.addAll(database.gatewayDao().getAllProductCodes());
                                // When both cached lists have rows, the server is not asked for
                                // codes.
                                if (channels.size() > 0 && productCodes.size() > 0) {

                                } else {
                                    FragmentActivity activity = getActivity();
                                    if (activity == null) return;
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            fetchProductAndChannelCodes();
                                        }
                                    });
                                }
                            }
                        }).start();
                        // Runs on the main thread right away without waiting for the worker, since
                        // the adapter needs only projects. A failure here still falls through to
                        // showContent.
                        try {
                            setupRecyclerView();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "Something went wrong! Please close & reopen the app", Toast.LENGTH_SHORT).show();
                        }
                        showContent();
                    } else {
                        // projects was reset before the request, so the label shows "Total : 0".
                        showContent();
                        Toast.makeText(getActivity(), "Failed Response Received", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (getActivity() != null) {
                        // Hides the spinner, then parses the error body the same way as
                        // fetchProductAndChannelCodes.
                        showContent();
                        try {
                            String failedResponseAsString = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(failedResponseAsString);
                            String serverMessage = jsonObject.getString((jsonObject.has("message") ? "message" : "Message"));
                            Toast.makeText(getActivity(), "" + serverMessage, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "UnExpected Error!", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ProjectListOutput> call, Throwable t) {
                // On a connection failure the list is shown with a count of 0, since projects was
                // reset before the request.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Failed to connect to the server!\nCheck IP Address & Port Number", Toast.LENGTH_LONG).show();
                    showContent();
                }
            }
        });
    }

    /**
     * Reverses showLoading; projects must be non-null, which fetchProjectList ensures before any
     * path that calls this.
     */
    private void showContent() {
        recyclerView_projects.setVisibility(View.VISIBLE);
        frame_progress.setVisibility(View.GONE);
        tv_total_count.setText("Total : " + projects.size());
    }

    /**
     * The adapter keeps the fragment as its IntCallback and the projects list by reference; the
     * caller wraps this in a try because it is declared to throw.
     */
    private void setupRecyclerView() throws Exception {
        recyclerView_projects.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        projectAdapter = new ProjectListAdapter(getActivity(), projects, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView_projects.setLayoutManager(layoutManager);
        recyclerView_projects.setAdapter(projectAdapter);
    }

    /**
     * Each text change passes the whole current text to the adapter's filter. Until a successful
     * fetch creates the adapter, typing has no effect, and exceptions from the filter are only
     * logged.
     */
    private void setupSearch() {
        edt_search.setHint("Search Projects");
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    if (projectAdapter != null) {
                        projectAdapter.getFilter().filter(charSequence.toString());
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
     * Hides the list and resets the label to 0 while a request is in flight.
     */
    private void showLoading() {
        recyclerView_projects.setVisibility(View.GONE);
        frame_progress.setVisibility(View.VISIBLE);
        tv_total_count.setText("Total : 0");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root is returned unattached and the fragment
        // manager adds it to the container.
        View view = inflater.inflate(R.layout.fragment_main, null);
        // Must run before any view field is used, since it assigns them through
        // MainFragment_ViewBinding.
        ButterKnife.bind(this, view);

        // Preferences and database are set before fetchProjectList, which reads the base URL, the
        // user id and the database.
        prefs = new AppPreferences(getActivity());
        AppConstants.setTitle(getActivity(), "Project");
        databaseProvider = new DatabaseProvider();
        database = databaseProvider.getDatabase(getActivity());

        // Without a network only a toast is shown: no request is made, projects stays null and no
        // adapter exists, so search does nothing.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            fetchProjectList();
        } else {
            Toast.makeText(getActivity(), "Project List always requires Internet Connection", Toast.LENGTH_SHORT).show();
        }
        setupSearch();
        hideKeyboard(getActivity(), view);
        return view;
    }

    /**
     * Receives counts from ProjectListAdapter and writes them to the total label.
     */
    @Override
    public void onValue(int value) {
        tv_total_count.setText("Total : " + value);
    }

    /**
     * Hides the sync and server actions on this screen; both ids must be in the current menu, as
     * findItem's result is used directly.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.findItem(R.id.action_sync).setVisible(false);
        menu.findItem(R.id.action_server).setVisible(false);
    }
}
