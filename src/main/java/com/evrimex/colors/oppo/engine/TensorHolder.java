/*
 * Exposes one shared instance through INSTANCE, and the class holds no state.
 */
package com.evrimex.colors.oppo.engine;

public final class TensorHolder {
    public static final TensorHolder INSTANCE = new TensorHolder();
}
