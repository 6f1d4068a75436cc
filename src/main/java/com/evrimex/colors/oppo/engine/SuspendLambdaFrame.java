/*
 * Forms the bottom of the engine's suspend-lambda chain. It adds nothing but a protected
 * constructor that passes arity and completion through.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's suspend-lambda base, opened to the engine. {@code SuspendLambda} is internal for Kotlin
 * sources (public in the bytecode), so the engine's Kotlin state machines reach it through this
 * class, the Kotlin levels {@link SuspendLambdaStep} (2, 3) and {@link SuspendLambdaBase}.
 */
public abstract class SuspendLambdaFrame extends SuspendLambda {

    /**
     * The completion may be null, because the Kotlin levels above pass a Continuation<Any?>?
     * through.
     */
    protected SuspendLambdaFrame(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
