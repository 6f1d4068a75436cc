/*
 * Reports one bandwidth sample to the listener held by a HandlerHolder; it is meant to run on that
 * holder's handler. The event is attributed to the most recent tracked period, or to no period
 * when none are tracked.
 */
package com.evrimex.colors.oppo.engine;

public final class ShaderTask implements Runnable {
    public final HandlerHolder holder;
    public final int elapsedMs;
    public final long bytes;
    public final long estimate;

    public ShaderTask(HandlerHolder holder, int elapsedMs, long bytes, long estimate) {
        this.holder = holder;
        this.elapsedMs = elapsedMs;
        this.bytes = bytes;
        this.estimate = estimate;
    }

    @Override
    public final void run() {
        // The listener is cast to EventDispatcher, so this task needs a holder whose listener has
        // that type.
        EventDispatcher dispatcher = (EventDispatcher) holder.listener;
        PeriodTracker tracker = dispatcher.periodTracker;
        EventTime eventTime = dispatcher.eventTimeFor(((PeriodList) tracker.periods).isEmpty()
                ? null : (PeriodId) CoroutineUtils.last((PeriodList) tracker.periods));
        // Event code 1006 carries the elapsed time, the bytes and the current estimate.
        dispatcher.send(eventTime, 1006, new BandwidthSampleEvent(eventTime, elapsedMs, bytes, estimate));
    }
}
