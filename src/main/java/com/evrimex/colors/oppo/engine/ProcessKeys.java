package com.evrimex.colors.oppo.engine;

/**
 * Static ValueKey constants, created once at class initialization.
 */
public abstract class ProcessKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;

    static {
        ValueKey valueKey = new ValueKey(-1137278136, false, new NodeFunction((byte) 25));
        key = valueKey;
        keyArray = new ValueKey(-259270128, false, new LookupFunction((byte) 28));
    }
}
