/*
 * Wraps a byte and treats it as an unsigned value from 0 to 255 for comparison, equality and text.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public static final UnsignedByteCompanion Companion = new UnsignedByteCompanion();
    public final byte value;

    public UnsignedByte(byte b) {
        this.value = b;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Masking with 255 lifts negative bytes, so (byte) -1 counts as 255 and sorts above (byte)
        // 1; a non-UnsignedByte argument fails the cast.
        return Intrinsics.compare(this.value & 255, ((UnsignedByte) obj).value & 255);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && (((UnsignedByte) obj).value & 255) == (this.value & 255);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The signed byte hash agrees with equals, because equal masked values always come from
        // equal bytes.
        return Byte.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints the unsigned form, so (byte) -1 becomes "255".
        return String.valueOf(this.value & 255);
    }
}
