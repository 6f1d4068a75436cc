package com.evrimex.colors.oppo.engine;

public abstract class HolderKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;

    static {
        // key is backed by a new GridFunction. keyArray uses an OperatorFunction variant.
        ValueKey valueKey = new ValueKey(-1571120048, false, new GridFunction());
        key = valueKey;
        keyArray = new ValueKey(-1455401925, false, new OperatorFunction((byte) 25));
    }
}
