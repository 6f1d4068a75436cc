/*
 * Holds two flags, first and second, which the constructor never lets both be true. DEFAULT is a
 * RasterScalar with both flags false.
 */
package com.evrimex.colors.oppo.engine;

public class ScalarConfig {
    public static final RasterScalar DEFAULT = new RasterScalar(-1, false, false);
    public final boolean first;
    public final boolean second;

    static {
        new ScalarConfig(-1, true, false);
        new ScalarConfig(76, false, true);
        new ScalarConfig(64, false, true);
    }

    public ScalarConfig(int color, boolean primary, boolean beyond) {
        this.first = primary;
        this.second = beyond;
        // Passing primary and beyond as both true raises an illegal-argument failure before the
        // object can be used.
        if (primary && beyond) {
            Requirements.illegalArgument("Failed requirement.");
            throw null;
        }
    }
}
