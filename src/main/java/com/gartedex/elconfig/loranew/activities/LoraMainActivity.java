/*
 * Hosts the LoRa meter screens: a navigation drawer and toolbar around one fragment container,
 * plus the dialogs and network calls for syncing, downloading meters and fetching CSV files. Menu
 * and drawer actions open confirmation or option dialogs, and those dialogs call Retrofit services
 * built from the base URL stored in AppPreferences. Room queries run on plain worker threads, and
 * their results reach the UI through runOnUiThread. State is shared through static AppConstants
 * fields (project, group, meter action, parsed QR values) and through activity fields such as
 * progressDialog, its status cards and the CSV download cursor. A QR scan result returned to this
 * activity is split on '&', parsed into AppConstants, checked against the local database and, if
 * accepted, opens a meter form fragment.
 */
package com.gartedex.elconfig.loranew.activities;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.activities.SplashScreenActivity;
import com.gartedex.elconfig.activities.UserManualActivity;
import com.gartedex.elconfig.apinetwork.APIService;
import com.gartedex.elconfig.apinetwork.RetrofitClient;
import com.gartedex.elconfig.fragments.BottomMenuPagerFragment;
import com.gartedex.elconfig.loranew.activities.fragments.LoraMainFragment;
import com.gartedex.elconfig.loranew.activities.fragments.LoraNewEbDgMeterFormFragment;
import com.gartedex.elconfig.loranew.activities.fragments.LoraNewMeterFormFragment;
import com.gartedex.elconfig.loranew.models.GeneralOutput;
import com.gartedex.elconfig.loranew.models.csv.CSVInput;
import com.gartedex.elconfig.loranew.models.csv.CSVOutput;
import com.gartedex.elconfig.loranew.models.downloadmeters.LoraEbDgOutput;
import com.gartedex.elconfig.loranew.models.uploadmeters.UploadLora;
import com.gartedex.elconfig.loranew.roomDB.EbdgNewMeters;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabase;
import com.gartedex.elconfig.loranew.roomDB.LoraDatabaseProvider;
import com.gartedex.elconfig.loranew.roomDB.LoraNewMeters;
import com.gartedex.elconfig.models.UserIdInput;
import com.google.android.material.navigation.NavigationView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

/**
 * Single activity that owns the fragment container flcontainer; fragments and dialogs shown here
 * replace one another inside it rather than starting new activities, except for logout, the manual
 * and external intents.
 */
public class LoraMainActivity extends AppCompatActivity {
    /**
     * Bound in onCreate by ButterKnife.bind. onDrawerSlide moves mainView sideways while the
     * drawer slides, and handled navigation clicks close the drawer.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.main_view)
    LinearLayout mainView;

    /**
     * Opened once in onCreate through LoraDatabaseProvider. Every DAO call in this class runs on a
     * worker thread, because Room rejects main-thread queries by default.
     */
    LoraDatabase database;
    LoraDatabaseProvider dbHolder;

    /**
     * Replaced on each showUploadProgressDialog call. dismissProgressDialog, onPause and onDestroy
     * act only on the latest instance, and dismissProgressDialog assumes at least one has been
     * created.
     */
    Dialog progressDialog;
    /**
     * These four cards are looked up inside the current progressDialog each time it is built, so
     * they refer to the newest dialog. The sync callbacks toggle them to show progress, success or
     * failure.
     */
    CardView cardUploadSuccess;
    CardView cardUploadProgress;

    CardView cardUploadFailed;
    CardView cardDownloadProgress;
    AppPreferences appPrefs;
    /**
     * Cursor for the sequential CSV download chain. fetchCsvList resets it to 0 and sets
     * csvFileCount; downloadFile advances it after each saved file and stops once it reaches
     * csvFileCount.
     */
    int downloadIndex = 0;
    int csvFileCount;

    /**
     * Full URLs built by fetchCsvList from the base URL plus each path the server returns;
     * downloadFile reads them by downloadIndex.
     */
    ArrayList<String> downloadUrls;

    /**
     * Recreated from the current base URL before each request, so an address changed in the server
     * dialog is used by the next call.
     */
    APIService apiService;

    /**
     * These are the defaults until the CSV options dialog is submitted. syncMode is sent as the
     * CSV mode ('ABP' or 'OTAA') and downloadOption as the option ('multiple' or 'split').
     */
    String syncMode = "ABP";
    String downloadOption = "multiple";

    /**
     * Assumes progressDialog is non-null, which holds only after showUploadProgressDialog has run
     * at least once.
     */
    private void dismissProgressDialog() {
        progressDialog.dismiss();
    }

    /**
     * Installs the toolbar as the action bar, titles it 'Devices' and inflates the drawer header.
     * The header is inflated before setupNavigationDrawer runs, because that method looks up
     * tv_username in header index 0.
     */
    private void initToolbarAndDrawer() {
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        actionBar2.setTitle("Devices");
        navigationView.getMenu();
        navigationView.inflateHeaderView(R.layout.home_menu_header);
        // A null tint list keeps the menu icons in their own colours instead of the default tint.
        navigationView.setItemIconTintList(null);
        setupNavigationDrawer();
    }

    private void setupNavigationDrawer() {
        navigationView.getMenu();
        // Each handled item runs its action and then closes the drawer. 'myacc' does nothing but
        // close it, while an unknown id returns true and leaves the drawer open.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.clear:
                        showClearCacheDialog();
                        break;
                    case R.id.help:
                        showHelpDialog();
                        break;
                    case R.id.meters:
                        showMetersFragment();
                        break;
                    case R.id.myacc:
                        break;
                    case R.id.server:
                        showServerInfoDialog();
                        break;
                    default:
                        return true;
                }
                drawerLayout.closeDrawers();
                return true;
            }
        });

        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_username)).setText(appPrefs.getUserName());
        // The header username comes from AppPreferences, so appPrefs must exist before this runs.
        // The toggle links the toolbar's drawer icon to the drawer, and its slide hook pushes the
        // content sideways along with the drawer.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
            }

            @Override
            public void onDrawerSlide(View view, float slideOffset) {
                super.onDrawerSlide(view, slideOffset);
                // Shifts the main content by the opened fraction of the drawer width. For example,
                // a 300 px drawer at slideOffset 0.5 moves mainView 150 px right, and an offset of
                // 0 puts it back.
                mainView.setTranslationX(slideOffset * ((float) view.getWidth()));
                // Keeps the drawer drawn above the shifted content; requestLayout then applies the
                // new child order.
                drawerLayout.bringChildToFront(view);
                drawerLayout.requestLayout();
            }
        };
        drawerLayout.addDrawerListener(drawerToggle);
        // Aligns the toggle icon with the drawer's current open or closed state once the listener
        // is attached.
        drawerToggle.syncState();
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the base context with ViewPump before the activity uses it, so ViewPump's
        // inflation interceptors apply to this activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    /**
     * Replaces whatever is in flcontainer with a new LoraMainFragment and adds no back-stack
     * entry, so Back does not return to the previous fragment. It is used at start-up, from the
     * drawer, and after clearing storage or changing the server.
     */
    private void showMetersFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        beginTransaction.replace(R.id.flcontainer, new LoraMainFragment());
        beginTransaction.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated sync, server and CSV items appear in the toolbar.
        getMenuInflater().inflate(R.menu.action_menu_lora, menu);

        menu.findItem(R.id.action_sync);
        menu.findItem(R.id.action_server);
        menu.findItem(R.id.action_csv);
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lora_main);
        // Order matters here. appPrefs is needed by the drawer header, ButterKnife.bind must run
        // before initToolbarAndDrawer touches the bound views, and the database is opened before
        // any menu action can query it.
        appPrefs = new AppPreferences(this);

        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        ButterKnife.bind(this);
        dbHolder = new LoraDatabaseProvider();
        database = dbHolder.openDatabase(LoraMainActivity.this);

        initToolbarAndDrawer();
        showMetersFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no progress dialog was ever shown.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen dismisses any progress dialog, even while a request is still running;
        // that request's callbacks still change the cards of the hidden dialog.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int itemId = item.getItemId();

        // Sync and server items first ask for confirmation. The CSV item needs storage permission
        // and then opens the options dialog.
        if (itemId == R.id.action_sync) {
            confirmSync();
            return true;
        } else if (itemId == R.id.action_server) {
            confirmServerDownload();
            return true;
        } else if (itemId == R.id.action_csv) {
            // When permission is missing, checkStoragePermission starts the request and returns
            // false, so this tap only shows the toast. The user has to choose the item again once
            // access is granted.
            if (checkStoragePermission()) {

                // Any exception here, such as a null view for the menu item, is only printed, and
                // the options dialog is then not shown.
                try {
                    View csvMenuItemView = findViewById(R.id.action_csv);
                    float startX = csvMenuItemView.getX();
                    float startY = csvMenuItemView.getY();
                    showCsvOptionsDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Storage Access Permission Required!", Toast.LENGTH_SHORT).show();
            }

        }

        // The CSV branch does not return early, so it also reaches this line and returns the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Warns the user to sync first. Only the positive button triggers logoutAndClear; the negative
     * listener adds nothing to the dialog's own dismissal.
     */
    private void showLogoutDialog() {
        AlertDialog.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }

        builder.setTitle("Logout!");
        builder.setMessage("Please Sync the data to the server before logging out!");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(LoraMainActivity.this, "Please wait..Logging Out...", Toast.LENGTH_SHORT).show();
                logoutAndClear();
            }
        })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Returns true without checking below API 21. From API 21 on, if READ_EXTERNAL_STORAGE is
     * denied, it requests read and write access together with request code 2029 and returns false
     * at once, without waiting for the user's answer.
     */
    public boolean checkStoragePermission() {                                // Check for permissions

        int currentapiVersion = Build.VERSION.SDK_INT;

        if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {

                ActivityCompat.requestPermissions(this,
                        new String[]{
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 2029);
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    /**
     * Lets the user pick the CSV mode and download option. Submitting writes both fields, closes
     * the dialog and starts fetchCsvList; tapping outside cancels without sending any request.
     */
    public void showCsvOptionsDialog() {
        // custom dialog
        final Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_optiona_new);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        final RadioButton abpButton = dialog.findViewById(R.id.rbtn_abp);
        final RadioButton multipleButton = dialog.findViewById(R.id.rbtn_multiple);

        CardView btnSubmit = dialog.findViewById(R.id.card_submit);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchecked ABP button means 'OTAA', and an unchecked multiple button means
                // 'split'. For example, ABP unchecked and multiple checked gives mode 'OTAA' with
                // option 'multiple'.
                syncMode = abpButton.isChecked() ? "ABP" : "OTAA";
                downloadOption = multipleButton.isChecked() ? "multiple" : "split";

                dialog.dismiss();

                fetchCsvList(downloadOption);
            }
        });

        dialog.show();
    }

    /**
     * Confirmation step for downloadAllMetersFromServer; nothing is fetched unless the positive
     * button is pressed.
     */
    public void confirmServerDownload() {
        // shows a dialog to confirm
        AlertDialog.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }

        builder.setTitle("Download from server!");
        builder.setMessage("Are you sure to download from the server?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downloadAllMetersFromServer();
            }
        })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Confirmation step for syncToServer; the negative button only closes the dialog.
     */
    public void confirmSync() {
        // shows a dialog to confirm
        AlertDialog.Builder builder;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }

        builder.setTitle("Sync to the server!");
        builder.setMessage("Are you sure to sync with the server?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                syncToServer();
            }
        })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert).show();

    }

    /**
     * Fetches all LoRa meters and the EBDG meter for the current project and group, stores those
     * not already present locally, then shows the project fragment. The progress dialog opens
     * first, and each response path below dismisses it and shows the project fragment.
     */
    public void downloadAllMetersFromServer() {
        showUploadProgressDialog("download");

        // Holds only the server meters that pass the duplicate check; it is filled on the worker
        // thread and inserted with one DAO call.
        final List<LoraNewMeters> newMeters = new ArrayList<>();

        apiService = RetrofitClient.getRetrofit(appPrefs.getBaseUrl())
                .create(APIService.class);
        // Project and group ids come from the static AppConstants, so they must be set before this
        // request is made.
        UserIdInput inputData = new UserIdInput();
        inputData.setProjectID(AppConstants.projectId);
        inputData.setGroupID(AppConstants.groupId);

        // Retrofit delivers these callbacks on the main thread, so the toasts, dialog and fragment
        // calls in them run directly; only the database work is moved off it.
        apiService.GetLoraEbDgAllMeters(inputData).enqueue(new Callback<LoraEbDgOutput>() {
            @Override
            public void onFailure(Call<LoraEbDgOutput> call, Throwable t) {
                dismissProgressDialog();
                showProjectFragment();
                Toast.makeText(LoraMainActivity.this, "Failed to connect to the server", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<LoraEbDgOutput> call, final Response<LoraEbDgOutput> response) {
                // Retrofit leaves the body null for an unsuccessful HTTP status, and the server's
                // error JSON is then read in the else branch. A body whose status is not 'Success'
                // (in any case) counts as a failed response.
                if (response.body() != null) {

                    if (response.body().getStatus().equalsIgnoreCase("Success")) {

                        // Database checks and inserts run on a new thread because they are Room
                        // calls; the response object is read from that thread.
                        new Thread(new Runnable() {
                            public void run() {

                                // A server meter is kept only if no local row has the same DevEUI
                                // and none has the same device address; kept meters get status '1'
                                // before insertion. For example, a meter with a new DevEUI whose
                                // address matches a stored meter is skipped.
                                for (int x = 0; x < response.body().getData().getLoraNewMeters().size(); x++) {

                                    List<LoraNewMeters> listMeter = database.getLoraDao().getMetersByDevEui(response.body().getData().getLoraNewMeters()
                                            .get(x).getDeviceEui());
                                    if (listMeter.size() == 0 && database.getLoraDao().getMetersByDeviceAddress(response.body().getData().getLoraNewMeters()
                                            .get(x).getDeviceAddress()).size() == 0) {
                                        response.body().getData().getLoraNewMeters().get(x).setStatus("1");
                                        newMeters.add(response.body().getData().getLoraNewMeters().get(x));
                                    }
                                }

                                // If the batch insert throws, the exception is printed and a toast
                                // reports duplicates, but the EBDG step below still runs.
                                try {
                                    database.getLoraDao().insertMeters(newMeters);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(LoraMainActivity.this, "Duplicate Gateways Found...\nCheck your database", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                }

                                // The EBDG meter is handled only when the server sent one with a
                                // DevEUI. If none is stored for this project and group, it is
                                // inserted with status '1' after clearing that scope; otherwise
                                // only updateEbdgMeter is called, with the received DevEUI and the
                                // project id.
                                if (response.body().getData().getEBDGMeter().getDeviceEui() != null) {
                                    List<EbdgNewMeters> eBDGMeter = database.getLoraDao().getEbdgMeters(AppConstants.projectId, AppConstants.groupId);
                                    if (eBDGMeter.size() == 0) {
                                        response.body().getData().getEBDGMeter().setStatus("1");
                                        database.getLoraDao().deleteEbdgMeters(AppConstants.projectId, AppConstants.groupId);
                                        database.getLoraDao().insertEbdgMeter(response.body().getData().getEBDGMeter());
                                    } else {
                                        response.body().getData().getEBDGMeter().setStatus("1");
                                        database.getLoraDao().updateEbdgMeter(response.body().getData().getEBDGMeter().getDeviceEui(), AppConstants.projectId);
                                    }
                                }

                                // Back on the UI thread, because the dialog and the fragment
                                // transaction must not be touched from the worker.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissProgressDialog();
                                        showProjectFragment();
                                    }
                                });
                            }
                        }).start();

                    } else {
                        Toast.makeText(LoraMainActivity.this, "Failed Response Received", Toast.LENGTH_SHORT).show();

                        dismissProgressDialog();
                        showProjectFragment();

                    }
                } else {
                    dismissProgressDialog();
                    showProjectFragment();
                    try {
                        // The error body is parsed as JSON, and the text under 'message' (or,
                        // failing that, 'Message') is shown. A missing body, non-JSON text or
                        // neither key ends in the generic toast.
                        String errorString = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorString);

                        String errorMessage = errorObject.has("message") ? errorObject.getString("message") :
                                errorObject.getString("Message");
                        Toast.makeText(LoraMainActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(LoraMainActivity.this, "UnExpected Error!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Asks before wiping local data. On yes, all LoRa and EBDG rows are deleted on a worker
     * thread, and only afterwards are the static AppConstants and the stored project and group
     * preferences reset.
     */
    public void showClearCacheDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_clearcache);

        CardView card_yes = (CardView) dialog.findViewById(R.id.card_yes);
        CardView card_no = (CardView) dialog.findViewById(R.id.card_no);
        card_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        // Neither delete takes a project or group argument, unlike the scoped
                        // queries used elsewhere in this class.
                        database.getLoraDao().deleteAllMeters();
                        database.getLoraDao().deleteAllEbdgMeters();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the UI thread after the deletes finish. Counters go to 0
                                // and identifiers to empty strings, the same as logoutAndClear,
                                // except that the user stays logged in and the cache-cleared flag
                                // is set.
                                AppConstants.gatewayCount = 0;
                                AppConstants.nodeCount = 0;
                                AppConstants.meterCount = 0;
                                AppConstants.ebdgMeterCount = 0;
                                AppConstants.uploadedCount = 0;
                                AppConstants.pendingCount = 0;
                                AppConstants.failedCount = 0;
                                AppConstants.replacedCount = 0;
                                AppConstants.gatewayId = "";
                                AppConstants.gatewayName = "";
                                AppConstants.nodeId = "";
                                AppConstants.nodeName = "";
                                AppConstants.meterName = "";
                                AppConstants.meterSerial = "";
                                AppConstants.selectedGatewayId = 0;
                                AppConstants.selectedNodeId = 0;
                                AppConstants.projectName = "";
                                AppConstants.maxMeters = 0;
                                AppConstants.groupName = "";
                                AppConstants.appKey = "";
                                AppConstants.appEui = "";
                                AppConstants.longFormatKey = "";
                                AppConstants.shortFormatKey = "";
                                AppConstants.qrVersion = 0;
                                AppConstants.devEui = "";
                                AppConstants.oldDevEui = "";

                                // A projectId of 0 and empty stored ids mean no project is
                                // selected. With maxMeters also at 0, handleLoraMeterQrData
                                // refuses every new meter until these values are set again.
                                AppConstants.projectId = 0;
                                appPrefs.setProjectId("");
                                appPrefs.setProjectName("");
                                appPrefs.setGroupId("");
                                appPrefs.setGroupName("");
                                appPrefs.setCacheCleared(true);

                                // The dialog is dismissed only here, after the worker finishes, so
                                // it stays open while the deletes run.
                                dialog.dismiss();
                                showMetersFragment();

                                Toast.makeText(LoraMainActivity.this, "Local Storage Cleared Successfully", Toast.LENGTH_LONG).show();
                            }
                        });

                    }
                }).start();
            }
        });

        card_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    public void showServerInfoDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_serverinfo);

        final EditText text = (EditText) dialog.findViewById(R.id.edt_ip_port);
        text.setText(appPrefs.getBaseUrl().replace("http://", ""));
        CardView card_cancel = (CardView) dialog.findViewById(R.id.card_cancel);
        CardView card_update = (CardView) dialog.findViewById(R.id.card_update);

        card_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        card_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String ipAddres = text.getText().toString();
                if (!ipAddres.equalsIgnoreCase("") && ipAddres.contains(":")) {
                    if (ipAddres.contains(":")) {
                        String[] ipadd = ipAddres.split(":");
                        if (AppConstants.isValidIp(ipadd[0])) {
                            if (ipadd.length == 2) {
                                dialog.dismiss();
                                Toast.makeText(LoraMainActivity.this, "IP Address & Port Number Updated", Toast.LENGTH_LONG).show();
                                appPrefs.setBaseUrl("http://" + ipAddres);
                                // The static Retrofit instance in RetrofitClient is cleared
                                // together with the URL change, so the instance built for the old
                                // address is not kept; the meters fragment is then reloaded.
                                RetrofitClient.retrofit = null;
                                showMetersFragment();
                            } else {
                                Toast.makeText(LoraMainActivity.this, "InValid Ip Address", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(LoraMainActivity.this, "InValid Ip Address", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(LoraMainActivity.this, "Please enter a port number seperated by : ", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(LoraMainActivity.this, "Please enter Ip Address \neg: 123.456.789.012:8080", Toast.LENGTH_LONG).show();
                }
            }
        });

        dialog.show();
    }

    /**
     * Full-screen help dialog with actions for the user manual activity, a website and an email
     * composer; the close icon only dismisses it.
     */
    public void showHelpDialog() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_help_support);

        CardView card_contactus = (CardView) dialog.findViewById(R.id.card_contactus);
        CardView card_manual = (CardView) dialog.findViewById(R.id.card_manual);
        ImageView img_close = (ImageView) dialog.findViewById(R.id.img_close);

        TextView tv_email = (TextView) dialog.findViewById(R.id.tv_email);
        TextView tv_web_link = (TextView) dialog.findViewById(R.id.tv_web_link);

        card_manual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoraMainActivity.this, UserManualActivity.class);
                intent.putExtra("from", "HelpManual");
                startActivity(intent);
            }
        });

        tv_web_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));
                startActivity(browserIntent);
            }
        });
        tv_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setType is called twice, and the second call replaces the first, so the intent
                // goes out as 'message/rfc822'. If no app can handle the chooser, the exception is
                // caught and shown as a toast.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Need an Help in Elconfig");
                intent.putExtra(Intent.EXTRA_TEXT, "Dear Team, ");
                intent.setType("message/rfc822");
                try {
                    startActivity(Intent.createChooser(intent, "Send email using..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(LoraMainActivity.this, "No email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Click handler that takes the clicked View. Only the logout text view is handled; other ids
     * are ignored.
     */
    public void setViewOnClicks(View view) {
        if (view.getId() == R.id.tv_logout)
            showLogoutDialog();
    }

    /**
     * Empties the local tables on a worker thread. Then, on the UI thread, it resets the same
     * AppConstants fields as the clear-cache path, clears the Retrofit instance, user name and
     * login flag, opens SplashScreenActivity and finishes this activity so Back cannot return
     * here.
     */
    public void logoutAndClear() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                database.getLoraDao().deleteAllMeters();
                database.getLoraDao().deleteAllEbdgMeters();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppConstants.gatewayCount = 0;
                        AppConstants.nodeCount = 0;
                        AppConstants.meterCount = 0;
                        AppConstants.ebdgMeterCount = 0;
                        AppConstants.uploadedCount = 0;
                        AppConstants.pendingCount = 0;
                        AppConstants.failedCount = 0;
                        AppConstants.replacedCount = 0;
                        AppConstants.gatewayId = "";
                        AppConstants.gatewayName = "";
                        AppConstants.nodeId = "";
                        AppConstants.nodeName = "";
                        AppConstants.meterName = "";
                        AppConstants.meterSerial = "";
                        AppConstants.selectedGatewayId = 0;
                        AppConstants.selectedNodeId = 0;
                        AppConstants.projectName = "";
                        AppConstants.maxMeters = 0;
                        AppConstants.groupName = "";
                        AppConstants.appKey = "";
                        AppConstants.appEui = "";
                        AppConstants.longFormatKey = "";
                        AppConstants.shortFormatKey = "";
                        AppConstants.qrVersion = 0;
                        AppConstants.devEui = "";
                        AppConstants.oldDevEui = "";

                        AppConstants.projectId = 0;
                        appPrefs.setProjectId("");
                        appPrefs.setProjectName("");
                        appPrefs.setGroupId("");
                        appPrefs.setGroupName("");
                        RetrofitClient.retrofit = null;
                        appPrefs.setUserName("");
                        // Login state is stored as the string 'false', not as a boolean.
                        appPrefs.setLoggedIn("false");

                        Intent intent = new Intent(LoraMainActivity.this, SplashScreenActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

            }
        }).start();
    }

    /**
     * Uploads the meters not yet synced for the current project, together with its EBDG meter.
     * Queries run on a worker thread, and the dialog and request start on the UI thread. On
     * success, a second worker marks the rows synced before the success card is shown.
     */
    public void syncToServer() {
        new Thread(new Runnable() {
            public void run() {
                final List<LoraNewMeters> loraMeters = database.getLoraDao().getUnsyncedMeters(AppConstants.projectId);
                // With nothing unsynced, only a toast appears; no dialog is opened and no request
                // is made.
                if (loraMeters.size() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoraMainActivity.this, "No New Meters Found!", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // The EBDG meter is read on the same worker thread before switching to the UI
                    // thread, because Room calls cannot run there.
                    final EbdgNewMeters ebdgMeter = database.getLoraDao().getEbdgMeter(AppConstants.projectId);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showUploadProgressDialog("upload");

                            apiService = RetrofitClient.getRetrofit(appPrefs.getBaseUrl()).create(APIService.class);
                            UploadLora uploadLora = new UploadLora();
                            uploadLora.setLoraMeters(loraMeters);
                            // A missing EBDG meter is sent as an empty EbdgNewMeters object rather
                            // than null.
                            uploadLora.setEBDGMeter(ebdgMeter == null ? new EbdgNewMeters() : ebdgMeter);
                            apiService.UpdateToServer(uploadLora).enqueue(new Callback<GeneralOutput>() {
                                @Override
                                public void onFailure(Call<GeneralOutput> call, Throwable t) {
                                    // Failure paths switch the dialog to its failed card. Its OK
                                    // button only dismisses the dialog and leaves the current
                                    // fragment in place.
                                    cardUploadSuccess.setVisibility(View.GONE);
                                    cardUploadProgress.setVisibility(View.GONE);
                                    cardUploadFailed.setVisibility(View.VISIBLE);
                                    cardDownloadProgress.setVisibility(View.GONE);
                                    Toast.makeText(LoraMainActivity.this, "Failed to update the data! Try again after some time!", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(Call<GeneralOutput> call, Response<GeneralOutput> response) {
                                    if (response.body() != null) {
                                        // The status comparison ignores case, so 'Success' and
                                        // 'success' both count.
                                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Rows are marked synced only after the server
                                                    // reports success, so a failed upload leaves them
                                                    // pending for the next sync.
                                                    database.getLoraDao().markMetersSynced(AppConstants.projectId);
                                                    database.getLoraDao().markEbdgMeterSynced(AppConstants.projectId);
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The success card's OK button then dismisses the
                                                            // dialog and shows the project fragment.
                                                            cardUploadSuccess.setVisibility(View.VISIBLE);
                                                            cardUploadProgress.setVisibility(View.GONE);
                                                            cardUploadFailed.setVisibility(View.GONE);
                                                            cardDownloadProgress.setVisibility(View.GONE);
                                                        }
                                                    });

                                                }
                                            }).start();

                                        } else {
                                            cardUploadSuccess.setVisibility(View.GONE);
                                            cardUploadProgress.setVisibility(View.GONE);
                                            cardUploadFailed.setVisibility(View.VISIBLE);
                                            cardDownloadProgress.setVisibility(View.GONE);
                                            Toast.makeText(LoraMainActivity.this, "Failed Response Received! Try after some time!", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        cardUploadSuccess.setVisibility(View.GONE);
                                        cardUploadProgress.setVisibility(View.GONE);
                                        cardUploadFailed.setVisibility(View.VISIBLE);
                                        cardDownloadProgress.setVisibility(View.GONE);
                                        try {
                                            String errorString = response.errorBody().string();
                                            JSONObject errorObject = new JSONObject(errorString);
                                            String errorMessage = errorObject.has("message") ? errorObject.getString("message") :
                                                    errorObject.getString("Message");
                                            Toast.makeText(LoraMainActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
                                        } catch (Exception e) {
                                            Toast.makeText(LoraMainActivity.this, "UnExpected Error!", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            });
                        }
                    });
                }

            }
        }).start();
    }

    /**
     * Downloads one CSV URL and, once it is saved, requests the next entry of downloadUrls,
     * forming a sequential chain driven by downloadIndex and csvFileCount. The argument is used
     * for the request, but the file name comes from downloadUrls at downloadIndex; the two match
     * when the chain is started by fetchCsvList.
     */
    public void downloadFile(String downloadURL) {
        apiService = RetrofitClient.getRetrofit(appPrefs.getBaseUrl())
                .create(APIService.class);
        apiService.download(downloadURL).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
                Toast.makeText(LoraMainActivity.this, "" + t.getMessage().toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null body makes saveDownloadedFile throw, which lands in the catch below
                    // just as a write failure does.
                    boolean writtenDisk = saveDownloadedFile(response.body(), downloadUrls.get(downloadIndex));
                    if (!writtenDisk) throw new IOException("Failed to download!");
                    downloadIndex++;
                    // For example, with three files: after saving index 0 the index becomes 1 and
                    // file 1 is requested. After index 2 it becomes 3, equal to csvFileCount, so
                    // the dialog closes and the system downloads screen opens.
                    if (downloadIndex < csvFileCount) {
                        downloadFile(downloadUrls.get(downloadIndex));
                    } else {
                        dismissProgressDialog();
                        Toast.makeText(LoraMainActivity.this, "All Downloads Completed!", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS));
                    }
                } catch (Exception e) {
                    // Any failure stops the chain; files already saved stay in the Downloads
                    // directory.
                    try {
                        e.printStackTrace();
                        dismissProgressDialog();
                        Toast.makeText(LoraMainActivity.this, "Failed to download!", Toast.LENGTH_SHORT).show();
                    } catch (Exception e1) {
                        dismissProgressDialog();
                        Toast.makeText(LoraMainActivity.this, "Invalid URL Found", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Streams the body into the public Downloads directory under the last path segment of fileURL,
     * so '.../files/report.csv' becomes 'report.csv'. An existing file with that name is
     * overwritten. Returns true after a full copy and flush, and false on any IOException while
     * opening, writing or closing.
     */
    private boolean saveDownloadedFile(ResponseBody body, String fileURL) {
        try {
            File downloadsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

            /*********************** Create Downloads directory */

            if (!downloadsDirectory.exists()) {
                // A failed mkdirs is only logged; opening the output stream then fails, and the
                // method returns false.
                if (!downloadsDirectory.mkdirs()) {
                    Log.e("CsvFile", "Oops! Failed create CsvFile directory");
                }
            }

            /************ Download file. **************/
            String fileNameWithExtension = fileURL.substring(fileURL.lastIndexOf('/') + 1);

            File file = new File(downloadsDirectory.getPath() + File.separator + fileNameWithExtension);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buffer = new byte[4096];

                // contentLength is -1 when the server gives no length, which affects only the
                // progress log line.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                // Copies up to 4096 bytes at a time until read returns -1 at the end of the
                // stream.
                while (true) {
                    int read = inputStream.read(buffer);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(buffer, 0, read);

                    fileSizeDownloaded += read;

                    Log.d("Lora Main Activity", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                // Closing in finally releases both streams on success and on failure. An
                // IOException from close is caught by the outer catch and turns even a completed
                // copy into false.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds a fresh status dialog that cannot be cancelled and stores it in progressDialog,
     * replacing any earlier reference. A type of 'download' (in any case) starts with the download
     * card visible, and anything else starts with the upload card. The four status cards are
     * re-bound here, so callers must call this before touching them.
     */
    private void showUploadProgressDialog(String type) {
        progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.dialog_upload_progress);

        ImageView img_progress = (ImageView) progressDialog.findViewById(R.id.image_progress);
        ImageView img_progress1 = (ImageView) progressDialog.findViewById(R.id.image_progress1);

        Glide.with(this)
                .load("file:///android_asset/serverconfig.gif")
                .into(img_progress);
        Glide.with(this)
                .load("file:///android_asset/serverconfig.gif")
                .into(img_progress1);

        cardUploadSuccess = (CardView) progressDialog.findViewById(R.id.card_upload_success);
        cardUploadProgress = (CardView) progressDialog.findViewById(R.id.card_upload_progress);
        cardUploadFailed = (CardView) progressDialog.findViewById(R.id.card_upload_failed);
        cardDownloadProgress = (CardView) progressDialog.findViewById(R.id.card_download_progress);
        CardView card_success_ok = (CardView) progressDialog.findViewById(R.id.card_success_ok);
        CardView card_failed_ok = (CardView) progressDialog.findViewById(R.id.card_failed_ok);

        TextView tv_upload_progress = (TextView) progressDialog.findViewById(R.id.tv_upload_progress);
        TextView tv_download_progress = (TextView) progressDialog.findViewById(R.id.tv_download_progress);
        // One animation instance drives both progress labels, so they blink together.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_blink); //Custom animation
        tv_upload_progress.startAnimation(animation);
        tv_download_progress.startAnimation(animation);

        if (type.equalsIgnoreCase("download")) {
            cardUploadProgress.setVisibility(View.GONE);
            cardDownloadProgress.setVisibility(View.VISIBLE);
        } else {
            cardUploadProgress.setVisibility(View.VISIBLE);
            cardDownloadProgress.setVisibility(View.GONE);
        }

        // The success OK button leads to the project fragment; the failed OK button only closes
        // the dialog.
        card_success_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
                showProjectFragment();

            }
        });

        card_failed_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });

        progressDialog.show();
    }

    /**
     * Asks the server for CSV files for the current project and group, using syncMode and the
     * given option, then downloads each returned URL in order through downloadFile. The first
     * dialog covers the list request and is dismissed when the server answers; a second dialog is
     * opened for the file downloads.
     */
    public void fetchCsvList(String downloadOption) {
        showUploadProgressDialog("download");
        cardDownloadProgress.setVisibility(View.VISIBLE);
        cardUploadFailed.setVisibility(View.GONE);
        cardUploadProgress.setVisibility(View.GONE);
        cardUploadSuccess.setVisibility(View.GONE);

        apiService = RetrofitClient.getRetrofit(appPrefs.getBaseUrl())
                .create(APIService.class);
        CSVInput csvinput = new CSVInput();
        csvinput.setGroupID(AppConstants.groupId);
        csvinput.setProjectID(AppConstants.projectId);
        csvinput.setOption(downloadOption);
        csvinput.setMode(syncMode);
        apiService.DownloadCSVFiles(csvinput).enqueue(new Callback<CSVOutput>() {
            @Override
            public void onFailure(Call<CSVOutput> call, Throwable t) {
                Toast.makeText(LoraMainActivity.this, "Failed to connect to the server!...", Toast.LENGTH_SHORT).show();
                dismissProgressDialog();
            }

            @Override
            public void onResponse(Call<CSVOutput> call, Response<CSVOutput> response) {
                if (response.body() != null) {
                    dismissProgressDialog();
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        csvFileCount = response.body().getData().size();
                        downloadUrls = new ArrayList<>();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            try {
                                downloadUrls.add(appPrefs.getBaseUrl() + response.body().getData().get(i).getDownloadUrl());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(LoraMainActivity.this, "Invalid Download URL", Toast.LENGTH_SHORT).show();
                            }
                        }

                        try {
                            showUploadProgressDialog("download");
                            // The index is reset before the first call, so an earlier run's
                            // position is not reused. With zero files, the dialog closes with a
                            // toast.
                            downloadIndex = 0;
                            if (csvFileCount > 0) {
                                downloadFile(downloadUrls.get(0));
                            } else {
                                Toast.makeText(LoraMainActivity.this, "No Files available to download", Toast.LENGTH_SHORT).show();
                                dismissProgressDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(LoraMainActivity.this, "No Files available to download", Toast.LENGTH_SHORT).show();
                            dismissProgressDialog();
                        }

                    } else {
                        // A non-success status only shows a toast; the list dialog was already
                        // dismissed above.
                        Toast.makeText(LoraMainActivity.this, "No Data Available!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    dismissProgressDialog();
                    try {
                        String errorString = response.errorBody().string();
                        JSONObject errorObject = new JSONObject(errorString);

                        String errorMessage = errorObject.has("message") ? errorObject.getString("message") :
                                errorObject.getString("Message");
                        Toast.makeText(LoraMainActivity.this, "" + errorMessage, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(LoraMainActivity.this, "UnExpected Error!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * ZXing's parseActivityResult returns null for results that did not come from its scanner, and
     * those are passed on to the superclass. A result with null contents means no code was read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //retrieve scan result
        com.google.zxing.integration.android.IntentResult scanningResult = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanningResult != null) {
            if (scanningResult.getContents() == null) {
                Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // Parsing errors thrown directly by handleScanResult, such as a non-numeric
                    // serial field, are caught here and reported as a bad QR format.
                    handleScanResult(scanningResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Please check the QR Code Format!", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Normalises and splits the scanned text, then routes it by its first field. It is declared to
     * throw so that onActivityResult can report any parsing failure.
     */
    private void handleScanResult(com.google.zxing.integration.android.IntentResult scanningResult) throws Exception {
        String scanData = scanningResult.getContents();
        // Line breaks are removed before splitting, so a code whose fields wrap across lines
        // parses the same as one on a single line.
        scanData = scanData.replaceAll("\n", "");
        scanData = scanData.replaceAll("\r", "");

        // Fields are separated by '&', escaped for the regex, and values[0] selects the handler.
        // For example, '05&17&a&b&AABBCCDD&11223344' gives six values and goes to
        // handleLoraMeterQrData.
        String[] values = scanData.split("\\&");

        // With meterAction 'Add', either type is accepted. A replace action accepts only its own
        // type, and any other first field is rejected.
        switch (values[0]) {
            case "05":
                if (AppConstants.meterAction.equalsIgnoreCase("Add") ||
                        AppConstants.meterAction.equalsIgnoreCase("Replace-LoraMeter")) {
                    handleLoraMeterQrData(values);
                } else {
                    Toast.makeText(this, "Please scan only " + AppConstants.meterAction + " QR Code", Toast.LENGTH_LONG).show();
                }
                break;
            case "06":
                if (AppConstants.meterAction.equalsIgnoreCase("Add") ||
                        AppConstants.meterAction.equalsIgnoreCase("Replace-LoraEbDgMeter")) {
                    handleEbdgMeterQrData(values);
                } else {
                    Toast.makeText(this, "Please scan only " + AppConstants.meterAction + " QR Code", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                Toast.makeText(this, "Please scan valid QR Code", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ADD NEW EBDG METER
     * ****/

    public void handleEbdgMeterQrData(String[] values) {
        // With exactly six fields, values 1, 4 and 5 are read as serial, DevEUI and network key,
        // and the session fields are emptied. Any other count reads fields 5 to 7 as device
        // address, app session key and network session key, and empties nwKey. Fields 2 and 3, and
        // any after 7, are never read.
        if (values.length == 6) {
            for (int i = 1; i < values.length; i++) {
                switch (i) {
                    case 1:
                        //serial number
                        AppConstants.serialNo = Integer.parseInt(values[i]);
                        break;
                    case 4:
                        //deveui
                        int lenDevEui = values[i].length() / 2;
                        // Each key field is stored with its two halves swapped, split at length/2:
                        // 'AABBCCDD' becomes 'CCDDAABB'. For an odd length the second part is
                        // longer, so 'ABCDE' gives 'CDE' + 'AB' = 'CDEAB'.
                        AppConstants.macId = values[i].substring(lenDevEui) + values[i].substring(0, lenDevEui);
                        break;
                    case 5:
                        int lenNetworkKey = values[i].length() / 2;
                        AppConstants.nwKey = values[i].substring(lenNetworkKey) + values[i].substring(0, lenNetworkKey);
                        break;
                }
            }
            AppConstants.deviceAddress = "";
            AppConstants.appSessionKey = "";
            AppConstants.networkSessionKey = "";
        } else {
            for (int i = 1; i < values.length; i++) {
                switch (i) {
                    case 1:
                        //serial number
                        AppConstants.serialNo = Integer.parseInt(values[i]);
                        break;
                    case 4:
                        //deveui
                        int lenDevEui = values[i].length() / 2;
                        AppConstants.macId = values[i].substring(lenDevEui) + values[i].substring(0, lenDevEui);
                        break;
                    case 5:
                        int lenDeviceAddress = values[i].length() / 2;
                        AppConstants.deviceAddress = values[i].substring(lenDeviceAddress) + values[i].substring(0, lenDeviceAddress);
                        break;
                    case 6:
                        int lenAppSessionKey = values[i].length() / 2;
                        AppConstants.appSessionKey = values[i].substring(lenAppSessionKey) + values[i].substring(0, lenAppSessionKey);
                        break;
                    case 7:
                        int lenNetworkSessionKey = values[i].length() / 2;
                        AppConstants.networkSessionKey = values[i].substring(lenNetworkSessionKey) + values[i].substring(0, lenNetworkSessionKey);
                        break;
                }
            }
            AppConstants.nwKey = "";
        }

        // The parsed values stay in AppConstants. The checks query Room, so they run on a worker
        // thread and post the outcome back to the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // For ADD, the project must already hold at least one LoRa meter, the scanned
                // DevEUI must not match a stored EBDG meter, and the project and group must have
                // no EBDG meter yet; only then is the form opened. Any other action, such as a
                // replace, opens the form without these checks.
                if (AppConstants.meterAction.equalsIgnoreCase("ADD")) {
                    List<LoraNewMeters> loraMeters = database.getLoraDao().getLoraMeters(AppConstants.projectId);
                    if (loraMeters.size() >= 1) {

                        List<EbdgNewMeters> ebdgMeters = database.getLoraDao().getEbdgMetersByDevEui(AppConstants.macId);
                        if (ebdgMeters.size() == 0) {
                            List<EbdgNewMeters> insideEbdgMeters = database.getLoraDao().getEbdgMeters(AppConstants.projectId, AppConstants.groupId);
                            if (insideEbdgMeters.size() == 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showEbDgMeterForm();
                                    }
                                });
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(LoraMainActivity.this, "Only one EBDG Meter is Allowed!", Toast.LENGTH_LONG).show();
                                    }
                                });
                            }
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(LoraMainActivity.this, "This EBDG Meter is already Added!", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LoraMainActivity.this, "Sorry! you are trying to add EBDG Meter without adding Lora Meter", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showEbDgMeterForm();
                        }
                    });
                }

            }
        }).start();
    }

    /**
     * ADD NEW LORA METER
     * ****/

    public void handleLoraMeterQrData(String[] values) {
        // Same field layout and half-swap as the EBDG handler, but this one writes serialNumber
        // and networkKey instead of serialNo and nwKey.
        if (values.length == 6) {
            for (int i = 1; i < values.length; i++) {
                switch (i) {
                    case 1:
                        //serial number
                        AppConstants.serialNumber = Integer.parseInt(values[i]);
                        break;
                    case 4:
                        //deveui
                        int lenDevEui = values[i].length() / 2;
                        AppConstants.macId = values[i].substring(lenDevEui) + values[i].substring(0, lenDevEui);
                        break;
                    case 5:
                        int lenNetworkKey = values[i].length() / 2;
                        AppConstants.networkKey = values[i].substring(lenNetworkKey) + values[i].substring(0, lenNetworkKey);
                        break;
                }
            }
            AppConstants.deviceAddress = "";
            AppConstants.appSessionKey = "";
            AppConstants.networkSessionKey = "";
        } else {
            for (int i = 1; i < values.length; i++) {
                switch (i) {
                    case 1:
                        //serial number
                        AppConstants.serialNumber = Integer.parseInt(values[i]);
                        break;
                    case 4:
                        //deveui
                        int lenDevEui = values[i].length() / 2;
                        AppConstants.macId = values[i].substring(lenDevEui) + values[i].substring(0, lenDevEui);
                        break;
                    case 5:
                        int lenDeviceAddress = values[i].length() / 2;
                        AppConstants.deviceAddress = values[i].substring(lenDeviceAddress) + values[i].substring(0, lenDeviceAddress);
                        break;
                    case 6:
                        int lenAppSessionKey = values[i].length() / 2;
                        AppConstants.appSessionKey = values[i].substring(lenAppSessionKey) + values[i].substring(0, lenAppSessionKey);
                        break;
                    case 7:
                        int lenNetworkSessionKey = values[i].length() / 2;
                        AppConstants.networkSessionKey = values[i].substring(lenNetworkSessionKey) + values[i].substring(0, lenNetworkSessionKey);
                        break;
                }
            }
            AppConstants.networkKey = "";
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                // Unlike in the EBDG handler, these checks apply whatever meterAction is: the
                // DevEUI must be new, and the project must hold fewer than AppConstants.maxMeters
                // meters. For example, with maxMeters 10 and 10 stored, the limit toast appears;
                // with maxMeters 0, every scan is refused.
                List<LoraNewMeters> meters = database.getLoraDao().getMetersByDevEui(AppConstants.macId);
                if (meters.size() == 0) {
                    List<LoraNewMeters> loraNewMeters = database.getLoraDao().getProjectMeters(AppConstants.projectId);
                    if (loraNewMeters.size() < AppConstants.maxMeters) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoraMeterForm();
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(LoraMainActivity.this, "Only " + AppConstants.maxMeters + " Meters are allowed to add", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(LoraMainActivity.this, "Lora Meter Already Added!", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Shows the project view with ProjectID from AppConstants in its arguments. It replaces the
     * container without a back-stack entry, so Back does not return to the screen it replaced.
     */
    public void showProjectFragment() {

        Bundle args = new Bundle();
        args.putInt("ProjectID", AppConstants.projectId);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        Fragment fragment = new BottomMenuPagerFragment();
        fragment.setArguments(args);
        ft.replace(R.id.flcontainer, fragment);
        ft.commit();
    }

    /**
     * Opens the EBDG form with the current meterAction passed as 'from'. The transaction is added
     * to the back stack, so Back returns to the previous fragment.
     */
    public void showEbDgMeterForm() {
        Bundle args = new Bundle();
        args.putString("from", AppConstants.meterAction);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        Fragment fragment = new LoraNewEbDgMeterFormFragment();
        fragment.setArguments(args);
        ft.replace(R.id.flcontainer, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Works like showEbDgMeterForm but opens the LoRa meter form, which also goes on the back
     * stack.
     */
    public void showLoraMeterForm() {
        Bundle args = new Bundle();
        args.putString("from", AppConstants.meterAction);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        Fragment fragment = new LoraNewMeterFormFragment();
        fragment.setArguments(args);
        ft.replace(R.id.flcontainer, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }
}
