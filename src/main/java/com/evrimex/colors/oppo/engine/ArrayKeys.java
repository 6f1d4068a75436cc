/*
 * Builds two KeyValue constants at class load, each wrapping a ByteKeyFactory tagged 0 or 1.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ArrayKeys {
    public static final KeyValue arrayKey;
    public static final KeyValue key;

    static {
        key = new KeyValue(-1241018451, false, new ByteKeyFactory((byte) 0));
        arrayKey = new KeyValue(-1771639696, false, new ByteKeyFactory((byte) 1));
    }
}
