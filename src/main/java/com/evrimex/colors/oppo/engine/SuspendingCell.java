/*
 * Continuation frame for a suspending call that emits null into a flow collector. On resume it
 * stores the result, sets the sign bit of label, and calls emit again with itself as the
 * continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCell extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector cell;

    public SuspendingCell(FlowCollector cell, Continuation completion) {
        super(completion);
        this.cell = cell;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.cell.emit(null, this);
    }
}
