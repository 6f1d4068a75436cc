/*
 * Singleton image tool identified by the key "image_tools_format". Any two instances are equal and
 * share one constant hash. Its serializer is created on first use through a lazily initialised
 * delegate.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@kotlinx.serialization.Serializable
public final class ImageFormatTool implements ImageTools.Tool
{
    public static final ImageFormatTool INSTANCE = new ImageFormatTool();
    public static final Lazy serializerDelegate;
    
    static {
        final SerializerFactory factory = new SerializerFactory((byte)28);
        // PUBLICATION mode lets concurrent first calls each run the factory, but only one result
        // is kept and returned to all callers.
        serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Every ImageFormatTool counts as equal, which matches the constant hashCode.
        if (!(o instanceof ImageFormatTool)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final String getKey() {
        return "image_tools_format";
    }
    
    @Override
    public final String getName() {
        return "格式转换";
    }
    
    @Override
    public final int hashCode() {
        return 1343590654;
    }
    
    public final TypeSerializer<ImageFormatTool> serializer() {
        return (TypeSerializer)serializerDelegate.getValue();
    }
    
    @Override
    public final String toString() {
        return "Format";
    }
}
