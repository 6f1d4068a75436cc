/*
 * Collects an upstream Awaitable through an UpstreamMapCollector that is given this flow, a fresh
 * state holder and the downstream collector. The holder starts at StreamCloser.initialValue on
 * each collect call, so separate collections share no state.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class UpstreamMapFlow implements Awaitable {
    public final Awaitable upstream;

    public final UnaryFunction transform;

    public final BinaryLambda combine;

    public UpstreamMapFlow(Awaitable upstream, UnaryFunction transform, BinaryLambda combine) {
        this.upstream = upstream;
        this.transform = transform;
        this.combine = combine;
    }

    @Override
    public final Object collect(FlowCollector valueCollector, Continuation continuation) {
        ValueHolder2 valueHolder2 = new ValueHolder2();
        valueHolder2.state = StreamCloser.initialValue;

        // Wrap the downstream collector before collecting upstream
        UpstreamMapCollector collectorWrapper = new UpstreamMapCollector(this, valueHolder2, valueCollector);

        Object result = this.upstream.collect(collectorWrapper, continuation);
        // A suspended upstream returns the suspension marker so the caller suspends too; any other
        // outcome completes with the unit value.
        return (result == CoroutineMarker.COROUTINE_SUSPENDED) ? result : UnitValue.INSTANCE;
    }
}
