/*
 * Exposes one shared, stateless instance, created when the class first loads.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorCompanion {
    public static final ColorCompanion INSTANCE;

    static {
        ColorCompanion colorCompanion = new ColorCompanion();
        INSTANCE = colorCompanion;
    }
}
