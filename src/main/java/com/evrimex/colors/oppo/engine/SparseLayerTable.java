/*
 * Table holding two ints fixed at construction, five SparseArrays that start empty, and two
 * mutable references that stay null until assigned.
 */
package com.evrimex.colors.oppo.engine;

import android.util.SparseArray;

public final class SparseLayerTable {
   public SubtitleFormat anamorphicCodec;
   public anamorphicMapper anamorphicCollector;
   public final int anamorphic;
   public final int anamorphicArray;
   public final SparseArray anamorphicBinder;
   public final SparseArray anamorphicBlock;
   public final SparseArray anamorphicBuffer;
   public final SparseArray anamorphicCell;
   public final SparseArray anamorphicChannel;

   /**
    * Every instance allocates its own five arrays, so separate tables start with separate maps.
    */
   public SparseLayerTable(int anamorphic, int anamorphicArray) {
      this.anamorphic = anamorphic;
      this.anamorphicArray = anamorphicArray;
      this.anamorphicBinder = new SparseArray();
      this.anamorphicBlock = new SparseArray();
      this.anamorphicBuffer = new SparseArray();
      this.anamorphicCell = new SparseArray();
      this.anamorphicChannel = new SparseArray();
   }
}
