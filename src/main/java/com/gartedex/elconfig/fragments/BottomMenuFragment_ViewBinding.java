/*
 * Connects BottomMenuFragment's view fields to its inflated layout and clears them again. The
 * constructor looks up both views by id and fails if either is missing or of the wrong type;
 * unbind nulls both fields.
 */
package com.gartedex.elconfig.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomMenuFragment_ViewBinding implements Unbinder {
    private BottomMenuFragment target;

    public BottomMenuFragment_ViewBinding(BottomMenuFragment target, View source) {
        this.target = target;

        target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.img_circle_indicator = Utils.findRequiredViewAsType(source, R.id.img_circle_indicator, "field 'img_circle_indicator'", ImageView.class);
    }

    @Override
    public void unbind() {
        BottomMenuFragment target = this.target;
        // target is nulled first, so a second unbind call throws here instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottomNavigationView = null;
        target.img_circle_indicator = null;
    }
}
