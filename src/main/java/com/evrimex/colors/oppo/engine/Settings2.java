/*
 * Abstract base whose static Companion is created once, when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Settings2 {
    public static final SettingsCompanion Companion;

    public Settings2() {
    }

    static {
        SettingsCompanion companion = new SettingsCompanion();
        Companion = companion;
    }
}
