package com.evrimex.colors.oppo.engine;

public final class PosterEncoder implements Encoder {
    public static final PosterEncoder INSTANCE = new PosterEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        MapperFactory.register(MapperFactory.create(Priority.class, MapperFactory.bind(MapperFactory.create(Priority.class, new CodecFactory(1)), 2)));
    }
}
