/*
 * Holds one eagerly created instance of its own class in INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
