/*
 * Resumes a suspended call to CodecRegistry.tryRender as a Kotlin coroutine continuation, with
 * result and label holding the resume value and the step between calls.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ArrayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CodecRegistry registry;

    public ArrayContinuation(CodecRegistry registry, ContinuationImpl completion) {
        super(completion);
        this.registry = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters tryRender with null or zero for every argument except this continuation, which
        // carries the saved state of the call.
        Object outcome = this.registry.tryRender(null, null, null, 0L, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0, null, null, false, this);
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new SuccessResult(outcome);
    }
}
