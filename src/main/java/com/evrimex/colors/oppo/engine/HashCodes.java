/*
 * Every method here only forwards, so each result equals HashHelpers.combine on the same hash,
 * multiplier and field; the names differ only to match their call sites. For example, mixLong(0,
 * 31, 1L) is (0 + 1) * 31 = 31.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The steps of a data class's hashCode, shared by the generated hashCode bodies: each step adds the
 * next field's hash to the running hash, then multiplies by the multiplier (31), so
 * {@code mixLong(h, 31, v)} is {@code (h + Long.hashCode(v)) * 31}. A null field hashes to 0.
 * The callers name the step after the field's type (mix/mixLong/hashLong for a long, mixFloat for
 * a float, addHash for an object); combine takes the forms its callers pass: the running hash and
 * the multiplier first, then a long or an object, or an int field first, then the running hash and
 * the multiplier. Each passes on to HashHelpers.combine, which holds the step.
 */
public final class HashCodes {
    private HashCodes() {
    }

    /**
     * Long.hashCode folds the two halves of the long, so 1L << 32 hashes to 1, the same as 1L.
     */
    public static int mixLong(int hash, int multiplier, long value) {
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int mix(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, long value) {
        return mixLong(hash, multiplier, value);
    }

    /**
     * A null value adds 0, so a null field and a field whose hash is 0 give the same step.
     */
    public static int combine(int hash, int multiplier, Object value) {
        return addHash(hash, multiplier, value);
    }

    /** An int field first: {@code (hash + Integer.hashCode(value)) * multiplier}. */
    public static int combine(int value, int hash, int multiplier) {
        // With three int arguments Java picks this overload over the long one, so the first
        // argument is read as the field.
        return HashHelpers.combine(hash, multiplier, value);
    }

    /** A float field first: {@code (hash + Float.hashCode(value)) * multiplier}. */
    public static int mixFloat(float value, int hash, int multiplier) {
        // Float.hashCode works on the float's bits, so 0.0f and -0.0f hash differently.
        return HashHelpers.combine(hash, multiplier, value);
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return HashHelpers.combine(hash, multiplier, value);
    }
}
