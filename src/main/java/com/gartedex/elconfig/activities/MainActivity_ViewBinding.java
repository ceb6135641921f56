package com.gartedex.elconfig.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.gartedex.elconfig.R;
import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(final MainActivity target, View source) {


        target.toolbar = c_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.drawerLayout = c_2.b(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
        target.navigationView = c_2.b(source, R.id.navigationView, "field 'navigationView'", NavigationView.class);
        View view = c_2.a(source, R.id.tv_logout, "field 'tv_logout' and method 'setViewOnClicks'");
        target.tv_logout = c_2.a(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.setViewOnClicks(v);
            }
        });
        target.mainView = c_2.b(source, R.id.mainView, "field 'mainView'", LinearLayout.class);

    }

    @Override
    public void unbind() {

    }

}
