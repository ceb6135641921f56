/*
 * Assigns the five view fields of LoraNewMeterListFragment from the inflated layout.
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
 * must contain all five with matching types.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;

public class LoraNewMeterListFragment_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind calls this constructor, so the fields are set as soon as bind returns.
   */
  public LoraNewMeterListFragment_ViewBinding(LoraNewMeterListFragment target, View source) {
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.tv_els1 = Utils.findRequiredViewAsType(source, R.id.tv_els1, "field 'tv_els1'", TextView.class);
    target.rcv_meters = Utils.findRequiredViewAsType(source, R.id.rcv_meters, "field 'rcv_meters'", RecyclerView.class);
    target.frame_progress = Utils.findRequiredViewAsType(source, R.id.frame_progress, "field 'frame_progress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
