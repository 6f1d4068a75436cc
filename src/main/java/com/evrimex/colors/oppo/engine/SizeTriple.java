/*
 * Holds three integer sizes that are compared by value, with a default of 256 on each axis and a
 * dotted text form.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class SizeTriple {
    public static final SizeTripleCompanion Companion = new SizeTripleCompanion();
    public static final SizeTriple DEFAULT = new SizeTriple(256, 256, 256);
    public final int width;
    public final int height;
    public final int depth;

    public SizeTriple(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SizeTriple)) {
            return false;
        }
        SizeTriple other = (SizeTriple) o;
        if (width != other.width) {
            return false;
        }
        if (height != other.height) {
            return false;
        }
        return depth == other.depth;
    }

    @Override
    public final int hashCode() {
        // For (1, 2, 3) the steps are 1*31 = 31, then (2 + 31)*31 = 1023, then plus 3 gives 1026;
        // passing height through Objects.hashCode yields the int itself.
        int result = Integer.hashCode(width) * 31;
        int withHeight = (Objects.hashCode(this.height) + result) * 31;
        return Integer.hashCode(depth) + withHeight;
    }

    @Override
    public final String toString() {
        int height = this.height;
        int depth = this.depth;
        int width = this.width;
        // A zero depth is dropped from the text, so (4, 5, 0) prints 4.5 while (4, 5, 6) prints
        // 4.5.6.
        if (depth == 0) {
            return width + "." + height;
        }
        return width + "." + height + "." + depth;
    }
}
