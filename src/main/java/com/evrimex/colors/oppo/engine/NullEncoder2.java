package com.evrimex.colors.oppo.engine;

public final class NullEncoder2 implements Encoder2 {

    public static final NullEncoder2 instance = new NullEncoder2();

    static {
        Class<FieldProperty> propertyClass = FieldProperty.class;
        Class<FieldProperty> propertyClass1 = FieldProperty.class;
        DescriptorChain.build(DescriptorChain.annotate(FieldProperty.class,
                DescriptorChain.withTag(DescriptorChain.annotate(propertyClass1,
                DescriptorChain.withTag(DescriptorChain.annotate(propertyClass, new PropertyValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object data, Object dataContext) {

        // Never returns normally. A null input throws NullPointerException, and any other input
        // throws ClassCastException.
        if (data == null) {
            EncoderContext context = (EncoderContext) dataContext;
            throw null;
        }
        throw new ClassCastException();
    }

}
