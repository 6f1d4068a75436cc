/*
 * An immutable value holding eight long parts, with equality and hashing over all eight in index
 * order.
 */
package com.evrimex.colors.oppo.engine;

public final class LongOctet {
    /**
     * Each part is final and set once by the constructor, and part0 through part7 feed equals and
     * hashCode in that order.
     */
    public final long part0;

    public final long part1;

    public final long part2;

    public final long part3;

    public final long part4;

    public final long part5;

    public final long part6;

    public final long part7;

    public LongOctet(long v0, long v1, long v2, long v3, long v4, long v5, long v6, long v7) {
        this.part0 = v0;
        this.part1 = v1;
        this.part2 = v2;
        this.part3 = v3;
        this.part4 = v4;
        this.part5 = v5;
        this.part6 = v6;
        this.part7 = v7;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof LongOctet) {
            LongOctet operand = (LongOctet) other;
            // The && chain stops at the first pair that UnsignedLong.areEqual rejects, so later
            // parts are not compared.
            if (!(UnsignedLong.areEqual(this.part0, operand.part0) &&
                    UnsignedLong.areEqual(this.part1, operand.part1) &&
                    UnsignedLong.areEqual(this.part2, operand.part2) &&
                    UnsignedLong.areEqual(this.part3, operand.part3) &&
                    UnsignedLong.areEqual(this.part4, operand.part4) &&
                    UnsignedLong.areEqual(this.part5, operand.part5) &&
                    UnsignedLong.areEqual(this.part6, operand.part6) &&
                    UnsignedLong.areEqual(this.part7, operand.part7))) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain: part0's Long.hashCode times 31 seeds it, HashMixer.mixLong folds
        // parts 1 to 6 in order, and part7's hash is added last without a multiply. For part0 = 1
        // the seed is 31, since Long.hashCode(1) is 1.
        int result = Long.hashCode(this.part0) * 31;
        result = HashMixer.mixLong(result, 31, this.part1);
        result = HashMixer.mixLong(result, 31, this.part2);
        result = HashMixer.mixLong(result, 31, this.part3);
        result = HashMixer.mixLong(result, 31, this.part4);
        result = HashMixer.mixLong(result, 31, this.part5);
        result = HashMixer.mixLong(result, 31, this.part6);
        return Long.hashCode(this.part7) + result;
    }
}
