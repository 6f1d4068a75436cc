package com.evrimex.colors.oppo.engine;

/**
 * Holds a single ValueKey backed by a CodecFunction, created once.
 */
public abstract class QuantizerKeys {
    public static final ValueKey key;

    static {
        ValueKey valueKey = new ValueKey(-1722376113, false, new CodecFunction((byte) 9));
        key = valueKey;
    }
}
