/*
 * Catalog entry with a fixed key, a fixed name and one shared static INSTANCE. Its serializer
 * comes from an EntryProvider and is wrapped in a lazy value using the PUBLICATION mode. The
 * serializer is built on the first call to serializer(), and later calls return that stored value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;

@ProviderHint
public final class StudioLiquidGlass implements StudioCatalog.Entry {
    public static final StudioLiquidGlass INSTANCE;
    public static final Lazy lazySerializer;

    static {
        StudioLiquidGlass liquidglass = new StudioLiquidGlass();
        INSTANCE = liquidglass;
        lazySerializer = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION,
                new EntryProvider((byte) 17));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances are equal, which matches the constant hashCode.
        return obj instanceof StudioLiquidGlass;
    }

    @Override
    public final String getKey() {
        return "image_liquid_glass_studio";
    }

    @Override
    public final String getName() {
        return "\u6db2\u6001\u73bb\u7483\u6c34\u5370";
    }

    @Override
    public final int hashCode() {
        return -1156327033;
    }

    public final SignalSource<StudioLiquidGlass> serializer() {
        return (SignalSource) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "StudioLiquidGlass";
    }
}
