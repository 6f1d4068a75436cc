package com.evrimex.colors.oppo.engine;

/**
 * Holds no state; INSTANCE is the shared instance.
 */
public final class Tensor {
    public static final Tensor INSTANCE = new Tensor();
}
