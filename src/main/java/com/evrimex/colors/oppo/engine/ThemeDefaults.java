/*
 * Builds one shared composable lambda in the static initializer by wrapping a FixedContentLambda
 * of mode 18. Also exposes two mutable static EffectSettings slots that start as null.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ThemeDefaults {
    public static final ComposableLambdaImpl DEFAULT;

    public static EffectSettings effectSettings1;
    public static EffectSettings effectSettings2;

    static {
        FixedContentLambda base = new FixedContentLambda((byte) 18);
        DEFAULT = new ComposableLambdaImpl(1121996006, false, base);
    }
}
