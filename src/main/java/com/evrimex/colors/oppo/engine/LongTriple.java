/*
 * Immutable triple of longs whose natural order uses first alone, while equality and hash cover
 * all three values.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class LongTriple implements Comparable {
    public final long first;
    public final long second;
    public final long third;

    public LongTriple(long j, long j2, long j3, int i) {
        this.first = j;
        this.second = j2;
        this.third = j3;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        LongTriple longTriple = (LongTriple) obj;
        // Long.compare avoids subtraction overflow; (5, 1, 1) and (5, 2, 2) compare as 0 yet are
        // not equal, so sorted collections treat them as one key.
        return Long.compare(this.first, longTriple.first);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongTriple)) {
            return false;
        }
        LongTriple longTriple = (LongTriple) obj;
        return this.first == longTriple.first && this.second == longTriple.second && this.third == longTriple.third;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Objects.hash boxes the three longs, so the hash agrees with equals over all three.
        return Objects.hash(this.first, this.second, this.third);
    }
}
