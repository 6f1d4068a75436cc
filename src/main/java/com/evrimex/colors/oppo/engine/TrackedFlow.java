/*
 * Payload whose body is produced by running flow through BlockingRunner and writing into the sink
 * through an EngineTaskContinuation that reports to a Tracker. contentLength reports the timeout
 * value when present and -1 otherwise. isOneShot is false, so writeTo may run more than once, and
 * each run gets a new tracker from trackerFactory.
 */
package com.evrimex.colors.oppo.engine;

import java.io.IOException;

public final class TrackedFlow extends RequestPayload {
    public final FlowSource flow;
    public final Long timeout;
    public final Producer trackerFactory;

    public TrackedFlow(FlowSource flow, Long timeout, Producer trackerFactory) {
        super();
        this.flow = flow;
        this.timeout = timeout;
        this.trackerFactory = trackerFactory;
    }

    @Override
    public final long contentLength() {
        Long timeout = this.timeout;
        if (timeout != null) {
            return timeout;
        }
        return -1L;
    }

    @Override
    public final boolean isOneShot() {
        return false;
    }

    @Override
    public final void writeTo(DataSink sink) {
        try {
            Tracker tracker = (Tracker) this.trackerFactory.invoke();
            try {
                ((Number) BlockingRunner.run(FlowUtilsKt.adapt(this.flow),
                        new EngineTaskContinuation(tracker, sink, null, (byte) 3))).longValue();
            } catch (Throwable e) {
                // The tracker is completed with the failure before the failure propagates.
                tracker.complete(e);
                throw e;
            }
        } catch (Throwable e) {
            // I/O failures pass through unchanged, anything else is wrapped
            if (e instanceof IOException) {
                throw sneakyThrow(e);
            }
            throw sneakyThrow(new WriteException(e));
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
