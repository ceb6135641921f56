/*
 * Looks up each view field of EbDgMeterFormFragment in the inflated layout, and routes clicks on
 * the edit icon, replace icon and save card to setViewOnClicks. It runs inside ButterKnife.bind in
 * onCreateView, so every field is set before the rest of that method reads them.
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

/**
 * ButterKnife finds this class by the target class name followed by _ViewBinding.
 */
public class EbDgMeterFormFragment_ViewBinding
implements Unbinder {
    /**
     * findRequiredView and findRequiredViewAsType throw if an id is missing from the layout or has
     * another view type. A layout that drops one of these ids therefore fails at bind time instead
     * of later.
     */
    public EbDgMeterFormFragment_ViewBinding(final EbDgMeterFormFragment target, View source) {
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.img_edit, "field 'img_edit' and method 'setViewOnClicks'");
        target.img_edit = Utils.castView(view, R.id.img_edit, "field 'img_edit'", ImageView.class);
        // The debouncing listener ignores a click that arrives right after another handled click,
        // so a fast double tap does not run setViewOnClicks twice.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_replace, "field 'img_replace' and method 'setViewOnClicks'");
        target.img_replace = Utils.castView(view, R.id.img_replace, "field 'img_replace'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
        // The field edt_interval is bound to id edt_ebdg_interval, and the model and serial fields
        // also differ from their ids. These ids must stay in step with the layout when either side
        // is renamed.
        target.edt_interval = Utils.findRequiredViewAsType(source, R.id.edt_ebdg_interval, "field 'edt_interval'", EditText.class);
        target.sp_gateway = Utils.findRequiredViewAsType(source, R.id.sp_gateway, "field 'sp_gateway'", Spinner.class);
        target.edt_model_num = Utils.findRequiredViewAsType(source, R.id.edt_ebdg_model, "field 'edt_model_num'", EditText.class);
        target.edt_sno = Utils.findRequiredViewAsType(source, R.id.edt_ebdg_serial, "field 'edt_sno'", EditText.class);
        view = Utils.findRequiredView(source, R.id.card_save_ebdg, "field 'card_save_ebdg' and method 'setViewOnClicks'");
        target.card_save_ebdg = Utils.castView(view, R.id.card_save_ebdg, "field 'card_save_ebdg'", CardView.class);
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.linear_edit_replace = Utils.findRequiredViewAsType(source, R.id.linear_edit_replace, "field 'linear_edit_replace'", LinearLayout.class);
        target.til_ebdg_old_serial = Utils.findRequiredViewAsType(source, R.id.til_ebdg_old_serial, "field 'til_ebdg_old_serial'", TextInputLayout.class);
        target.til_ebdg_old_model = Utils.findRequiredViewAsType(source, R.id.til_ebdg_old_model, "field 'til_ebdg_old_model'", TextInputLayout.class);
        target.edt_ebdg_old_serial = Utils.findRequiredViewAsType(source, R.id.edt_ebdg_old_serial, "field 'edt_ebdg_old_serial'", EditText.class);
        target.edt_ebdg_old_model = Utils.findRequiredViewAsType(source, R.id.edt_ebdg_old_model, "field 'edt_ebdg_old_model'", EditText.class);
    }

    /**
     * Empty, so nothing is cleared, and the fragment keeps its view references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
