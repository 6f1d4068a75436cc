/*
 * Passes a service binder from the binding callback to a caller waiting in takeBinder, using a
 * blocking queue between them. onServiceConnected puts the binder on the queue, and takeBinder
 * polls it for up to five seconds and returns null on timeout. Both values of kind follow
 * identical paths, and a disconnect leaves the queue untouched.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BlockingServiceConnection implements ServiceConnection {
    public final byte kind;
    /**
     * Set by the first takeBinder call and never cleared, so each instance hands out at most one
     * binder.
     */
    public boolean taken;
    /**
     * Uses the default capacity of Integer.MAX_VALUE, so put does not block in practice.
     */
    public final LinkedBlockingQueue queue;

    public BlockingServiceConnection(byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.taken = false;
                this.queue = new LinkedBlockingQueue();
                return;
            default:
                this.taken = false;
                this.queue = new LinkedBlockingQueue();
                return;
        }
    }

    private final void handleBindingDied(ComponentName name) {
    }

    private final void handleNullBinding(ComponentName name) {
    }

    // Waits up to five seconds for the connected binder; it can be taken only once.
    public final IBinder takeBinder() throws InterruptedException {
        byte kind = this.kind;
        IBinder binder = null;
        TimeUnit unit = TimeUnit.SECONDS;
        LinkedBlockingQueue queue = this.queue;
        switch (kind) {
            case 0:
                // The flag is set before polling, so a timed-out first call still uses up the
                // single take.
                if (!this.taken) {
                    this.taken = true;
                    binder = (IBinder) queue.poll(5L, unit);
                } else {
                    // A second take reports the reuse and returns null without touching the queue.
                    ConnectionGuard.reportReuse();
                }
                return binder;
            default:
                if (!this.taken) {
                    this.taken = true;
                    binder = (IBinder) queue.poll(5L, unit);
                } else {
                    ConnectionGuard.reportReuse();
                }
                return binder;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        byte kind = this.kind;
        LinkedBlockingQueue queue = this.queue;
        switch (kind) {
            case 0:
                try {
                    // An interrupt while putting is swallowed, and the binder is then not queued,
                    // so the waiting caller times out with null.
                    queue.put(binder);
                } catch (InterruptedException unused) {
                }
                return;
            default:
                try {
                    queue.put(binder);
                } catch (InterruptedException unused) {
                }
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        byte kind = this.kind;
    }
}
