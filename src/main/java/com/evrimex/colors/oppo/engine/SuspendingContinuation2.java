/*
 * Continuation frame for DataStoreImpl.run that keeps the resume result, a label, and saved flag
 * and entry values between suspensions. On resumption it stores the result, sets the sign bit of
 * label, and re-enters run with a null first argument and this frame as its continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public boolean flag;
    public DataStoreEntry entry;
    public Object result;
    public int label;
    public final DataStoreImpl this$0;

    public SuspendingContinuation2(DataStoreImpl dataStoreImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataStoreImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
