package com.evrimex.colors.oppo.engine;

public final class BindingRegistryAlt implements ValueEncoder {
    public static final BindingRegistryAlt INSTANCE = new BindingRegistryAlt();

    static {
        Class<SettingAnnotation> type1 = SettingAnnotation.class;
        Class<SettingAnnotation> type2 = SettingAnnotation.class;
        // Runs once at class initialization, nesting cell and array calls around
        // ConstantSchema(3).
        TypeRegistry.collector(TypeRegistry.cell(SettingAnnotation.class,
                TypeRegistry.array(TypeRegistry.cell(type2, TypeRegistry.array(TypeRegistry.cell(type1, new ConstantSchema(3)), 4)),
                5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ArrayProcessor arrayProcessor = (ArrayProcessor) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
