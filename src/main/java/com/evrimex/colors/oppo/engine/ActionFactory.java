/*
 * Holds one shared ActionFactory instance, created when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class ActionFactory implements EngineConstants4 {
    public static final ActionFactory INSTANCE = new ActionFactory();
}
