/*
 * Keeps up to two measurables taken from intrinsic measurables passed to update. For each non-null
 * input, update orients the constraints by the horizontal flag, asks for the minimum intrinsic
 * size along the main axis within the main-axis maximum, then for the minimum cross-axis size
 * given that main size. A non-null input replaces its field, with null if it is not a Measurable,
 * while a null input leaves the earlier value in place. Equality, hashing and the string form use
 * no field, so all instances compare equal.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import java.util.Objects;

public final class FlowLayoutOverflowState {
   public Measurable firstMeasurable;
   public Measurable secondMeasurable;

   public final void update(IntrinsicMeasurable first, IntrinsicMeasurable second, boolean isHorizontal, long constraints) {
      // The horizontal flag decides whether width or height counts as the main axis for the
      // constraint lookups below.
      long orientedConstraints = MathUtils.orientedConstraints(constraints, isHorizontal ? Orientation2.Horizontal : Orientation2.Vertical);
      if(first != null) {
         int mainAxisMax = ConstraintsUtils.mainAxisMax(orientedConstraints);
         int layoutFlag = androidx.compose.foundation.layout.anamorphicDetector.anamorphic;
         int mainAxisSize;
         if(isHorizontal) {
            mainAxisSize = first.minIntrinsicWidth(mainAxisMax);
         } else {
            mainAxisSize = first.minIntrinsicHeight(mainAxisMax);
         }

         int crossAxisSize;
         if(isHorizontal) {
            // The cross-axis query depends on the main size just found; for example, a minimum
            // width of 120 is passed when asking for the minimum height.
            crossAxisSize = first.minIntrinsicHeight(mainAxisSize);
         } else {
            crossAxisSize = first.minIntrinsicWidth(mainAxisSize);
         }

         new PackedSize(PackedSize.pack(mainAxisSize, crossAxisSize));
         this.firstMeasurable = first instanceof Measurable ? (Measurable)first : null;
      }

      // The second input follows the same steps independently and only ever writes
      // secondMeasurable.
      if(second != null) {
         int mainAxisMax = ConstraintsUtils.mainAxisMax(orientedConstraints);
         int layoutFlag = androidx.compose.foundation.layout.anamorphicDetector.anamorphic;
         int mainAxisSize;
         if(isHorizontal) {
            mainAxisSize = second.minIntrinsicWidth(mainAxisMax);
         } else {
            mainAxisSize = second.minIntrinsicHeight(mainAxisMax);
         }

         int crossAxisSize;
         if(isHorizontal) {
            crossAxisSize = second.minIntrinsicHeight(mainAxisSize);
         } else {
            crossAxisSize = second.minIntrinsicWidth(mainAxisSize);
         }

         new PackedSize(PackedSize.pack(mainAxisSize, crossAxisSize));
         this.secondMeasurable = second instanceof Measurable ? (Measurable)second : null;
      }

   }

   @Override
   public final boolean equals(Object other) {
      // Any two instances are equal, whatever measurables they hold.
      if(this == other) {
         return true;
      } else if(!(other instanceof FlowLayoutOverflowState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Computed only from constants, so every instance shares one hash, matching equals.
      int typeHash = OverflowType.Clip.hashCode();
      return Integer.hashCode(0) + ((Objects.hashCode(0) + typeHash * 31) * 31);
   }

   @Override
   public final String toString() {
      return "FlowLayoutOverflowState(type=" + OverflowType.Clip + ", minLinesToShowCollapse=0" + ", minCrossAxisSizeToShowCollapse=0" + ')';
   }
}
