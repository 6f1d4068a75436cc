/*
 * Continuation frame for a suspending emit call: it keeps the resume result and a label, and on
 * resumption re-enters emitter.emit with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CellContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public CellContinuation5(FlowCollector cell, Continuation collector) {
        super(collector);
        this.emitter = cell;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this frame as resumed, so emit can tell a resumption
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;

        return this.emitter.emit(null, this);
    }
}
