package com.evrimex.colors.oppo.engine;

/**
 * Declares no fields or methods of its own.
 */
public final class EngineHolder {

/**
 * Holds only the shared companion instance, created once at class load.
 */
   public static final HolderCompanion Companion;

   static {
      HolderCompanion companion = new HolderCompanion();
      Companion = companion;
   }
}
