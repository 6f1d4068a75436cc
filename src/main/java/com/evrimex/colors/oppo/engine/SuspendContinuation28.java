/*
 * Resumes a suspended emit on the held FlowCollector: invokeSuspend saves the resumed value in
 * result, then calls emit again with a null value and this continuation, which carries label and
 * result.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation28 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public SuspendContinuation28(FlowCollector this$0, CoroutineContinuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
