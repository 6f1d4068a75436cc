/*
 * Singleton holder that exposes one shared instance and declares no behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultLatch {
    public static final DefaultLatch INSTANCE = new DefaultLatch();
}
