/*
 * Supplies one shared instance through INSTANCE; it holds no state.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
