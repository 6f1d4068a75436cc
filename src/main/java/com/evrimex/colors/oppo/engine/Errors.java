package com.evrimex.colors.oppo.engine;

public abstract class Errors {
    /**
     * Always throws, but is declared void, so callers may still need a return after it.
     */
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }
}
