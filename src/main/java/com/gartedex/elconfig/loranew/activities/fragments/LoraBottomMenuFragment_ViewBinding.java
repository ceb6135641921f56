/*
 * Copies the bottom navigation view and the indicator image from the inflated layout into
 * LoraBottomMenuFragment's fields when ButterKnife binds it. Each lookup throws if its id is
 * missing or has another view type; unbind leaves both fields set.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class LoraBottomMenuFragment_ViewBinding implements Unbinder {
    public LoraBottomMenuFragment_ViewBinding(LoraBottomMenuFragment target, View source) {
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.img_circle_indicator = Utils.findRequiredViewAsType(source, R.id.img_circle_indicator, "field 'img_circle_indicator'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
