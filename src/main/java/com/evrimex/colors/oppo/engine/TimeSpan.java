/*
 * Immutable pair of a long value and a negative flag; DEFAULT holds Long.MIN_VALUE + 1 with
 * negative set to false.
 */
package com.evrimex.colors.oppo.engine;

public final class TimeSpan
{
    public static final TimeSpan DEFAULT;
    public final boolean negative;
    public final long value;
    
    static {
        DEFAULT = new TimeSpan(-9223372036854775807L, false);
    }
    
    public TimeSpan(final long value, final boolean negative) {
        this.value = value;
        this.negative = negative;
    }
}
