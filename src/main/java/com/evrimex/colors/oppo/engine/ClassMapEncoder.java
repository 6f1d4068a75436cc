package com.evrimex.colors.oppo.engine;

public final class ClassMapEncoder implements v84 {
    public static final ClassMapEncoder INSTANCE = new ClassMapEncoder();

    static {
        Class<af9> classA = af9.class;
        Class<af9> classB = af9.class;
        Class<af9> classC = af9.class;
        Class<af9> classD = af9.class;
        xd9.anamorphicCollector(xd9.anamorphicChannel(af9.class, xd9.anamorphicBinder(xd9.anamorphicChannel(classD, xd9.anamorphicBinder(xd9.anamorphicChannel(classC, xd9.anamorphicBinder(xd9.anamorphicChannel(classB, xd9.anamorphicBinder(xd9.anamorphicChannel(classA, new pe9(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Never completes normally. A null first argument throws NullPointerException, and any other
     * argument throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            w84 encoderContext = (w84) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
