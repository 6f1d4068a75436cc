/*
 * Holds one text span object with its start, end and flags, all set once in the constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class SpanValue {
    public final int spanEnd;
    public final int spanFlags;
    public final int spanStart;
    public final Object value;

    public SpanValue(Object span, int start, int end, int flags) {
        this.spanStart = start;
        this.value = span;
        this.spanEnd = end;
        this.spanFlags = flags;
    }
}
