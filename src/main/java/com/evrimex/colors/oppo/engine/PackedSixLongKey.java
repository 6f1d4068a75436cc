/*
 * Holds six long values as one immutable key with value-based equality and hashing. Equality
 * checks each pair with UnsignedLong.areEqual, and the hash combines all six with the usual
 * multiply-by-31 chain.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class PackedSixLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public PackedSixLongKey(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        // Touches PackedColor.Companion, which loads the PackedColor class. It does not change
        // this object.
        PackedColor.Companion.getClass();
    }

    @Override
    public final boolean equals(Object obj) {
        long zero = 0;
        boolean defaultsEqual = UnsignedLong.areEqual(zero, zero);
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Only another PackedSixLongKey can compare equal. Subclasses cannot occur, because the
        // class is final.
        if (!(obj instanceof PackedSixLongKey)) {
            return false;
        }
        PackedSixLongKey packedSixLongKey = (PackedSixLongKey) obj;
        long otherFirst = packedSixLongKey.first;
        return UnsignedLong.areEqual(this.first, otherFirst) && defaultsEqual && UnsignedLong.areEqual(this.second, packedSixLongKey.second) && UnsignedLong.areEqual(this.third, packedSixLongKey.third) && UnsignedLong.areEqual(this.fourth, packedSixLongKey.fourth) && UnsignedLong.areEqual(this.fifth, packedSixLongKey.fifth) && UnsignedLong.areEqual(this.sixth, packedSixLongKey.sixth) && defaultsEqual;
    }

    @Override
    public final int hashCode() {
        int intValue = 0;
        // The fixed terms Objects.hashCode(0L) and Long.hashCode(0) both evaluate to 0. For
        // first=1 and the other fields 0, the inner value is 31, growing to 887503681 before the
        // last multiply, which overflows int to 1742810335.
        return Long.hashCode(intValue) + ((Objects.hashCode(this.sixth) + (Objects.hashCode(this.fifth) + (Objects.hashCode(this.fourth) + (Objects.hashCode(this.third) + (Objects.hashCode(this.second) + (Objects.hashCode(0L) + Long.hashCode(this.first) * 31) * 31) * 31) * 31) * 31) * 31) * 31);
    }
}
