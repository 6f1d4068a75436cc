/*
 * Passes each hash step to FloatHash.combine with its arguments in the order received. Each
 * overload exists so that the field's static type chooses which combine overload runs.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A step of the data classes' generated hashCode: it adds the next field's hash to the running
 * hash and multiplies by the multiplier (31): (hash + field.hashCode()) * 31, a null field
 * counting 0. hashStep takes the field first, then the running hash and the multiplier
 * (hashStep(field, hash, 31)), and passes on to FloatHash.combine, which takes them in that order
 * (HashHelpers' hashStep takes the running hash first). The overloads take the field's types.
 */
public final class ObjectHashes {
    private ObjectHashes() {
    }

    /**
     * Java sends byte, short and char fields here by widening them to int before it considers
     * boxing.
     */
    public static int hashStep(int value, int hash, int multiplier) {
        return FloatHash.combine(value, hash, multiplier);
    }

    public static int hashStep(long value, int hash, int multiplier) {
        return FloatHash.combine(value, hash, multiplier);
    }

    public static int hashStep(float value, int hash, int multiplier) {
        return FloatHash.combine(value, hash, multiplier);
    }

    public static int hashStep(double value, int hash, int multiplier) {
        return FloatHash.combine(value, hash, multiplier);
    }

    public static int hashStep(boolean value, int hash, int multiplier) {
        return FloatHash.combine(value, hash, multiplier);
    }

    /**
     * Only reference-typed fields land here. A boxed Integer also lands here, because Java matches
     * Object by subtyping without unboxing.
     */
    public static int hashStep(Object value, int hash, int multiplier) {
        return FloatHash.combine(value, hash, multiplier);
    }
}
