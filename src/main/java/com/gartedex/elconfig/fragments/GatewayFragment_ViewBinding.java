/*
 * Fills GatewayFragment's five view fields from its layout when ButterKnife.bind runs. It throws
 * IllegalStateException naming the field if an id is missing or the view has another type.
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

public class GatewayFragment_ViewBinding implements Unbinder {
  public GatewayFragment_ViewBinding(GatewayFragment target, View source) {
    // The list field is bound to the layout id recyclerView_projects, not to an id matching its
    // own name.
    target.recyclerview_gateways = Utils.findRequiredViewAsType(source, R.id.recyclerView_projects, "field 'recyclerview_gateways'", RecyclerView.class);
    target.frame_progress = Utils.findRequiredViewAsType(source, R.id.frame_progress, "field 'frame_progress'", FrameLayout.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.tv_els1 = Utils.findRequiredViewAsType(source, R.id.tv_els1, "field 'tv_els1'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
