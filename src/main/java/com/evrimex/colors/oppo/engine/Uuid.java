/*
 * Represents a 128-bit identifier as two longs. Ordering compares the most significant half first
 * and then the least, both unsigned. Equality needs both halves to match, and toString writes the
 * usual hyphenated 36-character hex form.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import kotlin.text.Charsets;

public final class Uuid implements Comparable, Serializable {
    public final long mostSignificantBits;
    public final long leastSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override
    public final int compareTo(Object o) {
        Uuid other = (Uuid) o;
        long thisMsb = mostSignificantBits;
        long otherMsb = other.mostSignificantBits;
        // The comparison is unsigned, so a half of -1, with all bits set, sorts above 1.
        if (thisMsb != otherMsb)
            return Long.compareUnsigned(thisMsb, otherMsb);

        long thisLsb = leastSignificantBits;
        long otherLsb = other.leastSignificantBits;
        return Long.compareUnsigned(thisLsb, otherLsb);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Uuid)) return false;
        Uuid that = (Uuid) other;
        return this.mostSignificantBits == that.mostSignificantBits && this.leastSignificantBits == that.leastSignificantBits;
    }

    @Override
    public final int hashCode() {
        // XOR folds the two halves into one long, which Long.hashCode folds to an int; as a
        // result, Uuid(a, b) and Uuid(b, a) hash alike.
        long h = mostSignificantBits ^ leastSignificantBits;
        return Long.hashCode(h);
    }

    @Override
    public final String toString() {
        // 36 bytes hold 32 hex digits plus hyphens at 8, 13, 18 and 23. At two digits per byte,
        // the byte ranges 0–4, 4–6, 6–8, 0–2 and 2–8 fill 8, 4, 4, 4 and 12 characters.
        byte[] ret = new byte[36];
        StringBuilderOpen.formatBytesInto(mostSignificantBits, ret, 0, 0, 4);
        ret[8] = '-';
        StringBuilderOpen.formatBytesInto(mostSignificantBits, ret, 9, 4, 6);
        ret[13] = '-';
        StringBuilderOpen.formatBytesInto(mostSignificantBits, ret, 14, 6, 8);
        ret[18] = '-';
        StringBuilderOpen.formatBytesInto(leastSignificantBits, ret, 19, 0, 2);
        ret[23] = '-';
        StringBuilderOpen.formatBytesInto(leastSignificantBits, ret, 24, 2, 8);
        return new String(ret, Charsets.UTF_8);
    }

    public static final EngineStub2 Companion = new EngineStub2();

    public static final Uuid NIL = new Uuid(0L, 0L);
}
