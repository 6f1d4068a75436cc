/*
 * Continuation step that rethrows a failed result and otherwise hands the result back unchanged.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class PassthroughContinuation extends RestrictedCoroutine {
    public PassthroughContinuation(Continuation callback) {
        super(callback);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
