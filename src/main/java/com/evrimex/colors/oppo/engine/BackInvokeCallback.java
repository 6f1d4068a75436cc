/*
 * Passes the back-invoked dispatcher and priority unchanged to BackInvokedBase; it adds no
 * behavior of its own.
 */
package com.evrimex.colors.oppo.engine;

import android.window.OnBackInvokedDispatcher;

public final class BackInvokeCallback extends BackInvokedBase {
    public BackInvokeCallback(OnBackInvokedDispatcher dispatcher, int priority) {
        super(dispatcher, priority);
    }
}
