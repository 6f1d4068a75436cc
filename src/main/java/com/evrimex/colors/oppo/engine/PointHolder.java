/*
 * Puts a single key-to-KeyedValue2 entry into a new PixelPoint during construction and returns
 * that same point from getPixelPoint.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function4;

public final class PointHolder extends ChannelSenderKt {
   public final PixelPoint pixelPoint;

   public PointHolder(Function4 quadFunction, UnaryFunction unaryFunction, int key) {
      PixelPoint point = new PixelPoint();
      point.put(key, new KeyedValue2(unaryFunction, quadFunction));
      this.pixelPoint = point;
   }

   @Override
   public final PixelPoint getPixelPoint() {
      return this.pixelPoint;
   }
}
