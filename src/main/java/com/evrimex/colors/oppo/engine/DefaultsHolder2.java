package com.evrimex.colors.oppo.engine;

/**
 * Holds one shared EmptyHolder20, created at class load, in Companion.
 */
public abstract class DefaultsHolder2 {
   public static final EmptyHolder20 Companion;

   static {
      Companion = new EmptyHolder20();
   }
}
