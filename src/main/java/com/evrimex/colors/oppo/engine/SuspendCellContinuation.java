/*
 * Continuation for SuspendCell.emit that keeps the cell, the resume label and the last result so
 * emit can continue after suspending.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCellContinuation extends ContinuationImpl {
    public final SuspendCell cell;
    public int label;
    public Object result;

    public SuspendCellContinuation(SuspendCell suspendCell, Continuation continuation) {
        super(continuation);
        this.cell = suspendCell;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this call as a resumption instead of a fresh emit.
        this.label |= Integer.MIN_VALUE;
        return this.cell.emit(null, this);
    }
}
