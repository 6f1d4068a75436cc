/*
 * Provides one shared Policy2 instance, with no state, through INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultPolicy3 implements Policy2 {
    public static final DefaultPolicy3 INSTANCE = new DefaultPolicy3();
}
