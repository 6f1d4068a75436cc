/*
 * Abstract indexed float storage; by default it counts one element and its default is
 * ScalarFloatVector(0).
 */
package com.evrimex.colors.oppo.engine;

public abstract class FloatVector {
   public abstract float get(int i);

   public abstract void set(int i, float f);

   public abstract void clear();

   public int getCount() {
      return 1;
   }

   public FloatVector getDefault() {
      return new ScalarFloatVector(0.0F);
   }
}
