package com.evrimex.colors.oppo.engine;

import kotlin.KotlinNothingValueException;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Rethrows a failed {@code Result} handed to a coroutine step. The stdlib's
 * {@code Result.throwOnFailure} is internal for Kotlin sources (public in the bytecode),
 * so the Kotlin state machines of the engine reach it through this class.
 */
public final class ResultFailures {
    private ResultFailures() {
    }

    /** Throws the exception of {@code result} when it is a failed {@code Result}; otherwise does nothing. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The exception to throw when a step that never returns normally is resumed: the one held by a
     * failed {@code result}, otherwise a {@link KotlinNothingValueException}.
     */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return new KotlinNothingValueException();
    }
}
