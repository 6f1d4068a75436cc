/*
 * Immutable wrapper around one packed ARGB int, with shared opaque-black and fully transparent
 * constants.
 */
package com.evrimex.colors.oppo.engine;

public final class ArgbColor extends CloneableBase {
    public static final ArgbColor BLACK;
    public static final ArgbColor TRANSPARENT;
    public final int value;
    public ArgbColor(int value) {
        this.value = value;
    }
    @Override
    public final String toString() {
        // Prints eight lowercase hex digits, so BLACK shows as #ff000000.
        return String.format("#%08x", Integer.valueOf(value));
    }
    static {
        BLACK = new ArgbColor(-16777216);
        TRANSPARENT = new ArgbColor(0);
    }
}
