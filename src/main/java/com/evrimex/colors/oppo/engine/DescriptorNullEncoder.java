package com.evrimex.colors.oppo.engine;

public final class DescriptorNullEncoder implements Encoder {
    public static final DescriptorNullEncoder INSTANCE = new DescriptorNullEncoder();

    static {
        Class<FieldMarker> innerType = FieldMarker.class;
        Class<FieldMarker> middleType = FieldMarker.class;
        Class<FieldMarker> outerType = FieldMarker.class;
        DescriptorChain.finish(DescriptorChain.attach(FieldMarker.class,
                DescriptorChain.withIndex(DescriptorChain.attach(outerType,
                DescriptorChain.withIndex(DescriptorChain.attach(middleType,
                DescriptorChain.withIndex(DescriptorChain.attach(innerType, new IndexedEntry(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws: a null value throws NullPointerException through throw null, and any
        // other value throws ClassCastException.
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
