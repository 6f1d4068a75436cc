/*
 * Continuation used by EmitterCell.emit to suspend and resume: it keeps the cell, a label and the
 * last resumed result, with the collector's continuation as its parent, and invokeSuspend stores
 * the result, sets the sign bit of label, then calls emit again with a null value and this object
 * as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CellContinuation extends ContinuationImpl {
    public final EmitterCell cell;
    public int label;
    public Object result;

    public CellContinuation(EmitterCell cell, Continuation collector) {
        super(collector);
        this.cell = cell;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.cell.emit(null, this);
    }
}
