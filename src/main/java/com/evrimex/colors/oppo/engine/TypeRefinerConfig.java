/*
 * Static holders: two EffectSettings slots that start out null, and one fixed RefinerSettings
 * named KotlinTypeRefiner.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TypeRefinerConfig {
    public static EffectSettings settingsArray = null;
    public static EffectSettings settingsBinder = null;
    public static final RefinerSettings settings = new RefinerSettings("KotlinTypeRefiner", (byte) 3, false);
}
