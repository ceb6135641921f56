/*
 * Binds the form fragment's view fields to views in its inflated layout and routes clicks on the
 * send card and the edit and replace icons to setViewClicks. unbind reverses this by clearing the
 * fields and removing the listeners.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Keeps the target and the three click views so that unbind can detach them later.
 */
public class LoraNewMeterFormFragment_ViewBinding implements Unbinder {
  private LoraNewMeterFormFragment target;

  private View cardSendView;

  private View imgEditView;

  private View imgReplaceView;

  /**
   * Each required lookup throws an exception naming the field if the id is missing from source or
   * has the wrong view type, so layout mismatches fail when the view is bound.
   */
  public LoraNewMeterFormFragment_ViewBinding(final LoraNewMeterFormFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edt_devicename1 = Utils.findRequiredViewAsType(source, R.id.edt_devicename1, "field 'edt_devicename1'", EditText.class);
    target.edt_macid = Utils.findRequiredViewAsType(source, R.id.edt_macid, "field 'edt_macid'", EditText.class);
    target.edt_device_address = Utils.findRequiredViewAsType(source, R.id.edt_device_address, "field 'edt_device_address'", EditText.class);
    target.edt_app_skey = Utils.findRequiredViewAsType(source, R.id.edt_app_skey, "field 'edt_app_skey'", EditText.class);
    target.edt_nw_skey = Utils.findRequiredViewAsType(source, R.id.edt_nw_skey, "field 'edt_nw_skey'", EditText.class);
    target.edt_oldmacid = Utils.findRequiredViewAsType(source, R.id.edt_oldmacid, "field 'edt_oldmacid'", EditText.class);
    target.til_oldmacid = Utils.findRequiredViewAsType(source, R.id.til_oldmacid, "field 'til_oldmacid'", TextInputLayout.class);
    target.edt_sno = Utils.findRequiredViewAsType(source, R.id.edt_sno, "field 'edt_sno'", EditText.class);
    target.til_device_address = Utils.findRequiredViewAsType(source, R.id.til_device_address, "field 'til_device_address'", TextInputLayout.class);
    target.til_app_skey = Utils.findRequiredViewAsType(source, R.id.til_app_skey, "field 'til_app_skey'", TextInputLayout.class);
    target.til_nw_skey = Utils.findRequiredViewAsType(source, R.id.til_nw_skey, "field 'til_nw_skey'", TextInputLayout.class);
    target.linear_edit_replace = Utils.findRequiredViewAsType(source, R.id.linear_edit_replace, "field 'linear_edit_replace'", LinearLayout.class);
    // card_send is both a field and a click target, so it is found once, cast to CardView, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.card_send, "field 'card_send' and method 'setViewClicks'");
    target.card_send = Utils.castView(view, R.id.card_send, "field 'card_send'", CardView.class);
    cardSendView = view;
    // ButterKnife's debouncing listener ignores a further click until the main thread has handled
    // the current one, so a double tap does not open two dialogs or start two threads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewClicks(v);
      }
    });
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    // The edit and replace icons have no fields in the fragment; their views are kept only so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.img_edit, "method 'setViewClicks'");
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewClicks(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_replace, "method 'setViewClicks'");
    imgReplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setViewClicks(v);
      }
    });
  }

  /**
   * A second call throws because target is already null. Clearing the fields and listeners stops
   * the views and the fragment from keeping references to each other.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoraNewMeterFormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.edt_devicename1 = null;
    target.edt_macid = null;
    target.edt_device_address = null;
    target.edt_app_skey = null;
    target.edt_nw_skey = null;
    target.edt_oldmacid = null;
    target.til_oldmacid = null;
    target.edt_sno = null;
    target.til_device_address = null;
    target.til_app_skey = null;
    target.til_nw_skey = null;
    target.linear_edit_replace = null;
    target.card_send = null;
    target.tv_send = null;

    cardSendView.setOnClickListener(null);
    cardSendView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    imgReplaceView.setOnClickListener(null);
    imgReplaceView = null;
  }
}
