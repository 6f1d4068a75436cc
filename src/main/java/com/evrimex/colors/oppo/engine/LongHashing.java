/*
 * Gives HashHelpers.combine the name mix for each field type. Each overload calls the combine
 * overload with the same parameter type, so the result is whatever HashHelpers computes.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode: it adds the next field's hash to the running
 * hash and multiplies by the multiplier (31). Here mix takes the running hash and the multiplier
 * first, then the field (mix(hash, 31, field)), and passes on to HashHelpers.combine; combine and the
 * other names are HashHelpers', which this class extends. The overloads take the field's types.
 */
public class LongHashing extends HashHelpers {
    /**
     * Protected so that LongHasher can extend this class.
     */
    protected LongHashing() {
    }

    public static int mix(int hash, int multiplier, int value) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, long value) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, float value) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, double value) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    /**
     * Takes any reference field, boxed values included; for primitive arguments, Java picks the
     * primitive overloads above first.
     */
    public static int mix(int hash, int multiplier, Object value) {
        return HashHelpers.combine(hash, multiplier, value);
    }
}
