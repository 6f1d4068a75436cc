/*
 * Holds an immutable kind, count and enabled flag, with static accessors that each read one field
 * from a given instance.
 */
package com.evrimex.colors.oppo.engine;

public final class Flags {
    public final short kind;
    public final boolean enabled;
    public final int count;

    public Flags(int kind, int count, boolean enabled) {
        // The kind is cast to short, so values outside -32768..32767 wrap, and kindOf widens the
        // stored short back to int.
        this.kind = (short) kind;
        this.enabled = enabled;
        this.count = count;
    }

    public static int kindOf(Flags f) { return f.kind; }
    public static int countOf(Flags f) { return f.count; }
    public static boolean enabledOf(Flags f) { return f.enabled; }
}
