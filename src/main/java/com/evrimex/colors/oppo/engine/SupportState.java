/*
 * Wraps an int support code with value-based equality and hashing and a readable name.
 */
package com.evrimex.colors.oppo.engine;

public final class SupportState {
    public static final StreamCompanion Companion = new StreamCompanion();
    public final int value;

    public SupportState(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SupportState) && this.value == ((SupportState) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        int i = this.value;
        // 1 prints SUPPORTED, 2 prints UNSUPPORTED, and any other value, such as 0, prints
        // UNKNOWN, so toString never shows the raw number.
        return i == 1 ? "SUPPORTED" : i == 2 ? "UNSUPPORTED" : "UNKNOWN";
    }
}
