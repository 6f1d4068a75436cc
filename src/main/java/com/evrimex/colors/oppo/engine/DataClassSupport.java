package com.evrimex.colors.oppo.engine;

/**
 * The steps of a data class's generated hashCode and toString as R8 outlined them: a hash step is
 * (hash of the field + the running hash) * multiplier (31 at every call site), the toString steps
 * concatenate the parts in order.
 */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int addStringHash(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /** A nullable field: null hashes to 0. */
    public static int hashField(int hash, int multiplier, Object value) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    /** prefix + value + suffix, e.g. "Show(index=" + 2 + ")". */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** A builder holding first + second + third + fourth + fifth. */
    public static StringBuilder newBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
