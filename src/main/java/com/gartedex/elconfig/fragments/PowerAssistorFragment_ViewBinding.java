/*
 * Assigns PowerAssistorFragment's five view fields from the inflated layout when ButterKnife.bind
 * runs in onCreateView. Each lookup requires a view with that id and type, so the layout must keep
 * all five ids. tv_els1 is read straight after binding, when the project name is appended to it.
 * unbind leaves the fields as set.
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

public class PowerAssistorFragment_ViewBinding implements Unbinder {
    public PowerAssistorFragment_ViewBinding(PowerAssistorFragment target, View source) {
        target.recyclerView_powerassist = Utils.findRequiredViewAsType(source, R.id.recyclerView_powerassist, "field 'recyclerView_powerassist'", RecyclerView.class);
        target.frame_progress = Utils.findRequiredViewAsType(source, R.id.frame_progress, "field 'frame_progress'", FrameLayout.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
        target.tv_els1 = Utils.findRequiredViewAsType(source, R.id.tv_els1, "field 'tv_els1'", TextView.class);
    }

    @Override
    public void unbind() {

    }

}
