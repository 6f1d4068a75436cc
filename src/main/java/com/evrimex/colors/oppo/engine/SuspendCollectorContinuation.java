/*
 * Frame for SuspendCollector.collect. Each resumption stores the result here and calls collect
 * again with this same object, which keeps the label and result between suspensions.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCollector collector;

    public SuspendCollectorContinuation(SuspendCollector suspendCollector, ContinuationImpl continuationBase) {
        // The passed continuation becomes this frame's completion, which receives collect's final
        // outcome.
        super(continuationBase);
        this.collector = suspendCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so collect can tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(this);
    }
}
