/*
 * Runnable with three untyped payloads that, by kind, schedules an event through a
 * TransportScheduler, refreshes a PeriodQueueTracker from a new entry list, or passes an index,
 * key and descriptor to a DefaultAnalyticsSink. Each branch casts the payloads back to the types
 * it expects, so a task built with payloads of the wrong kind fails with ClassCastException when
 * run. Only kind 0 catches exceptions, and only inside its try; kind 1 and the default branch let
 * failures escape to whatever runs the task.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Pair;

import java.util.logging.Logger;

/**
 * One runnable for three jobs, chosen by kind. The types and meaning of the three payloads depend
 * on kind.
 */
public final class TransportDispatchTask implements Runnable {
    public final byte kind;
    public final Object payload1;
    public final Object payload2;
    public final Object payload3;

    /**
     * kind is the last parameter but decides how run reads payload1 to payload3.
     */
    public TransportDispatchTask(Object payload1, Object payload2, Object payload3, byte kind) {
        this.kind = kind;
        this.payload1 = payload1;
        this.payload2 = payload2;
        this.payload3 = payload3;
    }

    /**
     * Always builds a kind 0 task that holds the scheduler, route and record.
     */
    public TransportDispatchTask(TransportScheduler scheduler, EventRoute route, EngineDispatcher dispatcher, EventRecord record) {
        this.kind = 0;
        this.payload1 = scheduler;
        this.payload2 = route;
        this.payload3 = record;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            // Looks up the route's backend, resolves the record, and hands a persist task to the
            // scheduler's dispatcher.
            case 0: {
                TransportScheduler scheduler = (TransportScheduler)this.payload1;
                EventRoute route = (EventRoute)this.payload2;
                // Read outside the try, as are the casts above, so a null route or a bad cast
                // throws out of run rather than being logged.
                String backendName = route.backendName;
                EventRecord record = (EventRecord)this.payload3;
                Logger logger = TransportScheduler.LOGGER;
                try {
                    // scheduler.cell must be a BackendRegistry; a null lookup result means no
                    // backend is registered under that name.
                    EngineMarker2 backend = ((BackendRegistry)scheduler.cell).lookup(backendName);
                    if(backend == null) {
                        String message = "Transport backend \'" + backendName + "\' is not registered";
                        logger.warning(message);
                        // the exception is created but not thrown
                        new IllegalArgumentException(message);
                    } else {
                        EventRecord resolved = ((Backend)backend).resolve(record);
                        StateHolder5 dispatcher = scheduler.source4;
                        // The persist task carries the resolved record, not the one held by this
                        // task.
                        PersistTask task = new PersistTask(scheduler, route, resolved, (byte)2);
                        ((Dispatcher)dispatcher).dispatch(task);
                    }
                } catch (Exception e) {
                    // Any failure in lookup, resolve or dispatch is logged as a warning and the
                    // task ends without rethrowing.
                    logger.warning("Error scheduling event " + e.getMessage());
                }
                return;
            }
            // Points the tracker at the new entry list. Cell and channel change only when the list
            // is non-empty.
            case 1: {
                AnalyticsHolder analyticsHolder = (AnalyticsHolder)this.payload1;
                ObjectArrayBuilder builder = (ObjectArrayBuilder)this.payload2;
                CacheKey3 key = (CacheKey3)this.payload3;
                AnalyticsSink sink = analyticsHolder.binder;
                // The list is read from the builder once, so the collector, cell and buffer below
                // all come from the same returned list.
                ImmutableObjectList entries = builder.channel();
                DefaultAnalyticsSink analytics = (DefaultAnalyticsSink)sink;
                PeriodQueueTracker weight = analytics.weight;
                AnamorphicEvents events = analytics.events;
                // A null events or key throws NullPointerException at these getClass calls.
                events.getClass();
                // Replaced on every run, even when entries is empty.
                weight.collector = CollectorHolder2.grid(entries);
                if(!entries.isEmpty()) {
                    weight.cell = (CacheKey3)entries.get(0);
                    key.getClass();
                    weight.channel = key;
                }

                // The buffer is created once and kept on later runs.
                if((CacheKey3)weight.buffer == null) {
                    // Uses the tracker's collector, cell and array as they are now, so after an
                    // empty first list cell still holds whatever value it had before.
                    weight.buffer = PeriodQueueTracker.create(events, (CollectorHolder2)weight.collector, (CacheKey3)weight.cell, (SegmentCursor)weight.array);
                }

                // Runs on every call, whether or not the buffer was just created.
                weight.estimator(((androidx.media3.exoplayer.anamorphicArray)events).anamorphicGrid());
                return;
            }
            // Covers any kind other than 0 or 1. The pair's first value must be a non-null
            // Integer, since it is unboxed.
            default: {
                EventRouter router = (EventRouter)this.payload1;
                Pair pair = (Pair)this.payload2;
                BufferDescriptor descriptor = (BufferDescriptor)this.payload3;
                AnalyticsSink collector = router.holder.collector;
                int index = (Integer)pair.first;
                CacheKey3 second = (CacheKey3)pair.second;
                ((DefaultAnalyticsSink)collector).node(index, second, descriptor);
                return;
            }
        }
    }
}
