/*
 * Describes the color-picking image tool as one shared, serializable NamedTool, with a fixed key,
 * display name, string form and hash code. Its serializer is created lazily on the first request
 * and then reused.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class PickColorTool implements NamedTool {

    public static final PickColorTool INSTANCE = new PickColorTool();
    /**
     * In PUBLICATION mode, concurrent first calls may each run the provider, but all of them get
     * the first stored value.
     */
    public static final Lazy SERIALIZER = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 4));

    public boolean equals(Object other) {
        // Every PickColorTool equals every other one, which is consistent with the constant
        // hashCode.
        return this == other || ((other instanceof PickColorTool) && true);
    }

    public String getKey() {
        return "image_tools_pick_color";
    }

    public String getName() {
        return "颜色拾取";
    }

    public int hashCode() {
        return -1165319845;
    }

    public final SignalSource<PickColorTool> serializer() {
        return (SignalSource) SERIALIZER.getValue();
    }

    public String toString() {
        return "PickColor";
    }
}
