/*
 * Holds the resume state of a suspending call to ValueTransformer.awaitValue. invokeSuspend stores
 * the resumed result, sets the sign bit of label, and calls awaitValue again with this object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationUnit extends ContinuationImpl
{
    public Object result;
    public int label;
    public final ValueTransformer owner;
    
    public ContinuationUnit(final ValueTransformer owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitValue(this, null);
    }
}
