/*
 * Continuation for a FlowCollector. When resumed, it stores the result and sets the top bit of
 * label. It then calls emit(null, this) on its owner again, passing itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendContinuation38 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public SuspendContinuation38(FlowCollector owner, CompletionCallback completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
