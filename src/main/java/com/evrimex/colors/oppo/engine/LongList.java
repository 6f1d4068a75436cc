/*
 * Fixed-size list of long values backed by an array; only the first size entries count for access,
 * equality, hashing and the text form.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import com.google.common.base.Preconditions;

public final class LongList implements Serializable {
    /**
     * Shared empty instance with size 0.
     */
    public static final LongList EMPTY = new LongList(0, new long[0]);
    public final long[] values;
    public final int size;

    /**
     * Keeps the given array as passed; size may be smaller than its length, and every method
     * ignores entries past size.
     */
    public LongList(int size, long[] values) {
        this.values = values;
        this.size = size;
    }

    public final long get(int i) {
        // Any index outside 0..size-1 throws IndexOutOfBoundsException, even when the array is
        // longer.
        Preconditions.checkElementIndex(i, this.size);
        return this.values[i];
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof LongList) {
                LongList longList = (LongList) other;
                // Equal sizes with equal entries up to size make two lists equal, whatever their
                // array lengths.
                if (longList.size == this.size) {
                    for (int i = 0; i < this.size; i++) {
                        if (get(i) != longList.get(i)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // Uses the same 31-multiplier scheme as List.hashCode; for example, [1, 2] gives
            // (1*31+1)*31+2 = 994.
            result = (result * 31) + Long.hashCode(this.values[i]);
        }
        return result;
    }

    @Override
    public final String toString() {
        int size = this.size;
        if (size != 0) {
            // Capacity is estimated at five characters per entry.
            StringBuilder b = new StringBuilder(size * 5);
            b.append('[');
            b.append(this.values[0]);
            for (int i = 1; i < size; i++) {
                b.append(", ");
                b.append(this.values[i]);
            }
            return b.append(']').toString();
        }
        return "[]";
    }
}
