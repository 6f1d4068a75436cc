/*
 * Static-only pass-through to ResultKt.throwOnFailure. A step resumed with a plain value
 * continues, while one resumed with a Result.Failure rethrows the exception that the failure
 * holds, without wrapping it.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;

/**
 * Check of the result a suspended step is resumed with.
 * {@code Result.throwOnFailure} is internal for Kotlin sources (public in the bytecode), so the
 * engine's Kotlin state machines reach it here: each member rethrows the exception that a failed
 * {@code Result} handed to a coroutine step holds, and does nothing for any other value.
 */
public final class ResultCheck {
    private ResultCheck() {
    }

    /** Throws the exception of a failed {@code result}; otherwise returns. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
