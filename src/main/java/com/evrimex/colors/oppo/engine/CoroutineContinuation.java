/*
 * Suspended state of DataStoreImpl.load: spilled values, resume label, last result and owning
 * store.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public DataStoreState L$2;
    public int label;
    public Object result;
    public final DataStoreImpl this$0;

    public CoroutineContinuation(DataStoreImpl dataStoreImpl, Continuation completion) {
        super(completion);
        this.this$0 = dataStoreImpl;
    }

    /**
     * Saves the resumed value and flags the sign bit of label so load sees a resume rather than a
     * first call, then re-enters load with this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
