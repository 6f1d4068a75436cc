/*
 * Continuation for a suspending emit. On resumption it saves the result, flags the label and calls
 * emit again with itself, so emit continues from where it suspended.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterEmitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final FlowCollector emitter;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit flags re-entry into emit. label's lower bits are kept.
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }

    public EmitterEmitContinuation(FlowCollector emitter, Continuation collector) {
        // The caller's continuation is resumed once emit finally completes.
        super(collector);
        this.emitter = emitter;
    }

}
