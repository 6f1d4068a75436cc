/*
 * Stateless static helper. Any value that is not a Result.Failure yields null, so
 * exceptionOrNull(null) and exceptionOrNull of a successful value are both null, while
 * exceptionOrNull of a failure returns that failure's exception.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Result;

/**
 * Java's way to {@code Result.exceptionOrNull}, whose JVM name Java cannot write
 * (exceptionOrNull-impl). The loggers hold either the value of a call or the failure that
 * {@code ResultKt.createFailure} made of what it threw, and fall back when it failed.
 */
public final class ResultExceptions {
    private ResultExceptions() {
    }

    /** The exception of a failed Result value, or null when the value is not a failure. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Result.Failure) {
            return ((Result.Failure) result).exception;
        }
        return null;
    }
}
