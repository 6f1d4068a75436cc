/*
 * Singleton feature entry with the key "image_beauty" and a Chinese display name. Its serializer
 * comes from a shared lazy holder built around an IconEntrySupplier.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@ProviderHint
public final class ImageBeauty implements FeatureCatalog.Entry {
    public static final ImageBeauty INSTANCE = new ImageBeauty();

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which treats every ImageBeauty as equal.
        return -38874754;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ImageBeauty;
    }

    @Override
    public final String toString() {
        return "ImageBeauty";
    }

    @Override
    public final String getKey() {
        return "image_beauty";
    }

    @Override
    public final String getName() {
        return "照片美颜";
    }

    public static final Lazy lazySerializer = EngineUtils.lazy(LazyThreadSafetyMode.PUBLICATION, (new IconEntrySupplier((byte) 26)));


    public final SignalSource<ImageBeauty> serializer() {
        // Each call reads the shared lazy holder, so every caller receives the same serializer
        // instance.
        return (SignalSource) lazySerializer.getValue();
    }
}
