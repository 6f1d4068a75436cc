/*
 * Builds five KeyValue constants at class load, all with a false flag: key wraps a ByteKeyFactory
 * tagged 29, three wrap CodecFactory tags 2 to 4, and bufferKey wraps EngineFactory tag 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EstimatorKeys {
    public static final KeyValue arrayKey;
    public static final KeyValue binderKey;
    public static final KeyValue blockKey;
    public static final KeyValue bufferKey;
    public static final KeyValue key;

    static {
        key = new KeyValue(-1454851599, false, new ByteKeyFactory((byte) 29));
        arrayKey = new KeyValue(-1376016853, false, new CodecFactory((byte) 2));
        binderKey = new KeyValue(-1675851934, false, new CodecFactory((byte) 3));
        blockKey = new KeyValue(1734379555, false, new CodecFactory((byte) 4));
        bufferKey = new KeyValue(1304007635, false, new EngineFactory((byte) 0));
    }
}
