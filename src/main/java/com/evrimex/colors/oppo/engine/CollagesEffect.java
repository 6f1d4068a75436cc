/*
 * Singleton image effect entry with a fixed key, a fixed Chinese display name and the string form
 * "Collages". Any two CollagesEffect instances are equal and hash to the same constant, so an
 * extra instance still behaves like INSTANCE. Its serializer comes from a lazy value built in the
 * static initializer and shared by every caller of serializer().
 */
package com.evrimex.colors.oppo.engine;

@ProviderHint
public final class CollagesEffect implements EffectCatalog.ImageEffect {
    public static final CollagesEffect INSTANCE = new CollagesEffect();
    public static final LazyValue serializerLazy;

    static {
        ObjectSerializerProvider provider = new ObjectSerializerProvider((byte) 2);
        serializerLazy = LazyAware2.lazy(LazySafetyMode.PUBLICATION, provider);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollagesEffect)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "image_editor_collages";
    }

    @Override
    public final String getName() {
        return "照片拼图";
    }

    @Override
    public final int hashCode() {
        return -1801001593;
    }

    public final TypeSerializer<CollagesEffect> serializer() {
        return (TypeSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Collages";
    }
}
