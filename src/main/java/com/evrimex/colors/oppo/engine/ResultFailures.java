/*
 * Stateless static helper that returns the exception rather than throwing it, so the caller writes
 * throw exceptionOf(result). A successful or null result gives a new KotlinNothingValueException
 * on every call, not a shared one.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.KotlinNothingValueException;
import kotlin.Result;

/**
 * The failure of a {@code Result} handed to a coroutine step. {@code Result.Failure} is internal
 * for Kotlin sources (public in the bytecode), so the engine's Kotlin state machines reach it here.
 */
public final class ResultFailures {
    private ResultFailures() {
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
