package com.evrimex.colors.oppo.engine;

/**
 * Static ValueKey constants, created once when the class initializes.
 */
public abstract class KernelKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;

    static {
        ValueKey valueKey = new ValueKey(-1661898151, false, new EngineFunction((byte) 11));
        key = valueKey;
        keyArray = new ValueKey(674986656, false, new OperatorFunction((byte) 28));
    }
}
