/*
 * Binds PrepaidMeterFormFragment's view fields from its inflated layout: the title, the device
 * name fields, the gateway spinner, the model and sno fields, the old model and sno fields with
 * their TextInputLayouts, the save card and the edit/replace row. Clicks on img_edit, img_replace
 * and card_save_prepaidmeter all go through a DebouncingOnClickListener to the fragment's
 * setViewOnClicks, which must tell them apart by view id. Each required lookup throws, quoting the
 * field or method description, when its id is missing from the layout.
 */
package com.gartedex.elconfig.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;
import com.google.android.material.textfield.TextInputLayout;

public class PrepaidMeterFormFragment_ViewBinding implements Unbinder {
    public PrepaidMeterFormFragment_ViewBinding(final PrepaidMeterFormFragment target, View source) {

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        // findRequiredView plus castView binds the view both as a typed field and as a click
        // source in one lookup.
        view = Utils.findRequiredView(source, R.id.img_edit, "field 'img_edit' and method 'setViewOnClicks'");
        target.img_edit = Utils.castView(view, R.id.img_edit, "field 'img_edit'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setViewOnClicks(clickedView);
            }
        });
        // img_replace is also kept as a field here, so the fragment can reach it directly, not
        // only through its click.
        view = Utils.findRequiredView(source, R.id.img_replace, "field 'img_replace' and method 'setViewOnClicks'");
        target.img_replace = Utils.castView(view, R.id.img_replace, "field 'img_replace'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setViewOnClicks(clickedView);
            }
        });
        target.edt_devicename1 = Utils.findRequiredViewAsType(source, R.id.edt_devicename1, "field 'edt_devicename1'", EditText.class);
        target.edt_devicename2 = Utils.findRequiredViewAsType(source, R.id.edt_devicename2, "field 'edt_devicename2'", EditText.class);
        target.sp_gateway = Utils.findRequiredViewAsType(source, R.id.sp_gateway, "field 'sp_gateway'", Spinner.class);
        target.edt_model_num = Utils.findRequiredViewAsType(source, R.id.edt_model_num, "field 'edt_model_num'", EditText.class);
        target.edt_sno = Utils.findRequiredViewAsType(source, R.id.edt_sno, "field 'edt_sno'", EditText.class);
        // The save card takes the same click path as the two icons, so all three taps reach one
        // handler.
        view = Utils.findRequiredView(source, R.id.card_save_prepaidmeter, "field 'card_save_prepaidmeter' and method 'setViewOnClicks'");
        target.card_save_prepaidmeter = Utils.castView(view, R.id.card_save_prepaidmeter, "field 'card_save_prepaidmeter'", CardView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setViewOnClicks(clickedView);
            }
        });
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.linear_edit_replace = Utils.findRequiredViewAsType(source, R.id.linear_edit_replace, "field 'linear_edit_replace'", LinearLayout.class);
        // The two old-value layouts are bound apart from their EditTexts, so the fragment can
        // address each container on its own.
        target.til_oldsno = Utils.findRequiredViewAsType(source, R.id.til_oldsno, "field 'til_oldsno'", TextInputLayout.class);
        target.til_old_modelnum = Utils.findRequiredViewAsType(source, R.id.til_old_modelnum, "field 'til_old_modelnum'", TextInputLayout.class);
        target.edt_old_model_num = Utils.findRequiredViewAsType(source, R.id.edt_old_model_num, "field 'edt_old_model_num'", EditText.class);
        target.edt_old_sno = Utils.findRequiredViewAsType(source, R.id.edt_old_sno, "field 'edt_old_sno'", EditText.class);
    }

    /**
     * Clears none of the target's fields and removes no listeners.
     */
    @Override
    public void unbind() {

    }
}
