/*
 * Continuation object for MaskExporter.export that holds a result, a label and several saved
 * numeric fields. On resumption it stores the result and calls export again, passing itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation9 extends ContinuationImpl {
    public final MaskExporter owner;
    public Object result;
    public long savedLong;
    public int label;
    public int savedInt1;
    public int savedInt2;
    public int savedInt0;

    public SuspendingContinuation9(MaskExporter owner, Continuation continuationRef) {
        super(continuationRef);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entering export, so this resumption can be told
        // apart from a fresh call. Both int arguments are passed as 0.
        this.label |= Integer.MIN_VALUE;
        return this.owner.export(0, 0, this);
    }
}
