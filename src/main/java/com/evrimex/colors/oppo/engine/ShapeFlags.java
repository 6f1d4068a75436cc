/*
 * Decodes two flags from a bit field at construction; each flag is true when its bit is clear.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ShapeFlags {
   public static final int $stable = 0;
   private final boolean isCurve;
   private final boolean isQuad;

   public final boolean isCurve() {
      return this.isCurve;
   }

   public final boolean isQuad() {
      return this.isQuad;
   }

   public ShapeFlags(int flags) {
      // For flags 1, isCurve is false and isQuad is true; flags 0 sets both to true.
      this.isCurve = (flags & 1) == 0;
      this.isQuad = (flags & 2) == 0;
   }
}
