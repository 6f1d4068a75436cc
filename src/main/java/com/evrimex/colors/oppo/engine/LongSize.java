/*
 * Immutable pair of non-negative long dimensions with value equality; ZERO and MAX_WIDTH are
 * shared constants.
 */
package com.evrimex.colors.oppo.engine;

import com.google.common.base.Preconditions;

public final class LongSize {
    public final long width;
    public final long height;

    public static final LongSize MAX_WIDTH;
    public static final LongSize ZERO;

    static {
        LongSize zero = new LongSize(0L, 0L);
        new LongSize(Long.MAX_VALUE, Long.MAX_VALUE);
        MAX_WIDTH = new LongSize(Long.MAX_VALUE, 0L);
        new LongSize(0L, Long.MAX_VALUE);
        ZERO = zero;
    }

    public LongSize(long width, long height) {
        this.width = width;
        this.height = height;
        // The fields are assigned before these checks, but a negative width or height still makes
        // the constructor throw IllegalArgumentException, so no such instance is returned.
        Preconditions.checkArgument(width >= 0L);
        Preconditions.checkArgument(height >= 0L);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LongSize sizeVC = (LongSize) obj;
        return (width == sizeVC.width) && (height == sizeVC.height);
    }

    public int hashCode() {
        // Each dimension is truncated to int, so width 4294967296 hashes like width 0; equal sizes
        // still share a hash.
        return 31 * (int) width + (int) height;
    }

}
