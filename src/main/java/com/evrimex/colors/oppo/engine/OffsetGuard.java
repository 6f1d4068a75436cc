/*
 * One shared DEFAULT guard compares two longs against an offset held in a BoxedValue. Companion is
 * created before DEFAULT.
 */
package com.evrimex.colors.oppo.engine;

public final class OffsetGuard {
    public static final EmptyHolder21 Companion;
    public static final OffsetGuard DEFAULT;
    /**
     * offset starts at zero, so until it is changed matches() holds only when binder equals guard.
     */
    public final BoxedValue offset = new BoxedValue((long) 0);

    static {
        EmptyHolder21 companion = new EmptyHolder21();
        Companion = companion;
        DEFAULT = new OffsetGuard();
    }

    // True when binder equals guard minus the stored offset.
    public final boolean matches(long binder, long guard) {
        // offset must hold a Number, or the cast throws. Example: with offset 5, matches(10, 15)
        // is true because 10 - 15 + 5 = 0. Long overflow wraps.
        return binder - guard + ((Number) this.offset.get()).longValue() == 0;
    }
}
