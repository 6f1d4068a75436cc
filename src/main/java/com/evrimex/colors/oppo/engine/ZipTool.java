/*
 * A ToolRegistry tool with no fields and the key image_tools_zip. Its kotlinx serializer is
 * created lazily by a SerializerProvider the first time it is requested.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class ZipTool implements ToolRegistry.Tool {

    public static final ZipTool INSTANCE = new ZipTool();

    public static final LazyValue SERIALIZER =
            LazyFactory.create(SafetyMode.PUBLICATION, new SerializerProvider((byte) 9));

    public final KSerializer<ZipTool> serializer() {
        return (KSerializer<ZipTool>) SERIALIZER.getValue();
    }

    @Override
    public final String getKey() {
        return "image_tools_zip";
    }

    @Override
    public final String getName() {
        return "Zip 工具";
    }

    @Override
    public final boolean equals(Object obj) {
        // Any ZipTool equals any other, which matches the constant hashCode.
        if (this == obj) return true;
        if (!(obj instanceof ZipTool)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1613181818;
    }

    @Override
    public final String toString() {
        return "Zip";
    }

}
