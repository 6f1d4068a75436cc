/*
 * A singleton catalog entry with a fixed key, display name and string form, whose serializer is
 * built by an IconEntrySupplier on the first serializer() call.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

@ProviderHint
public final class ColorAction17 implements StyleCatalog.Entry {
    public static final ColorAction17 INSTANCE = new ColorAction17();
    public static final Lazy lazySerializer;

    static {
        IconEntrySupplier supplier = new IconEntrySupplier((byte) 19);
        lazySerializer = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, supplier);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Every ColorAction17 equals every other, which matches the constant hashCode.
        if (!(o instanceof ColorAction17)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "image_aigc_anime";
    }

    @Override
    public final String getName() {
        // The display name differs from toString(), which gives the English label.
        return "卡通照片";
    }

    @Override
    public final int hashCode() {
        return -207226069;
    }

    public final KSerializer<ColorAction17> serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Anime";
    }
}
