package com.gartedex.elconfig.fragments;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the bottom scrolling menu list.
 */

public class BottomMenuScrollFragment extends Fragment {

    /**
     * Set by the generated binding class from the view id.
     */
    RecyclerView recyclerView_menu;
}
