package com.gartedex.elconfig.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.gartedex.elconfig.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {

    public SplashScreenActivity_ViewBinding(final SplashScreenActivity target, View source) {


        target.img_logo = c_2.b(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.progressBar = c_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

    }

    @Override
    public void unbind() {

    }

}
