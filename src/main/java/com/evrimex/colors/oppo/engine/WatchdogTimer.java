/*
 * Holds a timeout in milliseconds, a task, a scheduled-future slot, and its own single-thread
 * scheduled executor whose threads come from a factory named "WatchdogTimer".
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import androidx.media3.common.util.Util;

public final class WatchdogTimer {
    /**
     * Starts as null until something schedules work and stores the returned future here.
     */
    public ScheduledFuture future;
    public final SwitchedTask task;
    public final long timeoutMillis;

    public WatchdogTimer(long j, SwitchedTask switchedTask) {
        this.timeoutMillis = j;
        this.task = switchedTask;
        String str = Util.DEVICE;
        // Each instance creates its own executor thread source.
        this.executor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("WatchdogTimer", (byte) 1));
    }
    public final ScheduledExecutorService executor;

}
