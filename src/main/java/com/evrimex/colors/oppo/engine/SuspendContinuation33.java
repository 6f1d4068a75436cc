/*
 * Resumes a suspended FlowDispatcher.runSuspend call: it stores the resumed value in result and
 * passes itself back, so that the call continues from its saved label.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation33 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowDispatcher dispatcher;

    public SuspendContinuation33(FlowDispatcher dispatcher, ResumeContinuation completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed before re-entering it
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.runSuspend(null, this);
    }
}
