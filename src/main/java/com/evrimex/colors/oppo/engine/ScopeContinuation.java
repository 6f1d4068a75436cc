/*
 * Holds the flag that awaitScope keeps across a suspension, with the resumed value in result and
 * the resume state in label.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScopeContinuation extends ContinuationImpl {
    public boolean savedFlag;
    public Object result;
    public int label;
    public final ShaderRunner shader;

    public ScopeContinuation(ShaderRunner shader, Continuation completion) {
        super(completion);
        this.shader = shader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call below as a resumption, following the Kotlin
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.shader.awaitScope(null, 0, null, 0, 0, 0, this);
    }
}
