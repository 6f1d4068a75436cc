/*
 * Keeps the suspension state of a FlowCollector's emit call: the resumed result and the label. On
 * resumption it records the result, flags the label and calls emit again on the same collector,
 * passing a null value and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CellEmitterContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector cell;

    public CellEmitterContinuation(FlowCollector cel, Continuation col) {
        super(col);
        this.cell = cel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Passes itself back so emit can read label and result and continue where it suspended.
        return this.cell.emit(null, this);
    }
}
