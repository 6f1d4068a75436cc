/*
 * Holds one static CompositionLocal whose default comes from a SelectorLambda; key() returns that
 * same instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class SharedStateHolder {
    public static final ProvidableCompositionLocal KEY = CompositionLocalKt.staticCompositionLocalOf(new SelectorLambda((byte) 21));

    public static final ProvidableCompositionLocal key() {
        return KEY;
    }
}
