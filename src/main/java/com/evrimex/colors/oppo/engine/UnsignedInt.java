/*
 * Wraps an int whose 32 bits are read as an unsigned value for ordering and printing, while
 * equality and hashing use the raw bits.
 */
package com.evrimex.colors.oppo.engine;

public final class UnsignedInt implements Comparable {
    public static final EmptyHolder70 Companion = new EmptyHolder70();
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override 
    public final int compareTo(Object obj) {
        // Example: -1 (all bits set) flips to Integer.MAX_VALUE and 1 flips to MIN_VALUE + 1, so
        // -1 sorts above 1.
        int i = this.value;
        int i2 = ((UnsignedInt) obj).value;
        // Flipping the sign bit maps unsigned order onto signed order
        return Integer.compare(i ^ Integer.MIN_VALUE, i2 ^ Integer.MIN_VALUE);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedInt) && this.value == ((UnsignedInt) obj).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        // Masking into a long prints the unsigned value, so -1 prints 4294967295.
        return String.valueOf(((long) this.value) & 4294967295L);
    }
}
