/*
 * Runs on the UI thread when GroupLoaderRunnable finds no groups, and shows a short "No Groups
 * Found!" toast.
 */
package com.gartedex.elconfig.loranew.activities.fragments;

import android.widget.Toast;

class NoGroupsRunnable implements Runnable {
    final GroupLoaderRunnable loader;

    NoGroupsRunnable(GroupLoaderRunnable loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Toast.makeText(loader.fragment.getActivity(), "No Groups Found!", Toast.LENGTH_SHORT).show();
    }

}
