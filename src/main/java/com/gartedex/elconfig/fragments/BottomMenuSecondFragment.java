/*
 * Shows the same fragment_bottom_menu layout as BottomMenuFragment but with the two_circles_2
 * indicator image, and with no menu listener or saved-tab selection.
 */
package com.gartedex.elconfig.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The second bottom menu is inflated here.
 */

public class BottomMenuSecondFragment extends Fragment {

    BottomNavigationView bottomNavigationView;

    ImageView img_circle_indicator;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root gives the layout no layout parameters from container;
        // ButterKnife then fills both view fields, which must happen before img_circle_indicator
        // is used below.
        View root = inflater.inflate(R.layout.fragment_bottom_menu, null);
        ButterKnife.bind(this, root);

        AppPreferences prefs = new AppPreferences(getActivity());

        // Setting the status indicator
        img_circle_indicator.setImageDrawable(getResources().getDrawable(R.drawable.two_circles_2));
        return root;
    }
}
