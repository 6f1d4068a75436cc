/*
 * Callback interface that takes one LifecycleEvent per onEvent call.
 */
package com.evrimex.colors.oppo.engine;

public interface OnEventListener {
    void onEvent(LifecycleEvent event);
}
