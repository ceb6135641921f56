/*
 * Assigns MainActivity's toolbar, drawer layout, navigation view, logout text and main container
 * from the root view. Taps on the logout text go to MainActivity.setViewOnClicks through a
 * debouncing listener. A missing id or a view of another type makes its lookup throw
 * IllegalStateException naming the field.
 */
package com.gartedex.elconfig.activities;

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

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(final MainActivity target, View source) {


        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
        // Fetched untyped so that one reference serves both the TextView field and the click
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'setViewOnClicks'");
        target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
        target.mainView = Utils.findRequiredViewAsType(source, R.id.mainView, "field 'mainView'", LinearLayout.class);

    }

    /**
     * Releases nothing; all assigned fields stay set.
     */
    @Override
    public void unbind() {

    }

}
