package com.evrimex.colors.oppo.engine;

/**
 * Holds a single ValueKey, created once at class initialization.
 */
public abstract class PacketKeys {
    public static final ValueKey key;

    static {
        ValueKey valueKey = new ValueKey(-1969568469, false, new NodeFunction((byte) 10));
        key = valueKey;
    }
}
