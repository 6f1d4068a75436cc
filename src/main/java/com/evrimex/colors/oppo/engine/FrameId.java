/*
 * Wraps a long id as a value: equality and hashing use only that long, and toString gives "Frame-"
 * followed by the number, so 42 becomes Frame-42.
 */
package com.evrimex.colors.oppo.engine;

public final class FrameId {
    public final long value;

    public FrameId(long value) {
        this.value = value;
    }

    public static String format(long id) {
        return "Frame-" + id;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FrameId) && this.value == ((FrameId) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
