/*
 * Inflates a layout holding a CustomViewPager and fills it with one of two bottom-menu pager
 * adapters, chosen by the device type stored in AppPreferences. A device type equal to "RF",
 * ignoring case, gets the adapter from the activities.adapters package, and any other value gets
 * the one from the loranew package. Both branches attach the same cube page transform.
 */
package com.gartedex.elconfig.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eftimoff.viewpagertransformers.CubeOutTransformer;
import com.gartedex.elconfig.R;
import com.gartedex.elconfig.Utils.AppPreferences;
import com.gartedex.elconfig.Utils.CustomViewPager;
import com.gartedex.elconfig.activities.adapters.BottomMenuPagerAdapter;

public class BottomMenuPagerFragment extends Fragment {

    AppPreferences prefs;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so it gets no layout parameters from the
        // container.
        View view = inflater.inflate(R.layout.fragment_bottommenu_cubescroll, null);
        prefs = new AppPreferences(getActivity());

        CustomViewPager pager = view.findViewById(R.id.pager);

        // getDeviceType() must not return null here, or equalsIgnoreCase throws.
        if (prefs.getDeviceType().equalsIgnoreCase("RF")) {
            // The child fragment manager nests the page fragments under this fragment rather than
            // the activity.
            BottomMenuPagerAdapter pagerAdapter = new BottomMenuPagerAdapter(getChildFragmentManager());
            pager.setAdapter(pagerAdapter);
            pager.setPageTransformer(true, new CubeOutTransformer()::transformPage);
        } else {
            com.gartedex.elconfig.loranew.activities.adapters.BottomMenuPagerAdapter pagerAdapter = new com.gartedex.elconfig.loranew.activities.adapters.BottomMenuPagerAdapter(getChildFragmentManager());
            pager.setAdapter(pagerAdapter);
            pager.setPageTransformer(true, new CubeOutTransformer()::transformPage);
        }
        return view;
    }
}
