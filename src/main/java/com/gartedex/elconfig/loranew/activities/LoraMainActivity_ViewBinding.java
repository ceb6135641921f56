/*
 * Binds the toolbar, drawer, navigation view, logout text and main layout of LoraMainActivity by
 * id. It also routes clicks on the logout view to the activity's setViewOnClicks. Each lookup
 * throws if its id is missing or its view has the wrong type. unbind clears nothing.
 */
package com.gartedex.elconfig.loranew.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;
import com.google.android.material.navigation.NavigationView;

public class LoraMainActivity_ViewBinding implements Unbinder {
    public LoraMainActivity_ViewBinding(LoraMainActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
        // Fetched first as a plain View so the same object can be cast into the field and also
        // given the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'setViewOnClicks'");
        target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        // The debouncing listener ignores further clicks until the first one has been handled, so
        // a quick double tap calls setViewOnClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
