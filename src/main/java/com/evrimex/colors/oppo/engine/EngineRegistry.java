/*
 * Holds two plain static EffectSettings slots, current and fallback, which every caller in the
 * process reads and writes directly.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineRegistry {
    public static EffectSettings current;
    public static EffectSettings fallback;
}
