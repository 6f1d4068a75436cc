/*
 * Offers one stateless shared instance, INSTANCE, created at class initialization.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Holds no state; INSTANCE is the shared instance.
 */
public final class TensorSingleton {
    public static final TensorSingleton INSTANCE = new TensorSingleton();
}
