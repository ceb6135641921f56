/*
 * Shows the bottom navigation bar, reopens the tab chosen last and swaps the matching screen into
 * the activity's frame_container when a tab is picked. onCreateView binds the views, loads the
 * stored preferences and calls setupBottomMenu. When setupBottomMenu selects the saved tab, it
 * goes through onNavigationItemSelected just as a tap does. Each screen tab stores its number (1
 * to 4) in AppPreferences, so the next creation of this fragment reopens it; the add item starts a
 * QR scan instead and stores nothing.
 */
package com.gartedex.elconfig.fragments;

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

import com.gartedex.elconfig.CaptureResActivity;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.Utils.AppConstants;
import com.gartedex.elconfig.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.integration.android.IntentIntegrator;

/**
 * The bottom menu is inflated here.
 */

public class BottomMenuFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Filled by BottomMenuFragment_ViewBinding when ButterKnife.bind runs; null before that and
     * after unbind.
     */
    BottomNavigationView bottomNavigationView;
    ImageView img_circle_indicator;

    AppPreferences prefs;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bottom_menu, null);
        ButterKnife.bind(this, root);

        // Must exist before setupBottomMenu, which reads the stored menu state from it.
        prefs = new AppPreferences(getActivity());
        setupBottomMenu();

        // setting the bottom status indicator
        img_circle_indicator.setImageDrawable(getResources().getDrawable(R.drawable.two_circles_1));

        return root;
    }


    // Setting the bottom menu
    private void setupBottomMenu() {

        // The listener is registered before any item is selected, so the selection made below from
        // preferences already replaces the fragment.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        bottomNavigationView.inflateMenu(R.menu.bottom_menu);
        bottomNavigationView.canScrollHorizontally(0);

        AppConstants.applyBottomNavigationStyle(bottomNavigationView);

        // Setting the selected menu from preferences
        switch (prefs.getMenuState()) {
            // Values 1 to 4 match the numbers written in onNavigationItemSelected; for example, a
            // stored 2 selects item_meter and so opens PrepaidMeterFragment. Any other value
            // selects nothing, and no fragment is placed.
            case 1:
                bottomNavigationView.setSelectedItemId(R.id.item_gateway);
                break;
            case 2:
                bottomNavigationView.setSelectedItemId(R.id.item_meter);
                break;
            case 3:
                bottomNavigationView.setSelectedItemId(R.id.item_assist);
                break;
            case 4:
                bottomNavigationView.setSelectedItemId(R.id.item_ebdg);
                break;

        }
    }

    // Opening the QR scanner on click
    private void openQrScanner() {

        // Built with the host activity, so the scan result goes to that activity rather than to
        // this fragment; camera 0 is the first camera, and CaptureResActivity is shown as the
        // scanner screen.
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setPrompt("Scan a QR_Code");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(true);
        integrator.setBarcodeImageEnabled(true);
        integrator.setCaptureActivity(CaptureResActivity.class);
        integrator.initiateScan();

    }


    @SuppressLint("NewApi")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {


        // AppConstants.projectId is read on each tap, so each new fragment gets the project id
        // current at that moment under the key ProjectID.
        Bundle bundle = new Bundle();
        bundle.putInt("ProjectID", AppConstants.projectId);

        // The host activity must be attached here; a transaction is begun for every item but
        // committed only by the four screen cases.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        switch (item.getItemId()) {

            // Setting the menu animation, state and fragment transaction on item selected
            case R.id.item_gateway:
                prefs.setMenuState(1);
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                GatewayFragment fragmentGateway = new GatewayFragment();
                fragmentGateway.setArguments(bundle);
                fragmentTransaction.replace(R.id.frame_container, fragmentGateway);
                fragmentTransaction.commit();
                return true;

            case R.id.item_meter:
                prefs.setMenuState(2);
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                PrepaidMeterFragment fragmentPrepaid = new PrepaidMeterFragment();
                fragmentPrepaid.setArguments(bundle);
                fragmentTransaction.replace(R.id.frame_container, fragmentPrepaid);
                fragmentTransaction.commit();
                return true;

            // Leaves the stored menu state unchanged, so the last screen tab is still the one
            // restored later; scanMode is set before the scanner opens.
            case R.id.item_add:
                AppConstants.scanMode = "ADD";
                openQrScanner();
                return true;

            case R.id.item_assist:
                prefs.setMenuState(3);
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                PowerAssistorFragment fragmentPowerAssistor = new PowerAssistorFragment();
                fragmentPowerAssistor.setArguments(bundle);
                fragmentTransaction.replace(R.id.frame_container, fragmentPowerAssistor);
                fragmentTransaction.commit();
                return true;

            case R.id.item_ebdg:
                prefs.setMenuState(4);
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                EbDgMeterFragment fragmentEbDgMeter = new EbDgMeterFragment();
                fragmentEbDgMeter.setArguments(bundle);
                fragmentTransaction.replace(R.id.frame_container, fragmentEbDgMeter);
                fragmentTransaction.commit();
                return true;

        }
        // Ids not listed also return true, which BottomNavigationView treats as accepting the
        // selection.
        return true;
    }
}
