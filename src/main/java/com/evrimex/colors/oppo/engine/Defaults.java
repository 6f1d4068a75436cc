/*
 * Shared animation spec from StreamCloser.spring with both floats zero, null and 7.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.FiniteAnimationSpec;

public abstract class Defaults {
    public static final FiniteAnimationSpec ZERO_SPEC = StreamCloser.spring(0.0f, 0.0f, null, 7);
}
