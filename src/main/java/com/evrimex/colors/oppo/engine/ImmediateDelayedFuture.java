/*
 * Scheduled future whose getDelay reports zero in every unit; the value and kind go to
 * AbstractFutureTask.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateDelayedFuture extends AbstractFutureTask implements ScheduledFuture
{
    @Override
    public final int compareTo(Object other){
        Delayed delayed = (Delayed) other;
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit unit){
        return 0L;
    }

    public ImmediateDelayedFuture(Object value, byte kind) {
        super(value, kind);
    }
}
