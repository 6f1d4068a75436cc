/*
 * Base continuation whose context is always EmptyContext2.INSTANCE. The constructor rejects a
 * completion that runs in any other context.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class RestrictedCoroutine extends ContinuationImpl {

    public RestrictedCoroutine(Continuation completion) {
        super(completion);
        if (completion != null && completion.getContext() != EmptyContext2.INSTANCE) {
            Preconditions.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            // If the helper returns, throw null still stops construction with a
            // NullPointerException.
            throw null;
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyContext2.INSTANCE;
    }
}
