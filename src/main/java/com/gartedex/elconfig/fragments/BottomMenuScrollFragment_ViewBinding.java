/*
 * Binds BottomMenuScrollFragment's recyclerView_menu to the view with that id in the source view,
 * failing if it is missing or not a RecyclerView, and unbind clears the field. unbind works once;
 * a repeated call throws IllegalStateException because target is already null.
 */
package com.gartedex.elconfig.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;

public class BottomMenuScrollFragment_ViewBinding implements Unbinder {
    private BottomMenuScrollFragment target;

    public BottomMenuScrollFragment_ViewBinding(BottomMenuScrollFragment target, View source) {
        this.target = target;

        target.recyclerView_menu = Utils.findRequiredViewAsType(source, R.id.recyclerView_menu, "field 'recyclerView_menu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BottomMenuScrollFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView_menu = null;
    }
}
