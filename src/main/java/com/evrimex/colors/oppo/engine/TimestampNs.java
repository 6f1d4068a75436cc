/*
 * Wraps one long as a value type whose equality, hash and text all come from that long, e.g. new
 * TimestampNs(5) prints TimestampNs(value=5).
 */
package com.evrimex.colors.oppo.engine;

public final class TimestampNs {
    public final long value;

    public static String describe(long j) {
        return "TimestampNs(value=" + j + ")";
    }

    public boolean equals(Object obj) {
        return (obj instanceof TimestampNs) && this.value == ((TimestampNs) obj).value;
    }

    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        return describe(this.value);
    }

    public TimestampNs(long j) {
        this.value = j;
    }
}
