/*
 * Immutable four-sided padding whose constructor rejects any negative side. Left and right are
 * derived from start and end according to the text direction, while top and bottom are returned as
 * stored. equals compares sides with DpBox.areEqual, hashCode folds the four float hashes with 31,
 * and toString prints each side through DpBox.format.
 */
package com.evrimex.colors.oppo.engine;

public final class PaddingValues implements Interpolator2 {
   public final float start;
   public final float top;
   public final float end;
   public final float bottom;

   public PaddingValues(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      boolean startValid = start >= 0.0F;
      boolean topValid = top >= 0.0F;
      boolean endValid = end >= 0.0F;
      boolean bottomValid = bottom >= 0.0F;
      // The non-short-circuit & evaluates all four checks. A NaN side fails its >= 0 test and is
      // rejected like a negative one. For example, (0, 0, 0, -1) fails, while (0, 0, 0, 0) passes.
      // The fields are already assigned, but the throw still aborts construction.
      if (!(startValid & topValid & endValid & bottomValid)) {
         Preconditions.throwIllegalArgument("Padding must be non-negative");
      }
   }

   @Override
   public final float calculateBottomPadding() {
      return this.bottom;
   }

   @Override
   public final float calculateRightPadding(TextDirection direction) {
      // With start 4 and end 8, Ltr gives right = 8 and any other direction gives right = 4.
      return direction == TextDirection.Ltr ? this.end : this.start;
   }

   @Override
   public final float calculateLeftPadding(TextDirection direction) {
      // Mirrors calculateRightPadding: with start 4 and end 8, Ltr gives left = 4 and any other
      // direction gives left = 8.
      return direction == TextDirection.Ltr ? this.start : this.end;
   }

   @Override
   public final float calculateTopPadding() {
      return this.top;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof PaddingValues)) {
         return false;
      } else {
         PaddingValues padding = (PaddingValues)other;
         float otherStart = padding.start;
         return DpBox.areEqual(this.start, otherStart) && DpBox.areEqual(this.top, padding.top) && DpBox.areEqual(this.end, padding.end) && DpBox.areEqual(this.bottom, padding.bottom);
      }
   }

   @Override
   public final int hashCode() {
      // Equivalent to ((start * 31 + top) * 31 + end) * 31 + bottom over Float.hashCode values,
      // with int overflow wrapping.
      return Float.hashCode(this.bottom) + ((Float.hashCode(this.end) + (Float.hashCode(this.top) + Float.hashCode(this.start) * 31) * 31) * 31);
   }

   @Override
   public final String toString() {
      String startText = DpBox.format(this.start);
      String topText = DpBox.format(this.top);
      String endText = DpBox.format(this.end);
      String bottomText = DpBox.format(this.bottom);
      return CanvasPathHelpers.concat(StringHelpers.concat("PaddingValues(start=", startText, ", top=", topText, ", end="), endText, ", bottom=", bottomText, ")");
   }
}
