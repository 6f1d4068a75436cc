/*
 * Wraps an android Message so it can be sent once and the wrapper reused; send dispatches the
 * message to its target, then recycle clears it and returns the wrapper to
 * HandlerMessageSender.POOL.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Message;

import java.util.ArrayList;

public final class PooledMessage {
    public Message message;

    public final void recycle() {
        this.message = null;
        ArrayList pool = HandlerMessageSender.POOL;

        // The shared pool is guarded by its own lock and holds at most 50 wrappers; any extra
        // wrapper is dropped.
        synchronized(pool) {
            if (pool.size() < 50) {
                pool.add(this);
            }

        }
    }

    public final void send() {
        Message message = this.message;

        message.sendToTarget();
        this.recycle();
    }
}
