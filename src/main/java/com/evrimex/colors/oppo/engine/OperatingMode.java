/*
 * Formats an integer operating mode as text; CameraConfig's toString uses it for sessionMode.
 */
package com.evrimex.colors.oppo.engine;

public abstract class OperatingMode {
    public static final LookupCompanion Companion = new LookupCompanion();

    public static String describe(int mode) {
        return "OperatingMode(mode=" + mode + ')';
    }
}
