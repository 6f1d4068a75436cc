/*
 * Provides a modifier local and two helpers that work on two floats packed in one long, with x in
 * the high 32 bits and y in the low 32 bits. lerpBounds turns a fractional pivot into a point
 * inside a child's bounds, and lerpPacked blends two packed points.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

public abstract class BoundingBoxLerp {
   public static final ProvidableModifierLocal BOUNDING_BOX_LOCAL;

   static {
      LocalDefaultFactory factory = new LocalDefaultFactory((byte) 11);
      BOUNDING_BOX_LOCAL = new ProvidableModifierLocal<>(factory);
   }

   // Maps a packed fraction pair onto the bounding box of source inside target.
   public static final long lerpBounds(ModifierNode source, ModifierNode target, long fraction) {
      // The bounds of source are measured in the coordinate space of target.
      FloatRect2 bounds = target.localBoundingBoxOf(source, false);
      float left = bounds.left;
      float width = bounds.right - left;
      // For example, with left 10, right 110 and an x fraction of 0.5, x is 0.5 × 100 + 10 = 60.
      float x = TransformOrigin.pivotFractionX(fraction) * width + left;
      float top = bounds.top;
      float height = bounds.bottom - top;
      float y = TransformOrigin.pivotFractionY(fraction) * height + top;
      // y is masked to 32 bits, so its sign bits cannot overwrite the x half.
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
   }

   public static final long lerpPacked(long stop, long start, float fraction) {
      float stopX = Float.intBitsToFloat((int)(stop >> 32));
      float startX = Float.intBitsToFloat((int)(start >> 32));
      float stopY = Float.intBitsToFloat((int)(stop & 4294967295L));
      float startY = Float.intBitsToFloat((int)(start & 4294967295L));
      // A fraction of 0 gives start and 1 gives stop. With startX 0, stopX 100 and fraction 0.25,
      // x is 25. Adding 0.0F turns -0.0 into +0.0.
      float x = startX + (stopX - startX) * fraction + 0.0F;
      float y = startY + (stopY - startY) * fraction + 0.0F;
      long xBits = (long)Float.floatToRawIntBits(x);
      return (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL | xBits << 32;
   }
}
