/*
 * Holds one shared zero-length int array.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EmptyIntArrayHolder {
   public static final int[] EMPTY;

   static {
      new IntArrayPlaceholder(0);
      EMPTY = new int[0];
   }
}
