/*
 * Looks up each view that PrepaidMeterFragment needs by id in the inflated layout and stores it in
 * the matching package-visible field. ButterKnife.bind in onCreateView creates it. Each
 * findRequiredViewAsType call throws, naming the field, if the view is missing or has another
 * type, so the layout must contain all six ids. unbind does nothing, so the fields keep their
 * views.
 */
package com.gartedex.elconfig.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;

public class PrepaidMeterFragment_ViewBinding implements Unbinder {
    public PrepaidMeterFragment_ViewBinding(PrepaidMeterFragment target, View source) {
        target.recyclerView_meter = Utils.findRequiredViewAsType(source, R.id.recyclerView_meter, "field 'recyclerView_meter'", RecyclerView.class);
        target.frame_progress = Utils.findRequiredViewAsType(source, R.id.frame_progress, "field 'frame_progress'", FrameLayout.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
        target.sp_gateway = Utils.findRequiredViewAsType(source, R.id.sp_gateway, "field 'sp_gateway'", Spinner.class);
        target.tv_els1 = Utils.findRequiredViewAsType(source, R.id.tv_els1, "field 'tv_els1'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
