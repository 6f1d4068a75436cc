/*
 * Wraps a drawing block as a one-argument function. On invoke it casts the argument to
 * DrawingScope and runs the block with the stored value packed as a PackedSize. It then draws with
 * the stored value, scale and paint, and returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.AndroidPaint;

public final class UnaryLambdaImpl implements UnaryFunction {
   public final BinaryLambda block;
   public final long value;
   public final float scale;
   public final AndroidPaint paint;

   public UnaryLambdaImpl(BinaryLambda block, long value, float scale, AndroidPaint paint) {
      this.block = block;
      this.value = value;
      this.scale = scale;
      this.paint = paint;
   }

   @Override
   public final Object invoke(Object arg) {
      // A non-DrawingScope argument throws ClassCastException here, before anything is drawn.
      DrawingScope scope = (DrawingScope)arg;
      scope.getClass();
      PackedSize size = new PackedSize(this.value);
      this.block.invoke(scope, size);
      // Runs after the block, so this paint-based draw lands on top of whatever the block drew,
      // using the same packed value.
      DrawingTarget.drawWithPaint(scope, this.value, this.scale, this.paint);
      return UnitValue.INSTANCE;
   }
}
