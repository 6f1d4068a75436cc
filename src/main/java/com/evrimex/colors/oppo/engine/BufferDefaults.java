/*
 * Holds one shared BufferWeights built from 0.1, 0.1, 0 and 1.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Default {@link BufferWeights}.
 */
public abstract class BufferDefaults {

    public static final BufferWeights DEFAULT = new BufferWeights(0.1f, 0.1f, 0f, 1f);
}
