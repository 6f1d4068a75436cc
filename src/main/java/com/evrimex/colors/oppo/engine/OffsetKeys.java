package com.evrimex.colors.oppo.engine;

/**
 * Static ValueKey constants, each backed by its own NodeFunction variant.
 */
public abstract class OffsetKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;
    public static final ValueKey keyBinder;

    static {
        ValueKey valueKey = new ValueKey(-1682373712, false, new NodeFunction((byte) 3));
        key = valueKey;
        keyArray = new ValueKey(1735302105, false, new NodeFunction((byte) 4));
        keyBinder = new ValueKey(-1506628424, false, new NodeFunction((byte) 5));
    }
}
