/*
 * Continuation frame for a RequestThrottler suspend function: it stores the resume result and
 * hands itself back to execute.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {

    public int state;

    public Object result;

    public RequestThrottler L$0;

    public final RequestThrottler machine;

    public ResumableContinuation4(RequestThrottler machine, ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;

        // Sets the top bit of state before re-entering execute, which receives this frame along
        // with the stored result.
        this.state |= Integer.MIN_VALUE;

        return machine.execute(this);
    }

}
