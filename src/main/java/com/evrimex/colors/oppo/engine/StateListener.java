/*
 * Callback interface with a single onStateChanged method that takes no arguments.
 */
package com.evrimex.colors.oppo.engine;

public interface StateListener {
    void onStateChanged();
}
