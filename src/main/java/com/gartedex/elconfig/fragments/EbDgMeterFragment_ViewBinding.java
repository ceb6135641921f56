/*
 * Fills EbDgMeterFragment's five view fields from the inflated layout when ButterKnife.bind(this,
 * view) runs. A lookup throws IllegalStateException naming the field if its id is missing or the
 * view has another type.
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

public class EbDgMeterFragment_ViewBinding implements Unbinder {
  /**
   * Runs once per bind, so each new view hierarchy replaces the earlier references.
   */
  public EbDgMeterFragment_ViewBinding(EbDgMeterFragment target, View source) {
    target.recyclerView_ebdg = Utils.findRequiredViewAsType(source, R.id.recyclerView_ebdg, "field 'recyclerView_ebdg'", RecyclerView.class);
    target.frame_progress = Utils.findRequiredViewAsType(source, R.id.frame_progress, "field 'frame_progress'", FrameLayout.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.tv_els1 = Utils.findRequiredViewAsType(source, R.id.tv_els1, "field 'tv_els1'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
