/*
 * Fetches the user's project list from the server with Retrofit, shows it in a filterable
 * RecyclerView, and replaces the locally stored groups with the groups in the same response. The
 * adapter calls back through IntCallback with a count to show, and through TextBinder with a
 * project id and a view. The groups are then read on a worker thread by GroupLoaderRunnable and
 * shown as a popup. Clicking a group stores its id in AppConstants and opens
 * BottomMenuPagerFragment. onCreateView must bind the views, create the session and open the
 * database before loadProjects, which uses all three.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.listeners.IntCallback;
import com.gartedex.elconfig.listeners.TextBinder;
import com.gartedex.elconfig.apinetwork.APIService;
import com.gartedex.elconfig.apinetwork.RetrofitClient;
import com.gartedex.elconfig.fragments.BottomMenuPagerFragment;
import com.gartedex.elconfig.loranew.activities.adapters.ProjectsAdapter;
import com.gartedex.elconfig.loranew.models.projects.LoraProjects;
import com.gartedex.elconfig.loranew.models.projects.ProjList;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabase;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabaseProvider;
import com.gartedex.elconfig.loranew.roomDB.LoraGroups;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.Utils.NetworkUtils;
import com.gartedex.elconfig.models.UserIdInput;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import org.json.JSONObject;

public class LoraMainFragment extends Fragment implements IntCallback, TextBinder {

    AppPreferences session;
    APIService apiService;
    RecyclerView recyclerView_projects;
    //Database Variables
    LoraDatabaseProvider databaseProvider;
    LoraDatabase database;
    ProjectsAdapter projectAdapter;
    List<ProjList> projects;
    FrameLayout frame_progress;
    TextView tv_total_count;
    EditText edt_search;

    public LoraMainFragment() {
        // Required empty public constructor
    }

    /**
     * Needs a context that can supply the input method service; the keyboard is hidden for
     * whichever window holds view.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the spinner, then posts the stored user id to the base URL from preferences
     * asynchronously. Every callback that finds an attached activity ends in showProjectList, so
     * the spinner is hidden after success, a failure status, an HTTP error or a connection
     * failure.
     */
    private void loadProjects() {

        showLoading();

        // A fresh list on each call; it is the list handed to the adapter, and its size is the
        // total that showProjectList shows.
        projects = new ArrayList<>();

        String baseURL = session.getBaseUrl();

        apiService = RetrofitClient.getRetrofit(baseURL).create(APIService.class);

        UserIdInput input = new UserIdInput();
        input.setUserId(session.getUserId());
        apiService.getLoraProjectList(input).enqueue(new retrofit2.Callback<LoraProjects>() {
            @Override
            public void onFailure(retrofit2.Call<LoraProjects> call, Throwable t) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Failed to connect to the server!\nCheck IP Address & Port Number", Toast.LENGTH_LONG).show();
                    showProjectList();
                }
            }

            @SuppressLint("NewApi")
            @Override
            public void onResponse(retrofit2.Call<LoraProjects> call, Response<LoraProjects> response) {
                // Callbacks can arrive after the fragment has detached; returning early keeps
                // views and Toast from being used without a context.
                if (getActivity() == null) return;

                String message = "";
                if (response.body() != null) {
                    // The status check ignores case, so "Success" or "SUCCESS" also count as
                    // success.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                        projects.addAll(response.body().getData().getProjList());
                        // Deleting before inserting leaves the table holding exactly this
                        // response's groups; the writes run on their own thread, away from the UI
                        // thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                //Delete previous groups from database
                                database.getLoraDao().deleteAllGroups();
                                //Insert List of Groups into Room Database
                                database.getLoraDao().insertGroups(response.body().getData().getGroups());

                            }
                        }).start();

                        // A failure while building the list only shows a toast; the code still
                        // falls through to showProjectList.
                        try {
                            setupRecyclerView();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "Something went wrong! Please close & reopen the app", Toast.LENGTH_SHORT).show();
                        }


                        showProjectList();

                    } else {
                        if (getActivity() != null) {
                            showProjectList();
                            Toast.makeText(getActivity(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // A null body is what Retrofit gives for non-2xx responses, so the message is
                    // read from the error JSON instead. The key "message" is tried first, then
                    // "Message": {"Message":"Invalid user"} shows "Invalid user". A read or parse
                    // failure, or neither key being present, shows the generic toast.
                    if (getActivity() != null) {
                        showProjectList();

                        try {
                            String errorJSON = "";
                            String messageKey = "";
                            errorJSON = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(errorJSON);
                            if (!jsonObject.has("message")) {
                                messageKey = "Message";
                            } else {
                                messageKey = "message";
                            }
                            message = jsonObject.getString(messageKey);
                            Toast.makeText(getActivity(), "" + message, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "UnExpected Error!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }


            }

        });

    }

    /**
     * Shows the size of the whole loaded list, not the filtered count that onValue reports.
     */
    private void showProjectList() {

        recyclerView_projects.setVisibility(View.VISIBLE);
        frame_progress.setVisibility(View.GONE);
        tv_total_count.setText("Total : " + projects.size());
    }

    /**
     * The fragment is passed twice, as the adapter's IntCallback and as its TextBinder, so count
     * updates and group requests both come back here.
     */
    private void setupRecyclerView() throws Exception {


        recyclerView_projects.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        projectAdapter = new ProjectsAdapter(getActivity(), projects, this, this);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView_projects.setLayoutManager(layoutManager);
        recyclerView_projects.setAdapter(projectAdapter);

    }


    /**
     * Filters on every text change; until projects load the adapter is null and typing has no
     * effect.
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
                    if (projectAdapter != null) {
                        projectAdapter.getFilter().filter(s.toString());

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

    /**
     * The count is reset to 0 while a request is in flight.
     */
    private void showLoading() {
        recyclerView_projects.setVisibility(View.GONE);
        frame_progress.setVisibility(View.VISIBLE);
        tv_total_count.setText("Total : 0");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, null);
        ButterKnife.bind(this, view);
        session = new AppPreferences(getActivity());
        AppConstants.setTitle(getActivity(), "Project");
        databaseProvider = new LoraDatabaseProvider();
        database = databaseProvider.openDatabase(getActivity());

        // Without a network no request is sent, so projects stays null, no adapter is built and
        // the search does nothing.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            loadProjects();
        } else {
            Toast.makeText(getActivity(), "Project List always requires Internet Connection", Toast.LENGTH_SHORT).show();
        }
        setupSearch();
        hideKeyboard(getActivity(), view);
        return view;
    }


    /**
     * The adapter reports a count here, and it replaces the total shown by showProjectList.
     */
    @Override
    public void onValue(int count) {
        tv_total_count.setText("Total : " + count);
    }

    /**
     * Entry point for the adapter: the view it passes becomes the anchor of the group popup.
     */
    @Override
    public void bind(int projectId, TextView button) {
        loadGroups(projectId, button);
    }

    /**
     * Builds views, so it must run on the UI thread; GroupsResultRunnable calls it through
     * runOnUiThread. Items are added in list order, and the click position is used as an index
     * into groups.
     */
    public void showGroupMenu(List<LoraGroups> groups, TextView button) {
        com.shehabic.droppy.DroppyMenuPopup.Builder popupMenu = new com.shehabic.droppy.DroppyMenuPopup.Builder(getActivity(), button);

        for (int i = 0; i < groups.size(); i++) {
            com.shehabic.droppy.DroppyMenuItem item = new com.shehabic.droppy.DroppyMenuItem(groups.get(i).getGroupName());
            popupMenu.addMenuItem(item);
            popupMenu.addSeparator();
        }

        // Set a listener so we are notified if a menu item is clicked
        popupMenu.setOnClick(new com.shehabic.droppy.DroppyClickCallbackInterface() {
            @Override
            public void call(View view, int position) {

                Log.d("Clicked on ", String.valueOf(position));
                // The group id travels through AppConstants, not the bundle, which carries only
                // the project id.
                AppConstants.groupId = groups.get(position).getGroupId();
                openProjectDetail();

            }
        });
        popupMenu.build().show();


    }

    /**
     * Starts a new thread on each call; GroupLoaderRunnable queries the database there and posts
     * the result back to the UI thread.
     */
    public void loadGroups(int projectId, TextView anchor) {

        new Thread(new GroupLoaderRunnable(this, projectId, anchor)).start();
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // findItem returns null for an id that is not in the menu, so all three actions must exist
        // in the activity's menu for the calls below.
        MenuItem syncItem = menu.findItem(R.id.action_sync);
        MenuItem serverItem = menu.findItem(R.id.action_server);
        MenuItem csvItem = menu.findItem(R.id.action_csv);

        syncItem.setVisible(false);
        serverItem.setVisible(false);
        csvItem.setVisible(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onPrepareOptionsMenu is not called for this fragment and the actions stay
        // visible.
        setHasOptionsMenu(true);

    }

    /**
     * Replaces flcontainer with BottomMenuPagerFragment and adds the change to the back stack, so
     * Back returns to the project list. The project id is read from AppConstants, which this
     * fragment never sets.
     */
    public void openProjectDetail() {

        Bundle bundle = new Bundle();
        bundle.putInt("ProjectID", AppConstants.projectId);


        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        Fragment fragment;
        transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        fragment = new BottomMenuPagerFragment();
        //Send Bundle Data to Fragment
        fragment.setArguments(bundle);
        transaction.replace(R.id.flcontainer, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
