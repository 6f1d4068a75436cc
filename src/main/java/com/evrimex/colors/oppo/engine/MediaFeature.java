/*
 * Immutable pair of a count and a latest modification value, compared field by field for equality
 * and hashing.
 */
package com.evrimex.colors.oppo.engine;

public final class MediaFeature {
    public final int count;
    public final long maxDateModified;

    public MediaFeature(int count, long maxDateModified) {
        this.count = count;
        this.maxDateModified = maxDateModified;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaFeature)) {
            return false;
        }
        MediaFeature that = (MediaFeature) other;
        if (this.count != that.count) {
            return false;
        }
        return this.maxDateModified == that.maxDateModified;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields the same way as equals compares them; for count 2 and maxDateModified
        // 5 it gives 5 + 2 * 31 = 67.
        return Long.hashCode(this.maxDateModified) + (Integer.hashCode(this.count) * 31);
    }

    @Override
    public final String toString() {
        return "MediaFeature(count=" + this.count + ", maxDateModified=" + this.maxDateModified + ")";
    }
}
