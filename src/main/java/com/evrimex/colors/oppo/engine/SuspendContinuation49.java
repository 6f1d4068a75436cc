/*
 * Holds the suspended state of SharedFlowEmitter.emit: label and result persist across suspension,
 * and invokeSuspend resumes by calling emit again with this continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation49 extends ContinuationImpl {
    public final SharedFlowEmitter emitter;
    public int label;
    public Object result;

    public SuspendContinuation49(SharedFlowEmitter sharedFlowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = sharedFlowEmitter;
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit, marking this emit call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
