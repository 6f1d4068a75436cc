/*
 * Exposes one shared companion and forces ConfigDefaults to load with this class.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ConfigHolder5 {
    public static final ConfigHolder5Companion Companion = new ConfigHolder5Companion();

    static {
        ConfigDefaults.Companion.getClass();
    }
}
