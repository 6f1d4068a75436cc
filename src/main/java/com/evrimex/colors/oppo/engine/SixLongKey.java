/*
 * Value key of six longs, compared field by field with UnsignedLong.areEqual and hashed in field
 * order.
 */
package com.evrimex.colors.oppo.engine;

public final class SixLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public SixLongKey(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public final boolean equals(Object other) {
        long otherFirst;
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof SixLongKey)) {
            return false;
        }
        SixLongKey that = (SixLongKey) other;
        otherFirst = that.first;
        // All six pairs must be equal; the first mismatch stops the check and returns false.
        if (!UnsignedLong.areEqual(this.first, otherFirst) || !UnsignedLong.areEqual(this.second, that.second) || !UnsignedLong.areEqual(this.third, that.third) || !UnsignedLong.areEqual(this.fourth, that.fourth) || !UnsignedLong.areEqual(this.fifth, that.fifth) || !UnsignedLong.areEqual(this.sixth, that.sixth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds the fields left to right. It starts with first's hash times 31, then
        // feeds the running value through HashMixer.mix with 31 for second to fifth, and adds
        // sixth's Long.hashCode last.
        return Long.hashCode(this.sixth) + HashMixer.mix(HashMixer.mix(HashMixer.mix(HashMixer.mix(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
    }
}
