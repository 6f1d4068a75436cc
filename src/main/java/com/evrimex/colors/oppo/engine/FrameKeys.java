package com.evrimex.colors.oppo.engine;

/**
 * Static ValueKey constants, built once when the class initializes and shared by all readers.
 */
public abstract class FrameKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;
    public static final ValueKey keyBinder;

    static {
        ValueKey valueKey = new ValueKey(1383890856, false, new EngineFunction((byte) 5));
        key = valueKey;
        keyArray = new ValueKey(1220105490, false, new OperatorFunction((byte) 23));
        keyBinder = new ValueKey(51215433, false, new OperatorFunction((byte) 24));
    }
}
