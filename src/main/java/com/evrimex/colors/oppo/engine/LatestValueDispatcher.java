/*
 * Delivers the newest value of a shared AtomicReference to a ResultObserver on an Executor,
 * coalescing bursts of updates. update records a rising version number and schedules at most one
 * run at a time. run reads the reference, skips values equal to the last one delivered, and loops
 * while newer versions arrived in the meantime. FailedValue wrappers go to onError, and everything
 * else goes to onNext.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher implements Runnable {
    public static final Object UNSET = new Object();
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Executor executor;
    public Object lastValue;
    public int latestVersion;
    public final ResultObserver observer;
    public boolean scheduled;
    public final AtomicReference valueRef;

    public LatestValueDispatcher(AtomicReference atomicReference, Executor executor, ResultObserver resultObserver) {
        Object obj = UNSET;
        // UNSET differs from any value the reference normally holds, so the first value read, null
        // included, is delivered.
        this.lastValue = obj;
        this.latestVersion = -1;
        this.scheduled = false;
        this.valueRef = atomicReference;
        this.executor = executor;
        this.observer = resultObserver;
    }

    public final void update(int version) {
        synchronized (this) {
            if (!this.active.get()) {
                return;
            }
            int current = this.latestVersion;
            // Stale or repeated versions are dropped. For example, after update(5), both update(3)
            // and update(5) do nothing.
            if (version <= current) {
                return;
            }
            this.latestVersion = version;
            // A run already queued sees the new version when it rechecks, so no second task is
            // submitted.
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }
        try {
            this.executor.execute(this);
        } catch (Throwable th) {
            // If the executor rejects the task, the flag is cleared so a later, higher version can
            // schedule again.
            synchronized (this) {
                this.scheduled = false;
            }
        }
    }

    @Override
    public final void run() {
        Object obj;
        int version;
        synchronized (this) {
            if (!this.active.get()) {
                this.scheduled = false;
                return;
            } else {
                obj = this.valueRef.get();
                version = this.latestVersion;
            }
        }
        while (true) {
            if (!Objects.equals(this.lastValue, obj)) {
                this.lastValue = obj;
                boolean isError = obj instanceof FailedValue;
                ResultObserver observer = this.observer;
                if (isError) {
                    observer.onError(((FailedValue) obj).error);
                } else {
                    observer.onNext(obj);
                }
            }
            synchronized (this) {
                // The loop repeats only if update raised the version while the observer was being
                // called outside the lock.
                if (this.latestVersion != version && this.active.get()) {
                    version = this.latestVersion;
                    obj = this.valueRef.get();
                } else {
                    this.scheduled = false;
                    return;
                }
            }
        }
    }
}
