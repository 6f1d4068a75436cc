package com.evrimex.colors.oppo.engine;

/**
 * R8 outlines of data-class toString and hashCode: appendAndBuild closes a toString, the hash
 * steps add a field's hash to the running hash and multiply by the factor.
 */
public final class ValueHelpers {
    private ValueHelpers() {
    }

    /** builder + value + tail, as a String. */
    public static String appendAndBuild(String value, String tail, StringBuilder builder) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }

    /** (hash + value.hashCode()) * factor; value must not be null. */
    public static int hashString(int hash, int factor, String value) {
        return (value.hashCode() + hash) * factor;
    }

    /** (hash + Boolean.hashCode(value)) * factor. */
    public static int hashBoolean(int hash, int factor, boolean value) {
        return (Boolean.hashCode(value) + hash) * factor;
    }
}
