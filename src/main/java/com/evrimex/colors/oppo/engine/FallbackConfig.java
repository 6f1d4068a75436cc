/*
 * Base class with overridable defaults: length zero, no sampler, and the shared ColorDefaults
 * color source.
 */
package com.evrimex.colors.oppo.engine;

public abstract class FallbackConfig {
    public Long defaultLength() {
        return 0L;
    }

    public SharpenSampler defaultSampler() {
        return null;
    }

    public ColorSource defaultColorSource() {
        ColorSource.Companion.getClass();
        return ColorDefaults.DEFAULT;
    }
}
