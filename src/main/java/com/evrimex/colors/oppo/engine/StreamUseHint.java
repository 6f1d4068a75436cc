/*
 * Wraps a single long and gives it value-based equality, hashing and text form.
 */
package com.evrimex.colors.oppo.engine;

public final class StreamUseHint {

    public static final EmptyHolder4 Companion;

    public final long value;

    static {
        Companion = new EmptyHolder4();
    }

    public StreamUseHint(long j) {
        this.value = j;
    }

    /**
     * Compares two raw values without boxing and gives the same answer as equals on two instances
     * holding them.
     */
    public static final boolean equals_impl0(long j, long j2) {
        return j == j2;
    }

    public final boolean equals(Object obj) {

        if (!(obj instanceof StreamUseHint)
                || this.value != ((StreamUseHint) obj).value) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    /**
     * Renders value 3, for example, as StreamUseHint(value=3).
     */
    public final String toString() {

        long j = this.value;
        StringBuilder args = new StringBuilder("StreamUseHint(value=");
        args.append(j);
        args.append(")");
        return args.toString();
    }
}
