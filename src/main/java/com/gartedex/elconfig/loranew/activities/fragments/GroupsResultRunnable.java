/*
 * Runs on the UI thread with the groups GroupLoaderRunnable found, and shows them as a popup
 * anchored to the loader's view.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import java.util.List;

class GroupsResultRunnable implements Runnable {
    final GroupLoaderRunnable loader;
    final List groups;

    GroupsResultRunnable(GroupLoaderRunnable loader, List groups) {
        this.loader = loader;
        this.groups = groups;

    }

    @Override
    public void run() {
        loader.fragment.showGroupMenu(groups, loader.anchor);

    }
}
