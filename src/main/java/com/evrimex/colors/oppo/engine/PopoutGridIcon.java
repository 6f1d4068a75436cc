/*
 * Singleton catalog icon entry with a fixed key, display name and string form. Every
 * PopoutGridIcon is equal to every other and all share one constant hash code. Its serializer is
 * created lazily on first use and then reused.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.KSerializer;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@ProviderHint
public final class PopoutGridIcon implements EffectCatalog.IconItem {
    public static final PopoutGridIcon INSTANCE;
    public static final Lazy serializerLazy;

    static {
        INSTANCE = new PopoutGridIcon();
        SerializerProvider provider = new SerializerProvider((byte) 19);
        // In PUBLICATION mode concurrent first calls may each run the provider, but every caller
        // then sees the one value that was stored first.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Accepts any PopoutGridIcon instance, not just INSTANCE.
        return other instanceof PopoutGridIcon ? true : false;
    }

    @Override
    public final String getKey() {
        return "image_popout_grid";
    }

    @Override
    public final String getName() {
        return "3D\u7834\u6846\u4e5d\u5bab\u683c";
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats all instances as equal.
        return -622132470;
    }

    public final KSerializer<PopoutGridIcon> serializer() {
        return (KSerializer)PopoutGridIcon.serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "PopoutGrid";
    }
}
