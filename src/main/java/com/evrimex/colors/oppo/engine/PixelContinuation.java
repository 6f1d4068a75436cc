/*
 * Holds suspension state for PixelTask.run as a Kotlin ContinuationImpl. invokeSuspend saves the
 * result, sets the top bit of label, and re-enters run with this continuation and placeholder
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PixelContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final PixelTask owner;

    public PixelContinuation(PixelTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ParseFailure {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, 0, this);
    }
}
