/*
 * Looks up bottomNavigationView and img_circle_indicator in BottomMenuSecondFragment's inflated
 * view, failing with an error that names the field if either is missing or of another type. unbind
 * releases the fragment and nulls both fields; target is cleared first, so a second unbind throws
 * IllegalStateException instead of running again.
 */
package com.gartedex.elconfig.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomMenuSecondFragment_ViewBinding implements Unbinder {
    private BottomMenuSecondFragment target;

    public BottomMenuSecondFragment_ViewBinding(BottomMenuSecondFragment target, View source) {
        this.target = target;

        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.img_circle_indicator = Utils.findRequiredViewAsType(source, R.id.img_circle_indicator, "field 'img_circle_indicator'", ImageView.class);
    }

    @Override
    public void unbind() {
        BottomMenuSecondFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigationView = null;
        target.img_circle_indicator = null;
    }
}
