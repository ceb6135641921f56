/*
 * Assigns MainFragment's four view fields from the inflated layout when ButterKnife.bind runs in
 * onCreateView. Each lookup requires a view with that id and type, so a layout missing one of
 * these ids fails at bind time; unbind leaves the fields as set.
 */
package com.gartedex.elconfig.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;

public class MainFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }
    public MainFragment_ViewBinding(MainFragment target, View source) {
        target.recyclerView_projects = Utils.findRequiredViewAsType(source, R.id.recyclerView_projects, "field 'recyclerView_projects'", RecyclerView.class);
        target.frame_progress = Utils.findRequiredViewAsType(source, R.id.frame_progress, "field 'frame_progress'", FrameLayout.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    }
}
