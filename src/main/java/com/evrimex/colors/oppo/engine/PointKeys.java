package com.evrimex.colors.oppo.engine;

/**
 * Holds a single ValueKey backed by a PointStage, created once.
 */
public abstract class PointKeys {
    public static final ValueKey key;

    static {
        ValueKey valueKey = new ValueKey(312848813, false, new PointStage((byte) 14));
        key = valueKey;
    }
}
