/*
 * An immutable int wrapper whose equality and hash follow only value, so it can serve as a key or
 * be compared across 3A states.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The auto-white-balance mode of a 3A state, beside AeMode, AfMode and FlashMode: an int value.
 * Equality and hash depend only on value (Camera3AState hashes it as Integer.hashCode(value)).
 */
public final class AwbMode {
    public final int value;

    public AwbMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // A null or a non-AwbMode fails the instanceof test and is unequal. AwbMode(3) equals
        // every other AwbMode(3).
        return other instanceof AwbMode && this.value == ((AwbMode) other).value;
    }

    @Override
    public final int hashCode() {
        // The hash is the value itself, so AwbMode(3) hashes to 3.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ToStringUtils.withValue("AwbMode(value=", this.value, ')');
    }
}
