/*
 * Wraps a single byte and compares, hashes and prints instances by that byte.
 */
package com.evrimex.colors.oppo.engine;

public final class MirrorMode {
    public static final EmptyMarker51 Companion = new EmptyMarker51();
    public final byte value;

    /**
     * Only the low 8 bits of the int are kept: 257 becomes 1 and 200 becomes -56.
     */
    public MirrorMode(int i) {
        this.value = (byte) i;
    }

    public static String describe(int i) {
        return Strings.format("MirrorMode(value=", i, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MirrorMode)) {
            return false;
        }
        return this.value == ((MirrorMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // The byte is widened back to int, so a stored -56 prints as -56.
        return describe(this.value);
    }
}
