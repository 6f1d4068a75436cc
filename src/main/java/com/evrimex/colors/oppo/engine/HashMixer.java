package com.evrimex.colors.oppo.engine;

/**
 * Hash steps shared by the generated hashCode bodies, and the hash spreader of the hashed sets.
 * A step adds the next field's hash to the running hash and multiplies by the multiplier (31). Where
 * the multiplier comes second ({@code mix(hash, 31, field)}) the running hash leads; where it comes
 * last ({@code mix(field, hash, 31)}) the field leads. A null field hashes to 0.
 */
public final class HashMixer {
    private HashMixer() {
    }

    /** Spreads a hash code's bits so that the low bits index a power-of-two table well. */
    public static int mix(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    public static int mix(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixList(int hash, int multiplier, Object value) {
        return mix(hash, multiplier, value);
    }

    /** The toString step that writes two float fields, each followed by the next label. */
    public static void appendFloats(StringBuilder builder, float first, String label, float second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
    }
}
