/*
 * Hosts the RF screens and ties three flows to them. Sync and download start from the action menu
 * and pass through a yes/no dialog. Their database reads and writes run on plain background
 * threads and hand results back with runOnUiThread, while the Retrofit calls are chained so the
 * second request starts only after succeeded accepts the first. Both flows share the progress
 * dialog and its four cards, which showUploadProgressDialog creates and showCard switches between.
 * Scan results come back through onActivityResult, are split into fields, checked against
 * AppConstants.scanMode and copied into AppConstants before the matching form replaces the content
 * of flcontainer.
 */
package com.gartedex.elconfig.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.apinetwork.APIService;
import com.gartedex.elconfig.apinetwork.RetrofitClient;
import com.gartedex.elconfig.fragments.BottomMenuPagerFragment;
import com.gartedex.elconfig.fragments.EbDgMeterFormFragment;
import com.gartedex.elconfig.fragments.GatewayFormFragment;
import com.gartedex.elconfig.fragments.MainFragment;
import com.gartedex.elconfig.fragments.PowerAssitFormFragment;
import com.gartedex.elconfig.fragments.PrepaidMeterFormFragment;
import com.gartedex.elconfig.models.UserIdInput;
import com.gartedex.elconfig.models.gatewaylist.GatewayOutput;
import com.gartedex.elconfig.models.prepaidmeter.PrepaidMeterOutput;
import com.gartedex.elconfig.models.response.ResponseOutput;
import com.gartedex.elconfig.roomDB.DatabaseProvider;
import com.gartedex.elconfig.roomDB.GatewayDatabase;
import com.gartedex.elconfig.roomDB.GatewayForm;
import com.gartedex.elconfig.roomDB.PrepaidMeter;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The RF host, twin of LoraMainActivity: the project list (MainFragment) and the RF screens in
 * flcontainer, the RF scan results, upload (sync) and download of gateways and prepaid meters, and
 * logout.
 */
public class MainActivity extends AppCompatActivity {
    // bound in MainActivity_ViewBinding
    Toolbar toolbar;
    /**
     * All view fields stay null until ButterKnife.bind runs in onCreate, so onCreate binds before
     * touching toolbar or navigationView.
     */
    DrawerLayout drawerLayout;
    NavigationView navigationView;
    TextView tv_logout;
    LinearLayout mainView;

    GatewayDatabase database;
    AppPreferences prefs;
    APIService apiService;

    /**
     * Replaced by each showUploadProgressDialog call; the four cards below belong to the latest
     * dialog and stay null until the first one is built.
     */
    Dialog progressDialog;
    CardView cardUploadSuccess;
    CardView cardUploadProgress;
    CardView cardUploadFailed;
    CardView cardDownloadProgress;

    @Override
    protected void attachBaseContext(Context context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = new AppPreferences(this);
        ButterKnife.bind(this);
        database = new DatabaseProvider().getDatabase(this);

        // The toolbar becomes the support action bar here, which the next line relies on.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_username)).setText(prefs.getUserName());
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerSlide(View view, float slideOffset) {
                super.onDrawerSlide(view, slideOffset);
                // Moves the main content sideways by the same fraction of the drawer's width; for
                // example, half open on a 600 px drawer shifts it 300 px, so the content slides
                // with the drawer.
                mainView.setTranslationX(slideOffset * view.getWidth());
            }
        };
        drawerLayout.addDrawerListener(drawerToggle);
        // Matches the toggle icon to the drawer's current open or closed state.
        drawerToggle.syncState();
        // MainFragment is added, not replaced, as the first screen in flcontainer; later screens
        // replace it.
        getSupportFragmentManager().beginTransaction().add(R.id.flcontainer, new MainFragment()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu actions run only after the user confirms; other items fall through to the
        // superclass.
        if (item.getItemId() == R.id.action_sync) {
            confirm("Sync to the server!", "Are you sure to sync with the server?", this::syncToServer);
            return true;
        } else if (item.getItemId() == R.id.action_server) {
            confirm("Download from server!", "Are you sure to download from the server?", this::downloadGatewayList);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void confirm(String title, String message, final Runnable onYes) {
        // The positive button runs the given action; the negative button has no listener and only
        // closes the dialog.
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> onYes.run())
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    public void setViewOnClicks(View view) {
        // Only the logout view is handled; clicks from any other view do nothing.
        if (view.getId() == R.id.tv_logout)
            confirm("Logout!", "Please Sync the data to the server before logging out!", this::logoutAndClear);
    }

    /** Clears the RF devices and the session, so the splash screen opens the login screen. */
    public void logoutAndClear() {
        Toast.makeText(this, "Please wait..Logging Out...", Toast.LENGTH_SHORT).show();
        // Deletes run on a background thread and the session reset on the UI thread, so finish
        // happens only after both tables are emptied.
        new Thread(() -> {
            database.gatewayDao().deleteAllGateways();
            database.gatewayDao().deleteAllMeters();
            runOnUiThread(() -> {
                AppConstants.projectId = 0;
                AppConstants.projectName = "";
                RetrofitClient.retrofit = null;
                prefs.setUserName("");
                prefs.setLoggedIn("false");
                // SplashScreenActivity is started before finish, so this activity leaves the stack
                // once the splash screen is on top.
                startActivity(new Intent(MainActivity.this, SplashScreenActivity.class));
                finish();
            });
        }).start();
    }

    /** Uploads the unsynced gateways, then the unsynced prepaid meters, and marks them synced. */
    public void syncToServer() {
        // The dialog is shown first, on the UI thread, before the database read starts.
        showUploadProgressDialog("upload");
        new Thread(() -> {
            // All gateways are read, not only unsynced ones, while meters are limited to unsynced
            // rows; both lists are captured before any request is sent.
            final List<GatewayForm> gateways = database.gatewayDao().getAllGateways();
            final List<PrepaidMeter> meters = database.gatewayDao().getUnsyncedMeters();
            runOnUiThread(() -> {
                // Requests are queued from the UI thread; Retrofit on Android delivers these
                // callbacks on the main thread, which succeeded relies on for its toasts and
                // cards.
                apiService = RetrofitClient.getRetrofit(prefs.getBaseUrl()).create(APIService.class);
                apiService.sendGatewayList(gateways).enqueue(new Callback<ResponseOutput>() {
                    @Override
                    public void onResponse(Call<ResponseOutput> call, Response<ResponseOutput> response) {
                        // A missing body or a non-success status ends the chain here, so the
                        // meters are never sent.
                        if (!succeeded(response.body() == null ? null : response.body().getStatus())) return;
                        apiService.sendPrepaidList(meters).enqueue(new Callback<ResponseOutput>() {
                            @Override
                            public void onResponse(Call<ResponseOutput> call, Response<ResponseOutput> response) {
                                if (!succeeded(response.body() == null ? null : response.body().getStatus())) return;
                                new Thread(() -> {
                                    // Marking runs only after both uploads succeeded, so a failure
                                    // at either step leaves every row to be sent again on the next
                                    // sync.
                                    database.gatewayDao().markAllGatewaysSynced();
                                    database.gatewayDao().markAllMetersSynced();
                                    runOnUiThread(() -> showCard(cardUploadSuccess));
                                }).start();
                            }

                            @Override
                            public void onFailure(Call<ResponseOutput> call, Throwable t) {
                                // A network failure takes the same path as a bad status: the
                                // failure card and toast.
                                succeeded(null);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ResponseOutput> call, Throwable t) {
                        succeeded(null);
                    }
                });
            });
        }).start();
    }

    /** Downloads the user's gateways and prepaid meters and stores, as synced, those not yet here. */
    public void downloadGatewayList() {
        showUploadProgressDialog("download");
        apiService = RetrofitClient.getRetrofit(prefs.getBaseUrl()).create(APIService.class);
        // The same user and project input goes with both requests, so the two lists come from the
        // project currently held in AppConstants.
        final UserIdInput input = new UserIdInput();
        input.setUserId(prefs.getUserId());
        input.setProjectID(AppConstants.projectId);
        apiService.getGatewayList(input).enqueue(new Callback<GatewayOutput>() {
            @Override
            public void onResponse(Call<GatewayOutput> call, final Response<GatewayOutput> gatewayResponse) {
                if (!succeeded(gatewayResponse.body() == null ? null : gatewayResponse.body().getStatus())) return;
                apiService.getPrepaidMeterList(input).enqueue(new Callback<PrepaidMeterOutput>() {
                    @Override
                    public void onResponse(Call<PrepaidMeterOutput> call, final Response<PrepaidMeterOutput> response) {
                        if (!succeeded(response.body() == null ? null : response.body().getStatus())) return;
                        new Thread(() -> {
                            List<GatewayForm> newGateways = new ArrayList<>();
                            // Only gateways whose MAC is not already stored are kept; for example,
                            // three returned with one MAC already local gives two inserts. Every
                            // lookup runs before any insert, so the check covers rows stored
                            // before this download, not repeats within the reply.
                            for (GatewayForm gateway : gatewayResponse.body().getData().getGatewayList()) {
                                if (database.gatewayDao().findGatewayByMac(gateway.getMacId()) == null) {
                                    gateway.setStatus("1");
                                    newGateways.add(gateway);
                                }
                            }
                            List<PrepaidMeter> newMeters = new ArrayList<>();
                            for (PrepaidMeter meter : response.body().getData().getDeviceList()) {
                                // Meters are matched on serial number in the same way, and each
                                // kept one gets status "1" before the insert.
                                if (database.gatewayDao().getMeterBySerial(meter.getSerialNo()) == null) {
                                    meter.setStatus("1");
                                    newMeters.add(meter);
                                }
                            }
                            // Both inserts happen only after both requests succeeded and both
                            // lists are filtered, so a failed meter request leaves no downloaded
                            // gateways stored either.
                            database.gatewayDao().insertGateways(newGateways);
                            database.gatewayDao().insertMeters(newMeters);
                            runOnUiThread(() -> {
                                // A successful download skips the success card: the dialog closes
                                // and the project view reloads at once.
                                progressDialog.dismiss();
                                showProjectFragment();
                            });
                        }).start();
                    }

                    @Override
                    public void onFailure(Call<PrepaidMeterOutput> call, Throwable t) {
                        succeeded(null);
                    }
                });
            }

            @Override
            public void onFailure(Call<GatewayOutput> call, Throwable t) {
                succeeded(null);
            }
        });
    }

    /** True for a "success" status; otherwise (no answer, an error or another status) shows the failure card. */
    private boolean succeeded(String status) {
        // The literal comes first, so a null status gives false instead of throwing; "SUCCESS" or
        // "Success" both count.
        if ("success".equalsIgnoreCase(status))
            return true;
        // Needs the cards from showUploadProgressDialog; every caller here runs after that method
        // has built them.
        showCard(cardUploadFailed);
        Toast.makeText(this, "Failed to connect to the server! Try again after some time!", Toast.LENGTH_SHORT).show();
        return false;
    }

    private void showCard(CardView card) {
        // Exactly one of the four cards is made visible and the rest gone; passing a card not in
        // the list hides them all.
        for (CardView each : new CardView[]{cardUploadProgress, cardDownloadProgress, cardUploadSuccess, cardUploadFailed})
            each.setVisibility(each == card ? View.VISIBLE : View.GONE);
    }

    private void showUploadProgressDialog(String type) {
        progressDialog = new Dialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the layout's cards visible, without the
        // default dialog background.
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so Back or an outside tap cannot close it; only the OK buttons or a
        // finished download dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.dialog_upload_progress);

        Glide.with(this).load("file:///android_asset/serverconfig.gif").into((ImageView) progressDialog.findViewById(R.id.image_progress));
        Glide.with(this).load("file:///android_asset/serverconfig.gif").into((ImageView) progressDialog.findViewById(R.id.image_progress1));
        cardUploadSuccess = progressDialog.findViewById(R.id.card_upload_success);
        cardUploadProgress = progressDialog.findViewById(R.id.card_upload_progress);
        cardUploadFailed = progressDialog.findViewById(R.id.card_upload_failed);
        cardDownloadProgress = progressDialog.findViewById(R.id.card_download_progress);
        progressDialog.findViewById(R.id.tv_upload_progress).startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_blink));
        progressDialog.findViewById(R.id.tv_download_progress).startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_blink));
        // Any type other than "download", in any case, shows the upload card.
        showCard(type.equalsIgnoreCase("download") ? cardDownloadProgress : cardUploadProgress);

        // OK on the success card also reloads the project so the lists reflect the synced rows; OK
        // on the failure card only closes the dialog.
        progressDialog.findViewById(R.id.card_success_ok).setOnClickListener(v -> {
            progressDialog.dismiss();
            showProjectFragment();
        });
        progressDialog.findViewById(R.id.card_failed_ok).setOnClickListener(v -> progressDialog.dismiss());
        progressDialog.show();
    }

    /** Reopens the current project, so its lists show the stored rows. */
    public void showProjectFragment() {
        Bundle args = new Bundle();
        args.putInt("ProjectID", AppConstants.projectId);
        Fragment fragment = new BottomMenuPagerFragment();
        fragment.setArguments(args);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        // No back stack entry is added, so Back does not return to the screen being replaced.
        ft.replace(R.id.flcontainer, fragment);
        ft.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null when the request code is not the scanner's, so other
        // results go to the superclass.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanningResult == null) {
            super.onActivityResult(requestCode, resultCode, intent);
        } else if (scanningResult.getContents() == null) {
            Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
        } else {
            try {
                handleScanResult(scanningResult.getContents());
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Please check the QR Code Format!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * RF codes, "&"-separated like the LoRa ones: 01&version&gateway MAC, 02&version&meter serial&model no,
     * 03&version&EB/DG serial&model no, 04&version&power assist MAC. AppConstants.scanMode is "ADD"
     * (bottom menu) or the replace mode a form set; the forms take it as their "from" (compared
     * ignoring case).
     */
    private void handleScanResult(String scanData) {
        // Line breaks are removed before splitting on &: "02&1&12345&7\n" gives type 02, version
        // 1, serial 12345 and model 7; the version field is not read.
        String[] values = scanData.replaceAll("\n", "").replaceAll("\r", "").split("\\&");
        switch (values[0]) {
            case "01":
                if (scanFits("REPLACE-GATEWAY")) {
                    AppConstants.gatewayMacId = values[2];
                    showForm(new GatewayFormFragment());
                }
                break;
            case "02":
                if (scanFits("REPLACE-PREPAIDMETER")) {
                    AppConstants.serialNumber = Integer.parseInt(values[2]);
                    AppConstants.modelNumber = Integer.parseInt(values[3]);
                    showForm(new PrepaidMeterFormFragment());
                }
                break;
            case "03":
                if (scanFits("REPLACE-EBDG")) {
                    AppConstants.ebdgSerial = Integer.parseInt(values[2]);
                    AppConstants.ebdgModel = Integer.parseInt(values[3]);
                    showForm(new EbDgMeterFormFragment());
                }
                break;
            case "04":
                if (scanFits("REPLACE-POWERASSIST")) {
                    AppConstants.scannedMacId = values[2];
                    showForm(new PowerAssitFormFragment());
                }
                break;
            default:
                Toast.makeText(this, "Please scan valid QR Code", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean scanFits(String replaceMode) {
        // ADD accepts every code type, while a replace mode accepts only its own; with scanMode
        // REPLACE-GATEWAY, an 02 meter code shows "Please scan only REPLACE-GATEWAY QR Code" and
        // opens nothing.
        if (AppConstants.scanMode.equalsIgnoreCase("ADD") || AppConstants.scanMode.equalsIgnoreCase(replaceMode))
            return true;
        Toast.makeText(this, "Please scan only " + AppConstants.scanMode + " QR Code", Toast.LENGTH_LONG).show();
        return false;
    }

    private void showForm(Fragment fragment) {
        Bundle args = new Bundle();
        args.putString("from", AppConstants.scanMode);
        fragment.setArguments(args);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        ft.replace(R.id.flcontainer, fragment);
        // Added to the back stack, unlike showProjectFragment, so Back returns from the form to
        // the previous screen in flcontainer.
        ft.addToBackStack(null);
        ft.commit();
    }
}
