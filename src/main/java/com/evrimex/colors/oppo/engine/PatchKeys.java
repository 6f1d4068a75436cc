package com.evrimex.colors.oppo.engine;

/**
 * Seven ValueKey constants built once in the static initializer. Node and lookup functions are
 * mixed, and each key gets a fresh function object.
 */
public abstract class PatchKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;
    public static final ValueKey keyBinder;
    public static final ValueKey keyBlock;
    public static final ValueKey keyBuffer;
    public static final ValueKey keyCell;
    public static final ValueKey keyChannel;

    static {
        ValueKey valueKey = new ValueKey(-163736866, false, new NodeFunction((byte) 11));
        key = valueKey;
        keyArray = new ValueKey(-159978952, false, new LookupFunction((byte) 16));
        keyBinder = new ValueKey(-626093009, false, new LookupFunction((byte) 17));
        keyBlock = new ValueKey(-944712388, false, new NodeFunction((byte) 12));
        keyBuffer = new ValueKey(1198771773, false, new NodeFunction((byte) 13));
        keyCell = new ValueKey(348212273, false, new NodeFunction((byte) 14));
        keyChannel = new ValueKey(-1836063664, false, new NodeFunction((byte) 15));
    }
}
