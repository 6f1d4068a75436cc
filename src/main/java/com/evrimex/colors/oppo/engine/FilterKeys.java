package com.evrimex.colors.oppo.engine;

/**
 * Holds only static ValueKey constants. Each is created once at class initialization, and every
 * reader shares that instance.
 */
public abstract class FilterKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;
    public static final ValueKey keyBinder;
    public static final ValueKey keyBlock;

    static {
        ValueKey valueKey = new ValueKey(-1502490860, false, new OperatorFunction((byte) 22));
        key = valueKey;
        keyArray = new ValueKey(806562036, false, new EngineFunction((byte) 3));
        keyBinder = new ValueKey(565767678, false, new EngineFunction((byte) 4));
        keyBlock = new ValueKey(-317129651, false, new CodecFunction((byte) 2));
    }
}
