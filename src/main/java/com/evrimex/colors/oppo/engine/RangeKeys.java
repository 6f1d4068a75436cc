package com.evrimex.colors.oppo.engine;

/**
 * Shared keys read by renderPixel; ditherProcessor builds the FlagSource from a Context.
 */
public abstract class RangeKeys {
    public static final ThemeKey themeKey = new ThemeKey(new DitherHolder((byte) 12), (byte) 1);
    public static final DitherProcessor ditherProcessor = new DitherProcessor((byte) 27);
}
