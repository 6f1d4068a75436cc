/*
 * Provides one shared NoneHolder instance that has no state or behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class NoneHolder {
    public static final NoneHolder INSTANCE = new NoneHolder();
}
