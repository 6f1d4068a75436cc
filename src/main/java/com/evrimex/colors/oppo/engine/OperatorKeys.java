package com.evrimex.colors.oppo.engine;

/**
 * Static ValueKey constants, created once when the class initializes.
 */
public abstract class OperatorKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;

    static {
        ValueKey valueKey = new ValueKey(919467436, false, new NodeFunction((byte) 8));
        key = valueKey;
        keyArray = new ValueKey(-1500872093, false, new NodeFunction((byte) 9));
    }
}
