/*
 * Holds the resume state of a suspending call to ValueTransformer.awaitChange. invokeSuspend
 * stores the resumed result, sets the sign bit of label, and calls awaitChange again with this
 * object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationVertex extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ValueTransformer owner;
    
    public ContinuationVertex(final ValueTransformer owner, final ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitChange(this);
    }
}
