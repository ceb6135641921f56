/*
 * Connects GatewayFormFragment's form fields to the views of its inflated layout when
 * ButterKnife.bind runs. Clicks on the save card and on the img_edit and img_replace views go to
 * the fragment's setViewClicks method. Each required lookup throws IllegalStateException with the
 * quoted field or method description when the id is missing or the view has another type. A layout
 * change therefore fails at bind time rather than as a null later on.
 */
package com.gartedex.elconfig.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;
import com.google.android.material.textfield.TextInputLayout;

public class GatewayFormFragment_ViewBinding implements Unbinder {
  /**
   * target is final because the three click listeners below capture it.
   */
  public GatewayFormFragment_ViewBinding(final GatewayFormFragment target, View source) {
    target.edt_gusername = Utils.findRequiredViewAsType(source, R.id.edt_gusername, "field 'edt_gusername'", EditText.class);
    target.edt_gpswd = Utils.findRequiredViewAsType(source, R.id.edt_gpswd, "field 'edt_gpswd'", EditText.class);
    target.edt_num_device = Utils.findRequiredViewAsType(source, R.id.edt_num_device, "field 'edt_num_device'", EditText.class);
    target.edt_gname = Utils.findRequiredViewAsType(source, R.id.edt_gname, "field 'edt_gname'", EditText.class);
    target.edt_location = Utils.findRequiredViewAsType(source, R.id.edt_location, "field 'edt_location'", EditText.class);
    target.edt_description = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'edt_description'", EditText.class);
    target.sp_retry = Utils.findRequiredViewAsType(source, R.id.sp_retry, "field 'sp_retry'", Spinner.class);
    target.edt_res_timeout = Utils.findRequiredViewAsType(source, R.id.edt_res_timeout, "field 'edt_res_timeout'", EditText.class);
    target.edt_ideal_timeout = Utils.findRequiredViewAsType(source, R.id.edt_ideal_timeout, "field 'edt_ideal_timeout'", EditText.class);
    target.edt_d2d_timeout = Utils.findRequiredViewAsType(source, R.id.edt_d2d_timeout, "field 'edt_d2d_timeout'", EditText.class);
    target.sw_loglive = Utils.findRequiredViewAsType(source, R.id.sw_loglive, "field 'sw_loglive'", Switch.class);
    target.edt_loginterval = Utils.findRequiredViewAsType(source, R.id.edt_loginterval, "field 'edt_loginterval'", EditText.class);
    target.edt_recovery_interval = Utils.findRequiredViewAsType(source, R.id.edt_recovery_interval, "field 'edt_recovery_interval'", EditText.class);
    target.edt_network_id = Utils.findRequiredViewAsType(source, R.id.edt_network_id, "field 'edt_network_id'", EditText.class);
    target.sp_channel_no = Utils.findRequiredViewAsType(source, R.id.sp_channel_no, "field 'sp_channel_no'", Spinner.class);
    target.sp_timezone = Utils.findRequiredViewAsType(source, R.id.sp_timezone, "field 'sp_timezone'", Spinner.class);
    target.sp_eb_db_category = Utils.findRequiredViewAsType(source, R.id.sp_eb_db_category, "field 'sp_eb_db_category'", Spinner.class);
    // card_save_gateway is both a field and a click source, so the view is looked up once, cast
    // into the field and then given a listener.
    View view = Utils.findRequiredView(source, R.id.card_save_gateway, "field 'card_save_gateway' and method 'setViewClicks'");
    target.card_save_gateway = Utils.castView(view, R.id.card_save_gateway, "field 'card_save_gateway'", CardView.class);
    // DebouncingOnClickListener ignores further clicks until a handled one has been re-enabled on
    // the next frame, so a quick double tap on save reaches setViewClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view, so setViewClicks can tell the three sources apart by id.
        target.setViewClicks(clicked);
      }
    });
    target.linear_edit_replace = Utils.findRequiredViewAsType(source, R.id.linear_edit_replace, "field 'linear_edit_replace'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.til_oldgmacid = Utils.findRequiredViewAsType(source, R.id.til_oldgmacid, "field 'til_oldgmacid'", TextInputLayout.class);
    target.edt_oldgmacid = Utils.findRequiredViewAsType(source, R.id.edt_oldgmacid, "field 'edt_oldgmacid'", EditText.class);
    target.sp_groups = Utils.findRequiredViewAsType(source, R.id.sp_groups, "field 'sp_groups'", Spinner.class);
    // img_edit and img_replace are not kept in fields; the same local variable is reused only to
    // attach their listeners.
    view = Utils.findRequiredView(source, R.id.img_edit, "method 'setViewClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClicks(clicked);
      }
    });
    // Uses the same routing as img_edit, so all three click sources share the one setViewClicks
    // entry point.
    view = Utils.findRequiredView(source, R.id.img_replace, "method 'setViewClicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setViewClicks(clicked);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
