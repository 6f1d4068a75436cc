/*
 * Immutable pair of seek points with value equality; the one-argument constructor stores the same
 * point twice.
 */
package com.evrimex.colors.oppo.engine;

public final class SeekPointPair {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPointPair(SeekPoint seekPoint) {
        this.first = seekPoint;
        this.second = seekPoint;
    }

    public SeekPointPair(SeekPoint firstSeekPoint, SeekPoint secondSeekPoint) {
        this.first = firstSeekPoint;
        this.second = secondSeekPoint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeekPointPair.class != obj.getClass()) {
            return false;
        }
        SeekPointPair other = (SeekPointPair) obj;
        return this.first.equals(other.first) && this.second.equals(other.second);
    }

    public final int hashCode() {
        // Combines both hashes as first*31 + second, so swapping the points usually changes the
        // hash, matching the order-sensitive equals.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.first);
        // The second point is printed only when it differs: equal points give [p], and different
        // ones give [p, q].
        String str = this.first.equals(this.second) ? "" : ", ".concat(String.valueOf(this.second));
        return sb.append(str).append("]").toString();
    }
}
