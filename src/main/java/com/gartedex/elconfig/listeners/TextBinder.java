/*
 * Single-method callback that receives a project id and the TextView it applies to.
 */
package com.gartedex.elconfig.listeners;

import android.widget.TextView;

public interface TextBinder {
    void bind(int projectId, TextView textView);
}
