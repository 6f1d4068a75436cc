package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.Job;

public final class SequenceBinder implements ScopedSuspendable, Awaitable, BufferedSource {
    public final ListSuspendable source;
    private final Job job;

    public SequenceBinder(ListSuspendable source, Job job) {
        this.source = source;
        this.job = job;
    }

    @Override
    public Awaitable transform(Factor factor, int v, Engine engine) {
        return BitmapConverter.packet(this, factor, v, engine);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // The collect result is passed through; callers get COROUTINE_SUSPENDED only when the
        // source suspends, and then continue through the continuation.
        return this.source.collect(collector, continuation);
    }
}
