/*
 * Exposes one companion instance, created when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineConstants5 {
  public static final EngineConstants5Companion Companion = new EngineConstants5Companion();
}
