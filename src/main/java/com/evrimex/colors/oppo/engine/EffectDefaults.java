/*
 * Exposes one shared NoOpHolder3 instance through the static Companion field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EffectDefaults {
    public static final NoOpHolder3 Companion = new NoOpHolder3();
}
