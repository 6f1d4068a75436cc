/*
 * Wraps a single string as a key: equality and hashing delegate to the string, so keys with equal
 * text are interchangeable in hash-based collections.
 */
package com.evrimex.colors.oppo.engine;

public final class StringKey {
    public final String key;

    public StringKey(String codename) {
        this.key = codename;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringKey)) {
            return false;
        }
        StringKey otherDev = (StringKey) other;
        // Throws NullPointerException if this key was built with a null string.
        return this.key.equals(otherDev.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        // The printed prefix is OpaqueKey, not the class name.
        String str = this.key;
        StringBuilder sb = new StringBuilder();
        sb.append("OpaqueKey(key=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
