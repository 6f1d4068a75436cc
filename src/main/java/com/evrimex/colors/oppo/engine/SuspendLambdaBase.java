/*
 * Gives the engine's Java state machines one base class above the three Kotlin levels, with
 * constructors for a lambda with or without a completion and for a plain frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

/**
 * The base of the engine's suspend lambdas and continuation frames (Kotlin's
 * {@code SuspendLambda}, internal for Kotlin sources): {@code arity} is the lambda's parameter
 * count, {@code completion} the continuation resumed with its outcome.
 *
 * <p>Subclasses override {@link #invokeSuspend(Object)} with the raw result object a step is
 * resumed with (a value, or a failed {@code Result} that {@link CoroutineUtils#throwOnFailure}
 * rethrows), and {@code create} with the completion typed {@code Continuation<*>},
 * {@code Continuation<Any?>} or either nullable (see {@link SuspendLambdaStep}). A Kotlin subclass
 * also sees Kotlin's {@code invokeSuspend(Result)} and the other {@code create}s, which share the
 * JVM signature of what it overrides; its file suppresses those clashes with
 * {@code @file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambdaBase extends SuspendLambdaStep3 {

    // Both arguments pass unchanged through SuspendLambdaStep3, SuspendLambdaStep2 and
    // SuspendLambdaStep to SuspendLambdaFrame, and from there to Kotlin's SuspendLambda.
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    // Passes a null completion, so only the arity is set by this constructor.
    public SuspendLambdaBase(int arity) {
        super(arity, null);
    }

    /** A continuation frame that is no lambda: arity 0. */
    public SuspendLambdaBase(Continuation completion) {
        super(0, completion);
    }

    /** Runs the step at which this lambda was suspended (or its first), given the resumed result. */
    @Override
    public abstract Object invokeSuspend(Object result);
}
