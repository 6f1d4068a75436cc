/*
 * Holds one shared SizeRange built from Dimension 56 and 80; getDefaults returns that same object
 * each time.
 */
package com.evrimex.colors.oppo.engine;

public abstract class RadianceDefaults {
    public static final SizeRange defaults = new SizeRange(new Dimension(56.0F), new Dimension(80.0F));

    public static SizeRange getDefaults() {
        return defaults;
    }
}
