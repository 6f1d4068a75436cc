package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode: it adds the next field's hash to the running
 * hash and multiplies by the multiplier (31): (hash + field.hashCode()) * 31, a null field
 * counting 0. combine takes the running hash and the multiplier first, then the field. The
 * overloads take the field's types.
 */
public class BooleanHashing {
    protected BooleanHashing() {
    }

    public static int combine(int hash, int multiplier, int value) {
        return FloatHash.combine(value, hash, multiplier);
    }

    public static int combine(int hash, int multiplier, long value) {
        return FloatHash.combine(value, hash, multiplier);
    }

    public static int combine(int hash, int multiplier, float value) {
        return FloatHash.combine(value, hash, multiplier);
    }

    public static int combine(int hash, int multiplier, double value) {
        return FloatHash.combine(value, hash, multiplier);
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return FloatHash.combine(value, hash, multiplier);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return FloatHash.combine(value, hash, multiplier);
    }
}
