/*
 * Static helpers that always throw the named exception with the given message. The Void-returning
 * variants let a failure stand where a value is expected.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ArgumentChecks {
    public static final void checkArgument(String message) { throw new IllegalArgumentException(message); }
    public static final Void argumentFailure(String message) { throw new IllegalArgumentException(message); }
    public static final void checkState(String message) { throw new IllegalStateException(message); }
    public static final Void stateFailure(String message) { throw new IllegalStateException(message); }
    public static final void checkIndex(String message) { throw new IndexOutOfBoundsException(message); }
}
