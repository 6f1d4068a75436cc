package com.evrimex.colors.oppo.engine;

/**
 * Static ValueKey constants, created once at class initialization.
 */
public abstract class MatrixKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;

    static {
        ValueKey valueKey = new ValueKey(1849062412, false, new EngineFunction((byte) 26));
        key = valueKey;
        keyArray = new ValueKey(-947300742, false, new LookupFunction((byte) 10));
    }
}
