/*
 * Joins prefix, value and suffix with no separators, so a null value shows as the text null.
 * Example: "size ", 5 and " too big" give "size 5 too big".
 */
package com.evrimex.colors.oppo.engine;

/**
 * Argument failures whose message is built from a prefix, the offending value and a suffix.
 */
public abstract class FailureHelpers {
    /**
     * Always throws IllegalArgumentException, but is declared void, so callers may still need a
     * return after it.
     */
    public static final void fail(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
