package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

/**
 * Resumption frame for flow.emit: each resume stores the result and re-enters emit with this
 * frame.
 */
public final class SuspendContinuation12 extends SuspendFrame {
    public final ValueEmitter flow;

    public Object result;
    public int label;

    public SuspendContinuation12(ValueEmitter flow, Continuation collector) {
        super(collector);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Flags the call as resumed before emitting again.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
