/*
 * Exposes a single HolderCompanion, created once when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineHolder {
   public static final HolderCompanion Companion;

   static {
      HolderCompanion companion = new HolderCompanion();
      Companion = companion;
   }
}
