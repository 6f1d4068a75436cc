/*
 * Thin wrapper over an Android Handler that sends, posts and removes messages. It also hands out
 * PooledMessage wrappers filled with messages obtained from the Handler. The wrappers come from
 * one static list that all instances share, and access to that list is guarded by synchronizing on
 * it.
 */
package com.evrimex.colors.oppo.engine;

import com.google.common.base.Preconditions;
import android.os.Handler;

import java.util.ArrayList;

public final class MediaHandler implements Tag8 {
    /**
     * 50 is only the initial capacity; the list itself places no cap on its size.
     */
    public static final ArrayList POOL = new ArrayList<>(50);
    public final Handler handler;

    public MediaHandler(Handler handler) {
        this.handler = handler;


    }

    public final PooledMessage obtain(int i) {
        PooledMessage messageKt = MediaHandler.obtainFromPool();
        messageKt.message = this.handler.obtainMessage(i);
        return messageKt;
    }

    public final boolean post(Runnable r) {
        return this.handler.post(r);
    }

    public final void cancel(int i) {
        // A what code of 0 fails with IllegalArgumentException before any message is removed.
        Preconditions.checkArgument(i != 0);
        this.handler.removeMessages(i);
    }

    public final boolean sendEmpty(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    /**
     * The int delay is widened to long milliseconds.
     */
    public final boolean sendEmptyDelayed(int i, int i2) {
        return this.handler.sendEmptyMessageDelayed(i, i2);
    }

    public final PooledMessage obtain(int i, Object obj) {
        PooledMessage messageKt = MediaHandler.obtainFromPool();
        messageKt.message = this.handler.obtainMessage(i, obj);
        return messageKt;
    }

    // Reuses a pooled message wrapper when one is available.
    public static PooledMessage obtainFromPool() {
        ArrayList arrayList = MediaHandler.POOL;
        PooledMessage pooledMessage;
        synchronized (arrayList) {
            // Taking the last element avoids shifting the rest of the list; an empty pool yields a
            // fresh wrapper.
            pooledMessage = arrayList.isEmpty() ? new PooledMessage() : (PooledMessage) arrayList.remove(arrayList.size() - 1);
        }
        return pooledMessage;
    }
}
