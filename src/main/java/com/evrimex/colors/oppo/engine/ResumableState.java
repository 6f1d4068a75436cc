/*
 * A continuation frame for the dispatcher: on resumption it stores the outcome, marks the label
 * and re-enters dispatch with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl {
    public final ContinuationDispatcher dispatcher;
    public Object result;
    public int label;

    public ResumableState(ContinuationDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit keeps the low bits intact; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.dispatch(null, this);
    }
}
