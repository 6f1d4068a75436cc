/*
 * Carries the suspended state of a Flow collect call: each resumption stores the incoming result,
 * sets the label's top bit to mark a resumption and calls collect again on the same flow with this
 * continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DetectorContinuation2 extends ContinuationImpl {
    public final Flow collector;
    public int label;
    public Object result;
    public Object saved;

    public DetectorContinuation2(Flow collector, CoroutineContinuation continuationVar) {
        super(continuationVar);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object args) {
        this.result = args;
        this.label |= 0x80000000;
        return this.collector.collect(null, this);
    }
}
