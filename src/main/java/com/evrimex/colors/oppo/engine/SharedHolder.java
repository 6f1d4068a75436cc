package com.evrimex.colors.oppo.engine;

/**
 * Memberless class exposing a single eagerly created shared instance.
 */
public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
}
