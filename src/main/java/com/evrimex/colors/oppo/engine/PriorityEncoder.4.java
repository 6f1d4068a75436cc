package com.evrimex.colors.oppo.engine;

public final class PriorityEncoder implements Encoder {
    public static final PriorityEncoder INSTANCE;

    static {
        PriorityEncoder priorityEncoder = new PriorityEncoder();
        INSTANCE = priorityEncoder;
        Class cls = Priority.class;
        Class cls2 = Priority.class;
        Class cls3 = Priority.class;
        Class cls4 = Priority.class;
        // Tags 1 to 5 are each paired with the Priority annotation, nested with tag 1 innermost.
        TypeRegistry.build(TypeRegistry.withAnnotation(Priority.class, TypeRegistry.withTag(TypeRegistry.withAnnotation(cls4, TypeRegistry.withTag(TypeRegistry.withAnnotation(cls3, TypeRegistry.withTag(TypeRegistry.withAnnotation(cls2, TypeRegistry.withTag(TypeRegistry.withAnnotation(cls, new CodecFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override // com.evrimex.colors.oppo.engine.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
