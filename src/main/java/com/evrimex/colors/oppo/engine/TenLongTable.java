/*
 * Immutable value holder of ten longs with two selectors, each mapping a pair of flags to one of
 * four fields. select reads value9, value7, value4 or value2, and selectSecond reads the field one
 * index lower: value8, value6, value3 or value1. Neither selector reads value0 or value5, although
 * equals and hashCode cover all ten. Equality compares fields through PackedValues.valuesEqual
 * rather than ==, and the hash folds each field with multiplier 31 through HashCodes.mixLong.
 */
package com.evrimex.colors.oppo.engine;

/*
 * A collection of ten longs.
 */
public final class TenLongTable {
    /** The value at index 0. */
    public final long value0;

    /** The value at index 1. */
    public final long value1;

    /** The value at index 2. */
    public final long value2;

    /** The value at index 3. */
    public final long value3;

    /** The value at index 4. */
    public final long value4;

    /** The value at index 5. */
    public final long value5;

    /** The value at index 6. */
    public final long value6;

    /** The value at index 7. */
    public final long value7;

    /** The value at index 8. */
    public final long value8;

    /** The value at index 9. */
    public final long value9;

    /** Initializes the long collection values. */
    public TenLongTable(
            long value0,
            long value1,
            long value2,
            long value3,
            long value4,
            long value5,
            long value6,
            long value7,
            long value8,
            long value9) {
        this.value0 = value0;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
    }

    /** Returns the long selected by the pair. */
    public final long select(boolean flag0, boolean flag1) {
        // flag0 picks the upper or lower pair and flag1 the field within it: (false, false) gives
        // value9, (false, true) value7, (true, false) value4, and (true, true) value2.
        if (!flag0) {
            if (!flag1) {
                return this.value9;
            }
            return this.value7;
        }
        if (!flag1) {
            return this.value4;
        }
        return this.value2;
    }

    /** Returns the second long selected by the pair. */
    public final long selectSecond(boolean flag0, boolean flag1) {
        // For the same flags, this always returns the field one index below select's choice; for
        // example, (false, false) gives value8 where select gives value9.
        if (!flag0) {
            if (!flag1) {
                return this.value8;
            }
            return this.value6;
        }
        if (!flag1) {
            return this.value3;
        }
        return this.value1;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once, without comparing any fields.
        if (this != o) {
            TenLongTable other;
            long otherValue0;
            if (o != null && o instanceof TenLongTable) {
                other = (TenLongTable) o;
                otherValue0 = other.value0;
                // Fields are compared in index order, and the first mismatch returns false;
                // equality follows the helper's rule, not raw bit equality.
                if (!PackedValues.valuesEqual(this.value0, otherValue0)) {
                    return false;
                }
                if (!PackedValues.valuesEqual(this.value1, other.value1)) {
                    return false;
                }
                if (!PackedValues.valuesEqual(this.value2, other.value2)) {
                    return false;
                }
                if (!PackedValues.valuesEqual(this.value3, other.value3)) {
                    return false;
                }
                if (!PackedValues.valuesEqual(this.value4, other.value4)) {
                    return false;
                }
                if (!PackedValues.valuesEqual(this.value5, other.value5)) {
                    return false;
                }
                if (!PackedValues.valuesEqual(this.value6, other.value6)) {
                    return false;
                }
                if (!PackedValues.valuesEqual(this.value7, other.value7)) {
                    return false;
                }
                if (!PackedValues.valuesEqual(this.value8, other.value8)) {
                    return false;
                }
                if (!PackedValues.valuesEqual(this.value9, other.value9)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        // The hash starts from value0 times 31, each mixLong call folds in the next field with
        // multiplier 31, and value9 is added last without a further multiply.
        hash = Long.hashCode(this.value0) * 31;
        hash = HashCodes.mixLong(hash, 31, this.value1);
        hash = HashCodes.mixLong(hash, 31, this.value2);
        hash = HashCodes.mixLong(hash, 31, this.value3);
        hash = HashCodes.mixLong(hash, 31, this.value4);

        hash = HashCodes.mixLong(hash, 31, this.value5);
        hash = HashCodes.mixLong(hash, 31, this.value6);
        hash = HashCodes.mixLong(hash, 31, this.value7);
        hash = HashCodes.mixLong(hash, 31, this.value8);
        return Long.hashCode(this.value9) + hash;
    }
}
