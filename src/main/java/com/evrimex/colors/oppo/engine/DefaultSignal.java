/*
 * Singleton holder that exposes one shared instance and declares no behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultSignal {
    public static final DefaultSignal INSTANCE = new DefaultSignal();
}
