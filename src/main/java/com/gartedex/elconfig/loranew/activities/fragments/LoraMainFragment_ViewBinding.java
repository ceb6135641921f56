package com.gartedex.elconfig.loranew.activities.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.gartedex.elconfig.R;

public class LoraMainFragment_ViewBinding implements Unbinder {
    public LoraMainFragment_ViewBinding(LoraMainFragment target, View source) {
        // Binds the list, progress frame, count label and search box that loadProjects and
        // setupSearch assume are set.
        target.recyclerView_projects = c_2.b(source, R.id.recyclerView_projects, "field 'recyclerView_projects'", RecyclerView.class);
        target.frame_progress = c_2.b(source, R.id.frame_progress, "field 'frame_progress'", FrameLayout.class);
        target.tv_total_count = c_2.b(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.edt_search = c_2.b(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    }
}
