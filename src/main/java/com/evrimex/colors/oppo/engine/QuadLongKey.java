package com.evrimex.colors.oppo.engine;

/**
 * Value key made of four longs. Two keys are equal only when all four pairs match under
 * UnsignedLong.valuesEqual.
 */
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
        if (!UnsignedLong.valuesEqual(this.first, quadLongKey.first)) {
            return false;
        }
        if (!UnsignedLong.valuesEqual(this.second, quadLongKey.second)) {
            return false;
        }
        if (!UnsignedLong.valuesEqual(this.third, quadLongKey.third)) {
            return false;
        }
        if (!UnsignedLong.valuesEqual(this.fourth, quadLongKey.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order from first to third with multiplier 31, then adds the fourth
        // field's hash unmultiplied.
        return HashUtils.combineHash(HashUtils.combineHash(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third) + Long.hashCode(this.fourth);
    }
}
