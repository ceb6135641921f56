/*
 * Binds the form's views to the fragment in Butter Knife style. The constructor looks up each
 * required view by id in the inflated layout, casts it, and assigns it to the matching field. It
 * wires both card_send and img_replace to setViewOnClicks through debouncing listeners, which is
 * how taps reach the confirm dialog and the QR scan.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoraNewEbDgMeterFormFragment_ViewBinding implements Unbinder {
    /**
     * Each lookup throws if the layout lacks the id or the view has another type. The description
     * string names the field in that error.
     */
    public LoraNewEbDgMeterFormFragment_ViewBinding(final LoraNewEbDgMeterFormFragment target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.linear_edit_replace = Utils.findRequiredViewAsType(source, R.id.linear_edit_replace, "field 'linear_edit_replace'", LinearLayout.class);
        target.til_oldmacid = Utils.findRequiredViewAsType(source, R.id.til_oldmacid, "field 'til_oldmacid'", TextInputLayout.class);
        target.edt_oldmacid = Utils.findRequiredViewAsType(source, R.id.edt_oldmacid, "field 'edt_oldmacid'", EditText.class);
        target.edt_macid = Utils.findRequiredViewAsType(source, R.id.edt_macid, "field 'edt_macid'", EditText.class);
        target.edt_device_address = Utils.findRequiredViewAsType(source, R.id.edt_device_address, "field 'edt_device_address'", EditText.class);
        target.edt_app_skey = Utils.findRequiredViewAsType(source, R.id.edt_app_skey, "field 'edt_app_skey'", EditText.class);
        target.edt_nw_skey = Utils.findRequiredViewAsType(source, R.id.edt_nw_skey, "field 'edt_nw_skey'", EditText.class);
        // card_send is fetched as a plain View first, so the same reference gets both the cast
        // field and the click listener.
        View view = Utils.findRequiredView(source, R.id.card_send, "field 'card_send' and method 'setViewOnClicks'");
        target.card_send = Utils.castView(view, R.id.card_send, "field 'card_send'", CardView.class);
        // The debouncing listener drops a repeat tap that arrives before the first one is handled,
        // so a quick double tap opens one confirm dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
        target.edt_sno = Utils.findRequiredViewAsType(source, R.id.edt_sno, "field 'edt_sno'", EditText.class);
        target.til_device_address = Utils.findRequiredViewAsType(source, R.id.til_device_address, "field 'til_device_address'", TextInputLayout.class);
        target.til_app_skey = Utils.findRequiredViewAsType(source, R.id.til_app_skey, "field 'til_app_skey'", TextInputLayout.class);
        target.til_nw_skey = Utils.findRequiredViewAsType(source, R.id.til_nw_skey, "field 'til_nw_skey'", TextInputLayout.class);
        // img_replace has no field. It is looked up only to attach the click handler, and the view
        // variable is reused for it.
        view = Utils.findRequiredView(source, R.id.img_replace, "method 'setViewOnClicks'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
    }

    // Butter Knife's Unbinder; the form never unbinds, so there is nothing to clear.
    @Override
    public void unbind() {
    }
}
