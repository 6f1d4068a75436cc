package com.evrimex.colors.oppo.engine;

public abstract class FactorKeys {
    public static final KeyValue arrayKey;
    public static final KeyValue key;

    static {
        // This class continues CodecFactory with 5 and EngineFactory with 1, after the tags used
        // in EstimatorKeys.
        key = new KeyValue(1878372849, false, new CodecFactory((byte) 5));
        arrayKey = new KeyValue(895053294, false, new EngineFactory((byte) 1));
    }
}
