/*
 * Singleton image tool keyed image_tools_resolution, with a fixed display name. Its serializer
 * comes from lazySerializer, which is set up at class load from SerializerProvider variant 6 and
 * fr2.PUBLICATION.
 */
package com.evrimex.colors.oppo.engine;

@jl6
public final class ResolutionTool implements ImageTools.Tool {
    public static final ResolutionTool INSTANCE = new ResolutionTool();
    public static final gj2 lazySerializer;

    static {
        SerializerProvider provider = new SerializerProvider((byte) 6);
        lazySerializer = c90.anamorphicSynthesizer(fr2.PUBLICATION, provider);
    }

    /**
     * Any ResolutionTool equals any other, so hashCode returns one constant to keep equal objects'
     * hashes equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ResolutionTool;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "image_tools_resolution";
    }

    @Override
    public final String getName() {
        return "分辨率调整";
    }

    public final int hashCode() {
        return -968542669;
    }

    public final l92<ResolutionTool> serializer() {
        return (l92) lazySerializer.getValue();
    }

    public final String toString() {
        return "Resolution";
    }
}
