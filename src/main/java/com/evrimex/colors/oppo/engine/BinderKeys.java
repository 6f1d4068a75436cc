/*
 * Builds seven KeyValue constants at class load, all with a false flag: three wrap a
 * ByteKeyFactory tagged 2, 3 and 4, and four wrap a VectorFactory tagged 11 to 14.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BinderKeys {
    public static final KeyValue arrayKey;
    public static final KeyValue binderKey;
    public static final KeyValue blockKey;
    public static final KeyValue bufferKey;
    public static final KeyValue cellKey;
    public static final KeyValue channelKey;
    public static final KeyValue key;

    static {
        // Assignment order differs from declaration order, but each final field is set exactly
        // once here, as Java requires before the class finishes initializing.
        key = new KeyValue(507058139, false, new ByteKeyFactory((byte) 2));
        arrayKey = new KeyValue(-769494538, false, new VectorFactory((byte) 11));
        binderKey = new KeyValue(1124839348, false, new VectorFactory((byte) 12));
        blockKey = new KeyValue(528426532, false, new VectorFactory((byte) 13));
        bufferKey = new KeyValue(-12002974, false, new VectorFactory((byte) 14));
        cellKey = new KeyValue(352713981, false, new ByteKeyFactory((byte) 3));
        channelKey = new KeyValue(-2064984420, false, new ByteKeyFactory((byte) 4));
    }
}
