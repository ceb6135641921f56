package com.gartedex.elconfig.listeners;

import android.widget.TextView;

public interface TextBinder {
    void bind(int position, TextView t);
}
