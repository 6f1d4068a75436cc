package com.evrimex.colors.oppo.engine;

/**
 * A single shared instance; the static block registers its annotated type once, when the class
 * loads.
 */
public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        Class<CollectionMarker> innerMarker = CollectionMarker.class;
        Class<CollectionMarker> middleMarker = CollectionMarker.class;
        TypeRegistry.build(TypeRegistry.annotate(CollectionMarker.class,
                TypeRegistry.tagged(TypeRegistry.annotate(middleMarker,
                        TypeRegistry.tagged(TypeRegistry.annotate(innerMarker, new FieldTag(1)), 2)), 3)));
    }

    // This type cannot be encoded; every call ends in an exception.
    @Override
    public final void encode(Object obj, Object obj2) {
        // A null object raises NullPointerException from throw null. A non-null object raises
        // ClassCastException. The context cast runs before that throw.
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
