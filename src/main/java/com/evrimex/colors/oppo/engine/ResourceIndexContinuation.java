/*
 * Suspension frame for ResourceIndex.load. It records the resumed value, sets the sign bit of
 * label to mark a resumption, and calls load again with a null argument and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResourceIndexContinuation extends ContinuationImpl {

    public final ResourceIndex index;
    public int label;
    public Object result;

    public ResourceIndexContinuation(ResourceIndex index, Continuation continuation) {
        super(continuation);
        this.index = index;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.index.load(null, this);
    }
}
