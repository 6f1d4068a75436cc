/*
 * Creates prefetch requests for an item index and hands them to the event sink of the current
 * anchor. When the sink is a ClarityListener, it is treated as a PrefetchQueueRunner: the request
 * is added to its queue and the runner is posted to its handler. Any other sink takes the request
 * through its own enqueue. Every request is tied to this scheduler's single tracker.
 */
package com.evrimex.colors.oppo.engine;

public final class PrefetchScheduler {
    public PrefetchHost anchor;
    public int requestCount;
    /**
     * This one tracker instance is passed to every request this scheduler creates.
     */
    public final RequestTracker tracker = new RequestTracker((byte) 18);
    public int activeIndex = -1;
    public int lastIndex = -1;
    public final UnaryFunction callback;

    public PrefetchScheduler(UnaryFunction callback) {
        this.callback = callback;
    }

    public final Runnable2 schedule(int index, long constraints, boolean isFastScroll, UnaryFunction callback) {
        PrefetchQueueRunner queueRunner;
        PrefetchHost anchor = this.anchor;
        // Without an anchor nothing is queued, and the shared no-op completable is returned.
        if (anchor == null) {
            return NoOpCompletable.INSTANCE;
        }
        EngineEventSink engineEventSink = (EngineEventSink) anchor.sink;
        boolean z = engineEventSink instanceof ClarityListener;
        RequestTracker requestTracker = this.tracker;
        // The request receives the callback argument, not the callback field.
        PrefetchRequest request = new PrefetchRequest(anchor, index, requestTracker, callback);
        request.constraints = new PackedConstraints(constraints);
        if (z) {
            // Fast-scroll requests are queued with kind 1 and others with kind 0; the two branches
            // are otherwise identical.
            if (isFastScroll) {
                queueRunner = (PrefetchQueueRunner) (ClarityListener) engineEventSink;
                queueRunner.queue.add(new QueuedItem(1, request));
                // The runner is posted only while scheduled is false. Repeated calls before it
                // runs add to the queue without posting it again.
                if (!queueRunner.scheduled) {
                    queueRunner.scheduled = true;
                    queueRunner.handler.post(queueRunner);
                }
            } else {
                queueRunner = (PrefetchQueueRunner) (ClarityListener) engineEventSink;
                queueRunner.queue.add(new QueuedItem(0, request));
                if (!queueRunner.scheduled) {
                    queueRunner.scheduled = true;
                    queueRunner.handler.post(queueRunner);
                }
            }
        } else {
            engineEventSink.enqueue(request);
        }
        ObjectEquality.traceCounter(index, "compose:lazy:schedule_prefetch:index");
        return request;
    }
}
