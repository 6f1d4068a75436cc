package com.evrimex.colors.oppo.engine;

/**
 * Static ValueKey constants. key uses an EngineFunction and the rest use LookupFunction variants.
 */
public abstract class ModifierKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;
    public static final ValueKey keyBinder;
    public static final ValueKey keyBlock;

    static {
        ValueKey valueKey = new ValueKey(144689212, false, new EngineFunction((byte) 28));
        key = valueKey;
        keyArray = new ValueKey(3679357, false, new LookupFunction((byte) 11));
        keyBinder = new ValueKey(1891191995, false, new LookupFunction((byte) 12));
        keyBlock = new ValueKey(-1243249434, false, new LookupFunction((byte) 13));
    }
}
