/*
 * Holds one public table of twelve attribute ids, filled once when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AttributeIds {
   public static final int[] anamorphic;

   static {
      anamorphic = new int[]{16842948, 16842987, 16842993, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969340, 2130969844, 2130969941, 2130969963};
   }
}
