/*
 * Holds a shared companion instance and forces ImageDecodeSettings to initialize when this class
 * loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ModuleConfig {
    public static final UnusedMarkerA Companion = new UnusedMarkerA();

    static {
        ImageDecodeSettings.Companion.getClass();
    }
}
