/*
 * Single-method callback that delivers one int value.
 */
package com.gartedex.elconfig.listeners;

public interface IntCallback {
    void onValue(int count);
}
