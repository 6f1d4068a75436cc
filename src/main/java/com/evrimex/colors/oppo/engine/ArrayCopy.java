/*
 * Static int-array copies that return destination so calls can chain; System.arraycopy does the
 * work and throws IndexOutOfBoundsException for any bound out of range.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Int-array copyInto outlines of IntListFactory: the destination offset comes first, the source
 * and destination arrays last.
 */
public final class ArrayCopy {
    private ArrayCopy() {
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset (ranges may overlap). */
    public static int[] copyRange(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        // Example: copyRange(2, 1, 4, src, dst) copies src[1], src[2] and src[3] into dst[2..4];
        // an endIndex below startIndex gives a negative length and throws.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * The form with defaults: the copy runs to the end of source, and mask bit 4 starts it at 0
     * (the one caller passes 12, so the whole source goes to destinationOffset).
     */
    public static int[] copyRangeDefault(int destinationOffset, int startIndex, int mask, int[] source, int[] destination) {
        // Only bit 4 is read. With it set, a source of length 5 and an offset of 3, all five
        // elements go to destination[3..7].
        int start = (mask & 4) != 0 ? 0 : startIndex;
        System.arraycopy(source, start, destination, destinationOffset, source.length - start);
        return destination;
    }
}
