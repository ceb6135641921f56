/*
 * Assigns the manual screen's pager, page counter, swipe hint, title and back image from the root
 * view. Taps on the back image go to UserManualActivity.setViewOnClicks through a debouncing
 * listener. Every lookup throws IllegalStateException if its id is absent or the view has another
 * type, so setupPages can use these fields without null checks.
 */
package com.gartedex.elconfig.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;

public class UserManualActivity_ViewBinding implements Unbinder {

    public UserManualActivity_ViewBinding(final UserManualActivity target, View source) {


        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tv_page_no = Utils.findRequiredViewAsType(source, R.id.tv_page_no, "field 'tv_page_no'", TextView.class);
        target.tv_swipe = Utils.findRequiredViewAsType(source, R.id.tv_swipe, "field 'tv_swipe'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Fetched as a plain View so the same reference can take the listener after castView
        // confirms it is an ImageView.
        View backView = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'setViewOnClicks'");
        target.img_back = Utils.castView(backView, R.id.img_back, "field 'img_back'", ImageView.class);
        // The debouncing listener ignores repeat taps until the main thread re-enables clicks, so
        // finish is not requested twice in quick succession.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setViewOnClicks(v);
            }
        });

    }

    @Override
    public void unbind() {

    }

}
