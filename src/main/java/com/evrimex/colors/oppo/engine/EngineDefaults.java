/*
 * Holds a shared companion and a StandardEngineDefaults instance, both created once at class load.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineDefaults {
    public static final EngineDefaultsCompanion Companion = new EngineDefaultsCompanion();
    public static final StandardEngineDefaults INSTANCE = new StandardEngineDefaults();
}
