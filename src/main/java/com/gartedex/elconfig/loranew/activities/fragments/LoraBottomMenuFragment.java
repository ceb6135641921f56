/*
 * Hosts a bottom navigation bar that swaps a list fragment into frame_container, or starts a QR
 * scan for adding a meter. The last chosen list tab is stored in AppPreferences as a number (1 for
 * item_device, 2 for item_ebdg). When the view is created, that number is used to reselect the
 * tab. ButterKnife binding in onCreateView must come before setupBottomNavigation, which needs the
 * bound views and the session.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;

import com.gartedex.elconfig.CaptureResActivity;
import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class LoraBottomMenuFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    BottomNavigationView bottomNavigationView;
    ImageView img_circle_indicator;


    AppPreferences session;

    public LoraBottomMenuFragment() {

    }

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_bottom_menu, null);
        // Fills bottomNavigationView and img_circle_indicator; setupBottomNavigation below would
        // fail on unbound fields.
        ButterKnife.bind(this, view);
        session = new AppPreferences(getActivity());
        setupBottomNavigation();
        img_circle_indicator.setImageDrawable(getResources().getDrawable(R.drawable.two_circles_1));

        return view;
    }

    //Setup Bottom Menu with Default Fragment and Item Click Listener
    // ===============================================================
    private void setupBottomNavigation() {

        //Set on Click Listener to Bottom Navigation Menu
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        //Inflate Bottom Menu Items
        bottomNavigationView.inflateMenu(R.menu.bottom_menu_lora);
        bottomNavigationView.canScrollHorizontally(0);
        AppConstants.applyBottomNavigationStyle(bottomNavigationView);

        // 0 means no saved tab, so nothing is selected here and no list fragment is placed by this
        // code; any value other than 1 or 2 is ignored the same way.
        int selected_item = session.getMenuState();
        if (selected_item != 0) {

            // setSelectedItemId fires the listener set above, so restoring a tab also commits its
            // list fragment; this is why the listener is attached before the menu state is read.
            switch (selected_item) {
                case 1:
                    bottomNavigationView.setSelectedItemId(R.id.item_device);
                    break;
                case 2:
                    bottomNavigationView.setSelectedItemId(R.id.item_ebdg);
                    break;
            }
        }

    }

    // Item Click Listener for Bottom Navigation Menu
    // ===============================================================
    @SuppressLint("NewApi")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        Fragment fragment = null;
        Bundle bundle = null;

        // Every list fragment receives the current project id from AppConstants under the key
        // "ProjectID".
        bundle = new Bundle();
        bundle.putInt("ProjectID", AppConstants.projectId);
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // Picking a list tab also saves its number, so the next onCreateView restores the same
        // tab.
        switch (item.getItemId()) {
            case R.id.item_device:
                session.setMenuState(1);
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                fragment = new LoraNewMeterListFragment();
                break;
            case R.id.item_ebdg:
                session.setMenuState(2);
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                fragment = new LoraNewEbDgMetersListFragment();
                break;
            case R.id.item_add:
                // The add item only flags the shared action and starts the scanner; no fragment is
                // created, so the transaction below is never committed.
                AppConstants.meterAction = "ADD";
                startQrScanner();
                break;

        }
        // The begun transaction is committed only when a list tab produced a fragment.
        if (fragment != null) {

            fragment.setArguments(bundle);
            transaction.replace(R.id.frame_container, fragment);
            transaction.commit();
        }


        // Only a list item is marked as the selected one; add leaves the shown list's item selected.
        return fragment != null;
    }


    /**
     * Starts the ZXing scan from the host activity with CaptureResActivity as the capture screen,
     * camera 0, a beep on success and the barcode image kept; the result is delivered to that
     * activity, not to this fragment.
     */
    private void startQrScanner() {

        IntentIntegrator qrScan = new IntentIntegrator(getActivity());
        qrScan.setPrompt("Scan a QR_Code");
        qrScan.setCameraId(0);
        qrScan.setBeepEnabled(true);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setCaptureActivity(CaptureResActivity.class);
        qrScan.initiateScan();
    }

}
