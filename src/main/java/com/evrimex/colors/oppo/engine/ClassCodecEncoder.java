package com.evrimex.colors.oppo.engine;

public final class ClassCodecEncoder implements Encoder {
    public static final ClassCodecEncoder INSTANCE = new ClassCodecEncoder();

    // Registers the nested tag chain (1, 2, 3) for CollectionMarker
    static {
        Class<CollectionMarker> markerClass = CollectionMarker.class;
        Class<CollectionMarker> nestedMarkerClass = CollectionMarker.class;
        MapperFactory.register(MapperFactory.annotate(CollectionMarker.class,
                MapperFactory.withTag(MapperFactory.annotate(nestedMarkerClass, MapperFactory.withTag(MapperFactory.annotate(markerClass, new ConstantSchema(1)), 2)),
                3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
