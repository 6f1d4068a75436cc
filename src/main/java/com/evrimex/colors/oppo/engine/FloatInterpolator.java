/*
 * Maps a float through a sorted table of values to matching densities, with the sign of the input
 * preserved. The table must be sorted ascending, must not be empty, and must be at least as long
 * as densities is used.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class FloatInterpolator {
  // Linear lookup in a sorted table, mirrored for negative input and extrapolated past the last entry.
  public static float interpolate(float value, float[] values, float[] densities) {
    float absValue = Math.abs(value);
    float sign = Math.signum(value);

    // An exact match returns that entry's density with the input's sign.
    int i = Arrays.binarySearch(values, absValue);
    if (i >= 0) {
      return sign * densities[i];
    }
    // binarySearch encodes a miss as -(insertion point) - 1, so this recovers the index of the
    // first larger entry.
    i = -(i + 1);

    if (i - 1 >= values.length - 1) {
      float lastValue = values[values.length - 1];
      float lastDensity = densities[values.length - 1];
      if (lastValue == 0f) {
        return 0f;
      }
      // Past the last entry, the line through the origin and the last point is extended. With
      // values [1, 2] and densities [10, 30], an input of 3 gives 3 * 15 = 45.
      return value * (lastDensity / lastValue);
    } else {
      float lowerDensity;
      float upperDensity;
      float lowerValue;
      float upperValue;
      // Below the first entry, the lower point is (0, 0).
      if (i - 1 == -1) {
        lowerValue = 0f;
        lowerDensity = 0f;
        upperValue = values[0];
        upperDensity = densities[0];
      } else {
        lowerValue = values[i - 1];
        upperValue = values[i];
        lowerDensity = densities[i - 1];
        upperDensity = densities[i];
      }
      if (lowerValue == upperValue) {
        return sign * lowerDensity;
      }
      // With values [1, 2], densities [10, 30] and input -1.5: the bounds are (1, 10) and (2, 30),
      // the factor is 0.5, the density is 20, and the result is -20.
      float lerpFactor = (absValue - lowerValue) / (upperValue - lowerValue);
      lerpFactor = Math.max(0f, Math.min(1f, lerpFactor));
      return sign * (lowerDensity + (upperDensity - lowerDensity) * lerpFactor);
    }
  }
}
