/*
 * Exposes one shared DefaultsCompanion instance through a static field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BlurDefaults {
    public static final DefaultsCompanion Companion = new DefaultsCompanion();
}
