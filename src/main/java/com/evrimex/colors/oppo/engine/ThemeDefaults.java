package com.evrimex.colors.oppo.engine;

/**
 * DEFAULT is built once when the class loads; both effectSettings fields are mutable and start
 * null.
 */
public abstract class ThemeDefaults {
    public static final ComposableBlock DEFAULT;

    public static EffectSettings effectSettings1;
    public static EffectSettings effectSettings2;

    static {
        FixedContentLambda base = new FixedContentLambda((byte) 18);
        DEFAULT = new ComposableBlock(1121996006, false, base);
    }
}
