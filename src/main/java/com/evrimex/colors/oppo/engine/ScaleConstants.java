/*
 * Shares one SpringSpec built by StreamCloser.spring, passing a long that packs 1 into both of its
 * 32-bit halves.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.SpringSpec;

public abstract class ScaleConstants {
   public static final SpringSpec SCALE = StreamCloser.spring(0.0F, 400.0F, new IntOffsetPair(1L << 32 | 1L), 1);
}
