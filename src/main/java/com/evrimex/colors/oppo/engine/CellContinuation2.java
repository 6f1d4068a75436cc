/*
 * Keeps the suspension state of ValueEmitter.emit so that, on resumption, invokeSuspend re-enters
 * emit with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CellContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueEmitter cell;

    public CellContinuation2(ValueEmitter emitter, Continuation callback) {
        super(callback);
        this.cell = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the value or failure delivered on resumption so that emit can pick it up from the
        // frame.
        this.result = obj;
        // Flags the frame as resumed before re-entering the suspending call.
        this.label = this.label | 0x80000000;
        return this.cell.emit(null, this);
    }
}
