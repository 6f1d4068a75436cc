/*
 * Singleton encoder reached through INSTANCE. Its static initializer passes an array entry for
 * SettingAnnotation with ConstantSchema(1) to copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class TypedEncoder implements Encoder
{
    public static final TypedEncoder INSTANCE = new TypedEncoder();

    @Override
    public final void encode(Object data, Object writer)
    {
        if (data == null) {
            RecordAppender output = (RecordAppender) writer;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)));
    }
}
