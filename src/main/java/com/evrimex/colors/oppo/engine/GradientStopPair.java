/*
 * Holds two Compose MutableIntState fields, counter and gradient, as a LazyItemScope
 * implementation.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableIntState;

public final class GradientStopPair implements androidx.compose.foundation.lazy.LazyItemScope {
    public MutableIntState counter;
    public MutableIntState gradient;
}
