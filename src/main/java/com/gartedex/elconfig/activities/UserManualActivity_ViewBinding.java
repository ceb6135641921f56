package com.gartedex.elconfig.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.gartedex.elconfig.R;

public class UserManualActivity_ViewBinding implements Unbinder {

    public UserManualActivity_ViewBinding(final UserManualActivity target, View source) {


        target.pager = c_2.b(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tv_page_no = c_2.b(source, R.id.tv_page_no, "field 'tv_page_no'", TextView.class);
        target.tv_swipe = c_2.b(source, R.id.tv_swipe, "field 'tv_swipe'", TextView.class);
        target.tv_title = c_2.b(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View backView = c_2.a(source, R.id.img_back, "field 'img_back' and method 'setViewOnClicks'");
        target.img_back = c_2.a(backView, R.id.img_back, "field 'img_back'", ImageView.class);
        backView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.setViewOnClicks(v);
            }
        });

    }

    @Override
    public void unbind() {

    }

}
