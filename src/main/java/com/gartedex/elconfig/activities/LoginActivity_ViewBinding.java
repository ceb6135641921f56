/*
 * Fills LoginActivity's view fields from the given root view and routes clicks on the sign-in row
 * and the manual button to LoginActivity.setViewClicks. Each lookup throws IllegalStateException,
 * naming the field, if the id is missing from the layout or the view has a different type, so the
 * layout ids and these lookups must stay in step.
 */
package com.gartedex.elconfig.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.maksim88.passwordedittext.PasswordEditText;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Runs when ButterKnife.bind is called in LoginActivity.onCreate. target is the activity whose
     * fields are assigned.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {

        target.card_ip_port = Utils.findRequiredViewAsType(source, R.id.card_ip_port, "field 'card_ip_port'", CardView.class);
        target.edt_ip_port = Utils.findRequiredViewAsType(source, R.id.edt_ip_port, "field 'edt_ip_port'", EditText.class);
        target.edt_username = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edt_username'", EditText.class);
        target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", PasswordEditText.class);
        // Fetched as a plain View so that one reference gets both the typed field and the click
        // listener. castView then checks that it is a LinearLayout.
        View signInView = Utils.findRequiredView(source, R.id.linear_signin, "field 'linear_signin' and method 'setViewClicks'");
        target.linear_signin = Utils.castView(signInView, R.id.linear_signin, "field 'linear_signin'", LinearLayout.class);
        // The debouncing listener ignores further clicks until its re-enable post runs on the main
        // thread. Rapid repeat taps therefore do not call setViewClicks twice, which would start
        // two logins.
        signInView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewClicks(v);
            }
        });
        target.cb_remember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cb_remember'", AppCompatCheckBox.class);
        // Same pattern as the sign-in row: one untyped lookup serves both the FloatingActionButton
        // field and the shared click handler.
        View fabView = Utils.findRequiredView(source, R.id.fab_usermanual, "field 'fab_usermanual' and method 'setViewClicks'");
        target.fab_usermanual = Utils.castView(fabView, R.id.fab_usermanual, "field 'fab_usermanual'", FloatingActionButton.class);
        fabView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewClicks(v);
            }
        });
        target.tv_copyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'tv_copyright'", TextView.class);

    }

   /**
    * Clears no fields, so the activity keeps its view references after unbind.
    */
   @Override
    public void unbind() {

    }
}
