package com.evrimex.colors.oppo.engine;

/**
 * Static ValueKey constants, created once when the class initializes.
 */
public abstract class PixelKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;

    static {
        ValueKey valueKey = new ValueKey(-1527597850, false, new NodeFunction((byte) 21));
        key = valueKey;
        keyArray = new ValueKey(-860330056, false, new LookupFunction((byte) 23));
    }
}
