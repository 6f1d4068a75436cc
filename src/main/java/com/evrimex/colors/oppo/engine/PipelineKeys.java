package com.evrimex.colors.oppo.engine;

/**
 * Six ValueKey constants created once at class initialization. Each key holds its own function
 * instance.
 */
public abstract class PipelineKeys {
    public static final ValueKey key;
    public static final ValueKey keyArray;
    public static final ValueKey keyBinder;
    public static final ValueKey keyBlock;
    public static final ValueKey keyBuffer;
    public static final ValueKey keyCell;

    static {
        ValueKey valueKey = new ValueKey(217609062, false, new NodeFunction((byte) 19));
        key = valueKey;
        keyArray = new ValueKey(-754897329, false, new NodeFunction((byte) 20));
        keyBinder = new ValueKey(470629860, false, new LookupFunction((byte) 19));
        keyBlock = new ValueKey(-211826150, false, new LookupFunction((byte) 20));
        keyBuffer = new ValueKey(1917101986, false, new LookupFunction((byte) 21));
        keyCell = new ValueKey(571068409, false, new LookupFunction((byte) 22));
    }
}
