/*
 * Continuation frame for a suspending FlowCollector.emit call: on resume it stores the incoming
 * result and re-enters emit with a null value, passing itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CellContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector cell;

    public CellContinuation4(FlowCollector cell, Continuation $completion) {
        super($completion);
        this.cell = cell;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered call that it is resuming through this
        // frame rather than starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.cell.emit(null, this);
    }
}
