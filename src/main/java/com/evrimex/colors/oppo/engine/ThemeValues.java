/*
 * An immutable holder for a ColorPalette plus od8, zq6 and xt3 values stored as typography, shapes
 * and motionScheme. It has field-by-field equals, hashCode and toString.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeValues {
   public final ColorPalette colorScheme;
   public final od8 typography;
   public final zq6 shapes;
   public final xt3 motionScheme;

   public ThemeValues(ColorPalette colorScheme, od8 typography, zq6 shapes, xt3 motionScheme) {
      this.colorScheme = colorScheme;
      this.typography = typography;
      this.shapes = shapes;
      this.motionScheme = motionScheme;
      ThemeDefaults.Companion.getClass();
   }

   public boolean equals(Object o) {
      boolean result = true;
      if (this == o) {
         return true;
      } else {
         // Equality needs the exact same runtime class, then compares the four fields in order
         // with null-safe Intrinsics.areEqual and stops at the first mismatch.
         if (o != null && this.getClass() == o.getClass()) {
            ThemeValues other = (ThemeValues)o;
            if (!Intrinsics.areEqual(this.colorScheme, other.colorScheme)) {
               result = false;
            } else if (!Intrinsics.areEqual(this.typography, other.typography)) {
               result = false;
            } else if (!Intrinsics.areEqual(this.shapes, other.shapes)) {
               result = false;
            } else if (!Intrinsics.areEqual(this.motionScheme, other.motionScheme)) {
               result = false;
            }
         } else {
            result = false;
         }
         return result;
      }
   }

   public int hashCode() {
      // Combined as ((a*31+b)*31+c)*31+d over the four field hashes. This calls hashCode on every
      // field directly, so a null field throws NullPointerException.
      return ((this.colorScheme.hashCode() * 31 + this.typography.hashCode()) * 31 + this.shapes.hashCode()) * 31 + this.motionScheme.hashCode();
   }

   public String toString() {
      // The text is prefixed "Values(", not the class name.
      return "Values(colorScheme=" + this.colorScheme + ", typography=" + this.typography + ", shapes=" + this.shapes + ", motionScheme=" + this.motionScheme + ")";
   }
}
