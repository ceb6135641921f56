/*
 * Assigns the splash screen's logo image and progress bar from the root view. Either lookup throws
 * IllegalStateException if its id is absent or the view has another type, so onCreate can start
 * their animations right after binding.
 */
package com.gartedex.elconfig.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {

    public SplashScreenActivity_ViewBinding(final SplashScreenActivity target, View source) {


        target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

    }

    @Override
    public void unbind() {

    }

}
