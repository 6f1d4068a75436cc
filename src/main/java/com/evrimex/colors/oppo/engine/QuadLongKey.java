/*
 * An immutable value holding four longs, with equality and hashing over all four so it can serve
 * as a key or a compared parameter.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class QuadLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public QuadLongKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuadLongKey)) {
            return false;
        }
        QuadLongKey quadLongKey = (QuadLongKey) other;
        // Each component is compared with UnsignedLong.areEqual in order, and the method returns
        // false at the first mismatch.
        if (!UnsignedLong.areEqual(this.first, quadLongKey.first)) {
            return false;
        }
        if (!UnsignedLong.areEqual(this.second, quadLongKey.second)) {
            return false;
        }
        if (!UnsignedLong.areEqual(this.third, quadLongKey.third)) {
            return false;
        }
        if (!UnsignedLong.areEqual(this.fourth, quadLongKey.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with multiplier 31 as ((h3 + (h2 + h1*31)*31)*31) + h4. For
        // example, if every component hashes to 1, the result is (1 + 32*31)*31 + 1 = 30784.
        return ((Objects.hashCode(this.third) + (Objects.hashCode(this.second) + Long.hashCode(this.first) * 31) * 31) * 31) + Long.hashCode(this.fourth);
    }
}
