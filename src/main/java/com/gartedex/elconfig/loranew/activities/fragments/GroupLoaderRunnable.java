package com.gartedex.elconfig.loranew.activities.fragments;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gartedex.elconfig.loranew.roomDB.LoraGroups;

import java.util.List;

/**
 * Reads one project's groups from Room off the main thread, then hands the result to the main
 * thread.
 */
class GroupLoaderRunnable implements Runnable {
    final LoraMainFragment fragment;
    final TextView view;
    final int projectId;

    GroupLoaderRunnable(LoraMainFragment caller, int input, TextView text) {
        fragment = caller;
        projectId = input;
        view = text;
    }

    @Override
    public void run() {

        // Reads only the groups cached by the last successful project load; a load still in
        // progress may give none.
        final List<LoraGroups> group_data = fragment.database.getLoraDao().getGroupsByProject(projectId);

        FragmentActivity activity = fragment.getActivity();
        if (activity == null) return;
        // Empty results show a toast instead of an empty popup.
        if (group_data.size() > 0) {
            activity.runOnUiThread(new GroupsResultRunnable(this, group_data));
        } else {
            activity.runOnUiThread(new NoGroupsRunnable(this));
        }

    }
}
