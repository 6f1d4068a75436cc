package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

/**
 * Shared keys read by renderPixel; ditherProcessor builds the FlagSource from a Context.
 */
public abstract class RangeKeys {
    public static final ProvidableCompositionLocal themeKey = CompositionLocalKt.staticCompositionLocalOf(new DitherHolder((byte) 12));
    public static final DitherProcessor ditherProcessor = new DitherProcessor((byte) 27);
}
