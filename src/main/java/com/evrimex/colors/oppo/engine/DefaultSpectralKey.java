/*
 * Singleton key for looking up an element in a SpectralContext.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultSpectralKey implements SpectralContext.Key {
    public static final DefaultSpectralKey INSTANCE = new DefaultSpectralKey();
}
