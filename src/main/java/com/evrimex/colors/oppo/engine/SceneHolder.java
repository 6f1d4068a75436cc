/*
 * Holds one DynamicRangeCapabilities value; a single companion instance is created when the class
 * loads.
 */
package com.evrimex.colors.oppo.engine;

public final class SceneHolder {
   public static final SceneHolderCompanion Companion = new SceneHolderCompanion();

   public final DynamicRangeCapabilities capabilities;

   public SceneHolder(DynamicRangeCapabilities cap) {
      super();
      this.capabilities = cap;
   }

}
