/*
 * Reads a project's groups from the database on a worker thread, then posts a runnable to the
 * activity's UI thread: a group popup when any groups exist, a "no groups" toast otherwise. Both
 * follow-up runnables reach the fragment and anchor view through this loader's fields.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gartedex.elconfig.loranew.roomDB.LoraGroups;

import java.util.List;

class GroupLoaderRunnable implements Runnable {
    final LoraMainFragment fragment;
    final TextView anchor;
    final int projectId;

    GroupLoaderRunnable(LoraMainFragment fragment, int projectId, TextView anchor) {
        this.fragment = fragment;
        this.projectId = projectId;
        this.anchor = anchor;
    }

    @Override
    public void run() {

        final List<LoraGroups> groups = fragment.database.getLoraDao().getGroupsByProject(projectId);

        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the result is dropped instead of being posted.
        if (activity == null) return;
        if (groups.size() > 0) {
            activity.runOnUiThread(new GroupsResultRunnable(this, groups));
        } else {
            activity.runOnUiThread(new NoGroupsRunnable(this));
        }

    }
}
