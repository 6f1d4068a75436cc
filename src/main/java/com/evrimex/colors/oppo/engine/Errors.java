package com.evrimex.colors.oppo.engine;

public abstract class Errors {
    /**
     * Always throws, but is declared void, so callers may still need a return after it.
     */
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Throws an IllegalStateException with {@code message} (Kotlin's {@code error(message)}; the
     * suspend lambdas' "call to 'resume' before 'invoke' with coroutine").
     */
    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
