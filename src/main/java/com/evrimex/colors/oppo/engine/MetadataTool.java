/*
 * Singleton editing tool with a fixed key, name and hash. Its serializer comes from a lazy value
 * created once, in publication mode, from a ToolSerializerSupplier of kind 1.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.LazyThreadSafetyMode;

@SerialModel
public final class MetadataTool implements EditingTools.Tool {
    public static final MetadataTool INSTANCE;
    public static final LazyValue lazySerializer;

    static {
        INSTANCE = new MetadataTool();
        lazySerializer = EngineUtils.lazyOf(LazyThreadSafetyMode.PUBLICATION, new ToolSerializerSupplier(((byte)1)));
    }

    @Override
    public boolean equals(Object other) {
        // Any MetadataTool counts as equal, which matches the constant hashCode, so extra
        // instances behave like INSTANCE in sets and maps.
        return this == other ? true : other instanceof MetadataTool ? true : false;
    }

    @Override
    public String getKey() {
        return "image_tools_metadata";
    }

    @Override
    public String getName() {
        return "元数据工具";
    }

    @Override
    public int hashCode() {
        return -1704943314;
    }

    public final TypeSerializer<MetadataTool> serializer() {
        // In PUBLICATION mode several threads may run the supplier at the same time, but all of
        // them get the first value that was stored.
        return (TypeSerializer)lazySerializer.getValue();
    }

    @Override
    public String toString() {
        return "MetadataTool";
    }
}
