package com.evrimex.colors.oppo.engine;

public final class ScopeEncoder implements ObjectValueEncoder {
    public static final ScopeEncoder INSTANCE = new ScopeEncoder();

    static {
        Class<ScopedField> firstType = ScopedField.class;
        Class<ScopedField> secondType = ScopedField.class;
        Class<ScopedField> thirdType = ScopedField.class;
        FieldAnnotations.build(FieldAnnotations.annotate(ScopedField.class,
                FieldAnnotations.withTag(FieldAnnotations.annotate(thirdType,
                FieldAnnotations.withTag(FieldAnnotations.annotate(secondType,
                FieldAnnotations.withTag(FieldAnnotations.annotate(firstType, new Scoper(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Never returns normally: a null obj makes throw null raise a NullPointerException, and
        // any other obj gets a ClassCastException.
        if (obj == null) {
            RecordAppender context = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
