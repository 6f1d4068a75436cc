/*
 * Appends every element of a list argument to a snapshot state list and returns the unit value.
 * Both mode branches do the same thing.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ListAppender2 implements UnaryFunction {
   public final byte mode;
   public final SnapshotStateList target;

   public ListAppender2(SnapshotStateList target, byte mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      SnapshotStateList target = this.target;
      // The argument must be a List; anything else throws ClassCastException.
      List list = (List)value;
      switch (mode) {
         case 0:
            target.addAll(list);
            return unit;
         default:
            target.addAll(list);
            return unit;
      }
   }
}
