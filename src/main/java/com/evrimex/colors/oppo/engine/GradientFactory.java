/*
 * Static builders for Compose linear, radial and sweep gradients. An offset packs raw float bits
 * with x in the high 32 bits and y in the low 32 bits. The mask argument works like default
 * arguments: bit 2 replaces the first position value and bit 4 the second. Methods taking AnyPair
 * arrays split each pair into parallel color and stop lists. Methods taking a plain color list
 * pass null stops.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RadialGradient;
import androidx.compose.ui.graphics.SweepGradient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GradientFactory {

  /**
   * Builds a vertical gradient at x 0; with mask 6, startY becomes 0 and endY becomes infinity
   * whatever values were passed.
   */
  public static LinearGradient linearGradient(GradientFactory gradientFactory,
      List colors, float startY, float endY, int mask) {
    if ((mask & 2) != 0) {
      startY = 0.0f;
    }
    if ((mask & 4) != 0) {
      endY = Float.POSITIVE_INFINITY;
    }
    BitmapCompanion.Companion.getClass();
    gradientFactory.getClass();
    // offsets pack x into the high and y into the low 32 bits
    long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(startY) & 0xffffffffL;
    long end = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(endY) & 0xffffffffL;
    return new LinearGradient(colors, null, start, end, 0, null);
  }

  /**
   * Horizontal counterpart at y 0; bits 2 and 4 replace startX with 0 and endX with infinity.
   */
  public static LinearGradient linearGradientPacked(GradientFactory gradientFactory, List colors,
      float startX, float endX, int mask) {
    if ((mask & 2) != 0) {
      startX = 0.0f;
    }
    if ((mask & 4) != 0) {
      endX = Float.POSITIVE_INFINITY;
    }
    BitmapCompanion.Companion.getClass();
    gradientFactory.getClass();
    long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
    long end = (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
    return new LinearGradient(colors, null, start, end, 0, null);
  }

  /**
   * Always horizontal from x 0 to x infinity at y 0 with tile mode 0; a copy of the array is
   * passed on, not the caller's array.
   */
  public static LinearGradient linearGradientResolved$default(GradientFactory gradientFactory,
      AnyPair[] stops) {
    BitmapCompanion.Companion.getClass();
    gradientFactory.getClass();
    AnyPair[] copy = Arrays.copyOf(stops, stops.length);
    long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
    long end = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
    LinearGradient linearGradientPacked = linearGradientResolved(copy, start, end, 0);
    return linearGradientPacked;
  }

  /**
   * Each pair's color must be a PackedColor and its stop a Number, or the cast throws; both lists
   * get one entry per pair, in order.
   */
  public static SweepGradient sweepGradient(AnyPair[] resolved, long center) {
    int size = resolved.length;
    ArrayList arrayList = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      PackedColor color = (PackedColor) resolved[i].color;
      long colorValue = color.value;
      arrayList.add(color);
    }
    int length2 = resolved.length;
    ArrayList arrayList2 = new ArrayList(length2);
    for (int i2 = 0; i2 < length2; i2++) {
      arrayList2.add(Float.valueOf(((Number) resolved[i2].stop).floatValue()));
    }
    return new SweepGradient(center, arrayList, arrayList2, null);
  }

  /**
   * Same color and stop split as sweepGradient, with explicit packed start, end and tile mode.
   */
  public static LinearGradient linearGradientResolved(AnyPair[] resolved, long start, long end,
      int tileMode) {
    int size = resolved.length;
    ArrayList arrayList = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      PackedColor color = (PackedColor) resolved[i].color;
      long colorValue = color.value;
      arrayList.add(color);
    }
    int length2 = resolved.length;
    ArrayList arrayList2 = new ArrayList(length2);
    for (int i2 = 0; i2 < length2; i2++) {
      arrayList2.add(Float.valueOf(((Number) resolved[i2].stop).floatValue()));
    }
    return new LinearGradient(arrayList, arrayList2, start, end, tileMode, null);
  }

  /**
   * Same color and stop split, with an explicit center, radius and tile mode.
   */
  public static RadialGradient radialGradient(AnyPair[] resolved, long center, float radius,
      int tileMode) {
    int length = resolved.length;
    ArrayList arrayList = new ArrayList(length);
    for (int i = 0; i < length; i++) {
      PackedColor color = (PackedColor) resolved[i].color;
      long colorValue = color.value;
      arrayList.add(color);
    }
    int length2 = resolved.length;
    ArrayList arrayList2 = new ArrayList(length2);
    for (int i2 = 0; i2 < length2; i2++) {
      arrayList2.add(Float.valueOf(((Number) resolved[i2].stop).floatValue()));
    }
    return new RadialGradient(arrayList, arrayList2, center, radius, tileMode, null);
  }

  public static RadialGradient radialGradient(GradientFactory gradientFactory,
      List colors, long center, float radius, int mask) {
    // Bit 2 replaces the center and bit 4 makes the radius infinite; tile mode is always 0.
    if ((mask & 2) != 0) {
      PackedOffset.Companion.getClass();
      // unspecified center: both coordinates NaN
      center = 9205357640488583168L;
    }
    if ((mask & 4) != 0) {
      radius = Float.POSITIVE_INFINITY;
    }
    BitmapCompanion.Companion.getClass();
    gradientFactory.getClass();
    return new RadialGradient(colors, null, center, radius, 0, null);
  }

  public static LinearGradient linearGradientResolved(GradientFactory gradientFactory,
      List colors, long offset, long offset2, int mask) {

    if ((mask & 2) != 0) {
      PackedOffset.Companion.getClass();
      // Zero raw bits in both halves pack x 0 and y 0.
      offset = 0L;
    }
    long jOffset = offset;
    if ((mask & 4) != 0) {
      PackedOffset.Companion.getClass();
      // both coordinates infinite
      offset2 = 9187343241974906880L;
    }
    long jOffset2 = offset2;
    BitmapCompanion.Companion.getClass();
    gradientFactory.getClass();
    return new LinearGradient(colors, null, jOffset, jOffset2, 0, null);
  }
}
