package com.evrimex.colors.oppo.engine;

public final class TensorHolder {
    /**
     * Shared instance created when the class initializes; it carries no state.
     */
    public static final TensorHolder INSTANCE = new TensorHolder();

}
