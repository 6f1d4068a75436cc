package com.evrimex.colors.oppo.engine;

public abstract class DetectorKeys {
    public static final KeyValue key;

    static {
        // Tag 25 is not used by any other ByteKeyFactory key in these classes.
        key = new KeyValue(1361094171, false, new ByteKeyFactory((byte) 25));
    }
}
