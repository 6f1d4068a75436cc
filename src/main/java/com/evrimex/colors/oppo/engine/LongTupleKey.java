package com.evrimex.colors.oppo.engine;

/**
 * Represents a key composed of 13 long values.
 */
public final class LongTupleKey {

    /** The first value in the tuple. */
    public final long value1;

    /** The second value in the tuple. */
    public final long value2;

    /** The third value in the tuple. */
    public final long value3;

    /** The fourth value in the tuple. */
    public final long value4;

    /** The fifth value in the tuple. */
    public final long value5;

    /** The sixth value in the tuple. */
    public final long value6;

    /** The seventh value in the tuple. */
    public final long value7;

    /** The eighth value in the tuple. */
    public final long value8;

    /** The ninth value in the tuple. */
    public final long value9;

    /** The tenth value in the tuple. */
    public final long value10;

    /** The eleventh value in the tuple. */
    public final long value11;

    /** The twelfth value in the tuple. */
    public final long value12;

    /** The thirteenth value in the tuple. */
    public final long value13;

    /** Creates a new key. */
    public LongTupleKey(long value1, long value2, long value3, long value4
            , long value5, long value6, long value7, long value8
            , long value9, long value10, long value11, long value12
            , long value13) {
        // Any long is accepted, including negatives, with no checks.
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
    }

    /** Checks the equality of this key with {@code other}. */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || !(other instanceof LongTupleKey)) {
            return false;
        }
        LongTupleKey otherKey = (LongTupleKey) other;
        // Fields are compared in order with UnsignedLong.isEqual, and the method stops at the
        // first mismatch. Keep this consistent with hashCode when adding fields.
        if (!UnsignedLong.areEqual(value1, otherKey.value1)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value2, otherKey.value2)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value3, otherKey.value3)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value4, otherKey.value4)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value5, otherKey.value5)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value6, otherKey.value6)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value7, otherKey.value7)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value8, otherKey.value8)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value9, otherKey.value9)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value10, otherKey.value10)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value11, otherKey.value11)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value12, otherKey.value12)) {
            return false;
        }
        if (!UnsignedLong.areEqual(value13, otherKey.value13)) {
            return false;
        }
        return true;
    }

    /** Returns the hash code of this key. */
    @Override
    public final int hashCode() {
        // value1 seeds the hash. For example, with value1 = 0x1_0000_0002, Long.hashCode gives 1 ^
        // 2 = 3, so hc starts at 93. value2 through value12 are then folded in with HashMixer.mix
        // at multiplier 31.
        int hc = Long.hashCode(value1) * 31;
        hc = HashMixer.mix(hc, 31, value2);
        hc = HashMixer.mix(hc, 31, value3);
        hc = HashMixer.mix(hc, 31, value4);
        hc = HashMixer.mix(hc, 31, value5);
        hc = HashMixer.mix(hc, 31, value6);
        hc = HashMixer.mix(hc, 31, value7);
        hc = HashMixer.mix(hc, 31, value8);
        hc = HashMixer.mix(hc, 31, value9);
        hc = HashMixer.mix(hc, 31, value10);
        hc = HashMixer.mix(hc, 31, value11);
        hc = HashMixer.mix(hc, 31, value12);
        // The last value is added without a multiplier, so swapping value12 and value13 usually
        // changes the hash.
        hc = Long.hashCode(value13) + hc;
        return hc;
    }
}
