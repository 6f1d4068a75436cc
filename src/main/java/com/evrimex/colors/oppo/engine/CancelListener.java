/*
 * Callback interface with one no-argument method, onCanceled.
 */
package com.evrimex.colors.oppo.engine;

public interface CancelListener {
    void onCanceled();
}
