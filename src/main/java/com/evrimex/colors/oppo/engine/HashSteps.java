package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode: it adds the next field's hash to the running
 * hash and multiplies by the multiplier (31): (hash + field.hashCode()) * 31, a null field
 * counting 0. mixLong takes the running hash and the multiplier first, then the field. The
 * overloads take the field's types.
 */
public final class HashSteps {
    private HashSteps() {
    }

    public static int mixLong(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, double value) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
