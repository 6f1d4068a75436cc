/*
 * Abstract type whose only member is a shared static Companion instance, created when the class
 * loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineConfigHolder {
    public static final EngineConfigHolderCompanion Companion = new EngineConfigHolderCompanion();

}
