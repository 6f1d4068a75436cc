/*
 * Exposes one shared DefaultsCompanion instance through the static Companion field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DefaultsHolder3 {
    public static final DefaultsCompanion Companion = new DefaultsCompanion();
}
