package com.evrimex.colors.oppo.engine;

/**
 * A step of a data class's generated hashCode as R8 outlined it: (hash of the field + the running
 * hash) * multiplier (31 at every call site), for a nullable field (null hashes to 0); the body is
 * HashHelpers.combine's. The string and boolean steps, and the toString steps that stood here, are
 * Strings', StringHelpers' and TextBuilders'.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** A nullable field: null hashes to 0. */
    public static int hashField(int hash, int multiplier, Object value) {
        return HashHelpers.combine(hash, multiplier, value);
    }
}
