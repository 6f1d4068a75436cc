/*
 * Mirrors a platform WindowInsetsAnimation.Bounds as a pair of EdgeInsets, lower and upper. It can
 * apply one set of insets to both bounds and convert the pair back to a platform object. Platform
 * input goes through EdgeInsets.of for each bound, and output goes through each bound's
 * toPlatformInsets into WriterHelper.createBounds.
 */
package com.evrimex.colors.oppo.engine;

import android.view.WindowInsetsAnimation;

public final class AnimationBounds {
   public final EdgeInsets lower;
   public final EdgeInsets upper;

   public static AnimationBounds of(WindowInsetsAnimation.Bounds bounds) {
      return new AnimationBounds(bounds);
   }

   public AnimationBounds(EdgeInsets lower, EdgeInsets upper) {
      super();
      this.lower = lower;
      this.upper = upper;
   }

   public AnimationBounds(WindowInsetsAnimation.Bounds bounds) {
      this(EdgeInsets.of(bounds.getLowerBound()), EdgeInsets.of(bounds.getUpperBound()));
   }

   public final EdgeInsets lower() {
      return this.lower;
   }

   public final EdgeInsets upper() {
      return this.upper;
   }

   public final AnimationBounds inset(EdgeInsets insets) {
      // Builds a new instance and leaves this one unchanged; lower and upper each go through
      // ContextData.inset with the same left, top, right and bottom values.
      return new AnimationBounds(ContextData.inset(this.lower, insets.left, insets.top, insets.right, insets.bottom), ContextData.inset(this.upper, insets.left, insets.top, insets.right, insets.bottom));
   }

   public final WindowInsetsAnimation.Bounds toBounds() {
      // Runs before WriterHelper.createBounds builds the platform Bounds from both converted
      // insets.
      InsetsCompat.prepare();
      return WriterHelper.createBounds(this.lower.toPlatformInsets(), this.upper.toPlatformInsets());
   }

   @Override
   public final String toString() {
      return "Bounds{lower=" + this.lower + " upper=" + this.upper + '}';
   }
}
