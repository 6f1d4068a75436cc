/*
 * Coroutine frame for DataStoreModule.resolveFlag, which keeps the channel, the flag and the
 * resume label between suspensions.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ViewerContinuation extends ContinuationImpl {
    public PackedValueBase channel;
    public boolean flag;
    public final DataStoreModule module;
    public Object input;
    public int label;

    public ViewerContinuation(DataStoreModule dataStoreModule, Continuation continuationContext) {
        super(continuationContext);
        this.module = dataStoreModule;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        // The false argument relies on the saved frame state, not this value, once the call
        // resumes.
        return this.module.resolveFlag(false, this);
    }
}
