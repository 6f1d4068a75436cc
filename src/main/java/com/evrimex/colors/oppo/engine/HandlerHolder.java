/*
 * Pairs a Handler with the listener that should receive callbacks on it, plus a started flag.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;

public final class HandlerHolder {
    public boolean started;
    public final Handler handler;
    public final MetricsSource.Listener listener;

    public HandlerHolder(Handler handler, MetricsSource.Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
