package com.evrimex.colors.oppo.engine;

public final class FailingEncoder implements v84 {
    public static final FailingEncoder instance;

    static {
        instance = new FailingEncoder();
        Class<af9> annotationType = af9.class;
        Class<af9> annotationType1 = af9.class;
        xd9.anamorphicCollector(xd9.anamorphicChannel(af9.class,
                xd9.anamorphicBinder(xd9.anamorphicChannel(annotationType1,
                xd9.anamorphicBinder(xd9.anamorphicChannel(annotationType, new pe9(1)), 2)), 3)));
    }

    /**
     * Never returns. A null value throws NullPointerException via throw null, and any other value
     * throws ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            w84 encoderContext = (w84) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
