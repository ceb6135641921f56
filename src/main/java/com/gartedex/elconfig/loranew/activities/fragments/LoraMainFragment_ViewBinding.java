/*
 * Copies the project list, progress frame, total count text and search field from the inflated
 * layout into LoraMainFragment's fields when ButterKnife.bind runs in onCreateView. Each lookup
 * throws if its id is absent or has another view type, naming the field in the message. unbind
 * leaves the fields as they are.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartedex.elconfig.R;

public class LoraMainFragment_ViewBinding implements Unbinder {
    public LoraMainFragment_ViewBinding(LoraMainFragment target, View source) {
        target.recyclerView_projects = Utils.findRequiredViewAsType(source, R.id.recyclerView_projects, "field 'recyclerView_projects'", RecyclerView.class);
        target.frame_progress = Utils.findRequiredViewAsType(source, R.id.frame_progress, "field 'frame_progress'", FrameLayout.class);
        target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
