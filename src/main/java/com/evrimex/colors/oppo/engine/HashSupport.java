package com.evrimex.colors.oppo.engine;

/**
 * Hash steps shared by the generated hashCode bodies: each adds the next field's hash to the
 * running hash and multiplies by the multiplier (31). A null field hashes to 0.
 */
public final class HashSupport {
    private HashSupport() {
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The field first, then the running hash and the multiplier. */
    public static int addObjectHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
