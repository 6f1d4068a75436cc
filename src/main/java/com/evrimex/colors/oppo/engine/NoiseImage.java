/*
 * Singleton image tool identified by a fixed key and display name, with a serializer built lazily
 * on first request and then reused.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;

@ProviderHint
public final class NoiseImage implements ImageTools.Tool {
    public static final NoiseImage INSTANCE = new NoiseImage();

    /**
     * PUBLICATION mode lets concurrent first callers each run the factory, but only one result is
     * kept and returned to everyone.
     */
    public static final Lazy serializerLazy = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 2));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any NoiseImage equals any other, which keeps equals consistent with the constant
        // hashCode.
        if (!(other instanceof NoiseImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "image_tools_noise_image";
    }

    @Override
    public final String getName() {
        return "噪点图片";
    }

    @Override
    public final int hashCode() {
        return 1983361000;
    }

    public final SignalSource<NoiseImage> serializer() {
        // Unchecked cast of the shared lazy value.
        return (SignalSource) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "NoiseImage";
    }
}
