/*
 * Wraps a short read as an unsigned 16-bit value for ordering and text, while equals and hashCode
 * use the raw bits.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedShort implements Comparable {
    public static final EmptyHolder39 Companion = new EmptyHolder39();
    public final short value;

    public UnsignedShort(short s) {
        this.value = s;
    }

    @Override 
    public final int compareTo(Object obj) {
        // Masking with 65535 maps (short) -1 to 65535, so it orders above (short) 1; a
        // non-UnsignedShort argument fails the cast.
        UnsignedShort unsignedShort = (UnsignedShort) obj;
        short s = unsignedShort.value;
        return Intrinsics.compare(this.value & 65535, s & 65535);
    }

    @Override 
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedShort) && this.value == ((UnsignedShort) obj).value;
    }

    @Override 
    public final int hashCode() {
        return Short.hashCode(this.value);
    }

    @Override 
    public final String toString() {
        // The same mask makes (short) -1 print as 65535.
        return String.valueOf(this.value & 65535);
    }
}
