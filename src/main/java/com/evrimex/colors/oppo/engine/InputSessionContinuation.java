/*
 * Holds the suspended state for InputSessionStarter.start. On resume it stores the result, sets
 * the sign bit of label and re-enters start with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InputSessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public InputSessionContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // Setting the sign bit marks this continuation as resumed, so start can tell a resume
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return InputSessionStarter.start(null, null, this);
    }
}
