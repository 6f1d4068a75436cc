package com.evrimex.colors.oppo.engine;

public abstract class CollectorKeys {
    public static final KeyValue arrayKey;
    public static final KeyValue binderKey;
    public static final KeyValue blockKey;
    public static final KeyValue key;

    static {
        // ByteKeyFactory tags 22 to 24 and CodecFactory tag 0 are not reused elsewhere within the
        // same type.
        key = new KeyValue(2119268415, false, new ByteKeyFactory((byte) 22));
        arrayKey = new KeyValue(1360358161, false, new CodecFactory((byte) 0));
        binderKey = new KeyValue(-2127105581, false, new ByteKeyFactory((byte) 23));
        blockKey = new KeyValue(484917066, false, new ByteKeyFactory((byte) 24));
    }
}
