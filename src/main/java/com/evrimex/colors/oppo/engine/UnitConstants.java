package com.evrimex.colors.oppo.engine;

public abstract class UnitConstants {

    public static EffectSettings blockSettings = null;
    public static EffectSettings bufferSettings = null;
    public static final KeyedLambda first;
    public static final KeyedLambda second;
    public static final KeyedLambda third;

    static {
        final FixedContentLambda firstContent = new FixedContentLambda((byte) 8);
        // Each lambda gets its own fixed int key and a ContentLambda built with a distinct
        // selector byte: 8, 9 and 10.
        first = new KeyedLambda(-1653065532, false, firstContent);
        final FixedContentLambda secondContent = new FixedContentLambda((byte) 9);
        second = new KeyedLambda(-1398836613, false, secondContent);
        final FixedContentLambda thirdContent = new FixedContentLambda((byte) 10);
        third = new KeyedLambda(-612485956, false, thirdContent);
    }
}
