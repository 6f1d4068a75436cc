/*
 * Holds the resume state for a suspending lookup on a LookupSource: when resumed, invokeSuspend
 * stores the delivered result, sets the top bit of label while keeping its lower bits, and calls
 * source.lookup again with this object as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ActionBindingContinuation extends ContinuationImpl {
    public LookupCodec codec;
    public Object result;
    public int label;
    public final LookupSource source;

    public ActionBindingContinuation(final LookupSource source, final Continuation engine)
    {
        super(engine);
        this.source = source;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.lookup(null, this);
    }
}
