/*
 * Binds PowerAssitFormFragment's view fields from its inflated layout and routes clicks on the
 * save card, the edit icon and the replace icon to the fragment's setViewOnClicks. Each required
 * lookup throws, quoting the field or method description, when its id is missing from the layout.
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

public class PowerAssitFormFragment_ViewBinding implements Unbinder {
    public PowerAssitFormFragment_ViewBinding(final PowerAssitFormFragment target, View source) {

        target.edt_ps_macid = Utils.findRequiredViewAsType(source, R.id.edt_ps_macid, "field 'edt_ps_macid'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.card_save_powerassist, "field 'card_save_powerassist' and method 'setViewOnClicks'");
        target.card_save_powerassist = Utils.castView(view, R.id.card_save_powerassist, "field 'card_save_powerassist'", CardView.class);
        // DebouncingOnClickListener collapses clicks that arrive together into one call, so a
        // quick double tap reaches setViewOnClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setViewOnClicks(clickedView);
            }
        });
        target.linear_edit_replace = Utils.findRequiredViewAsType(source, R.id.linear_edit_replace, "field 'linear_edit_replace'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.sp_gateway = Utils.findRequiredViewAsType(source, R.id.sp_gateway, "field 'sp_gateway'", Spinner.class);
        target.til_ps_old_macid = Utils.findRequiredViewAsType(source, R.id.til_ps_old_macid, "field 'til_ps_old_macid'", TextInputLayout.class);
        target.edt_ps_old_macid = Utils.findRequiredViewAsType(source, R.id.edt_ps_old_macid, "field 'edt_ps_old_macid'", EditText.class);
        target.edt_ebdg_interval = Utils.findRequiredViewAsType(source, R.id.edt_ebdg_interval, "field 'edt_ebdg_interval'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_edit, "field 'img_edit' and method 'setViewOnClicks'");
        target.img_edit = Utils.castView(view, R.id.img_edit, "field 'img_edit'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setViewOnClicks(clickedView);
            }
        });
        // img_replace is stored in no field; only its click is wired, and setViewOnClicks tells it
        // apart from the other views by id.
        view = Utils.findRequiredView(source, R.id.img_replace, "method 'setViewOnClicks'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setViewOnClicks(clickedView);
            }
        });
    }

    /**
     * Clears none of the target's fields and removes no listeners.
     */
    @Override
    public void unbind() {

    }
}
