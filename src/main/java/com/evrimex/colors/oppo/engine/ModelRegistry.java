/*
 * Holds two mutable static EffectSettings slots that stay null until some code assigns them.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ModelRegistry {
    public static EffectSettings primaryIcon;
    public static EffectSettings secondaryIcon;
}
