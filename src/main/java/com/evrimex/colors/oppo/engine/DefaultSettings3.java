/*
 * Declares a static composition local whose default comes from a DefaultValueFactory built with
 * 22.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DefaultSettings3 {
    public static final ProvidableCompositionLocal key = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory((byte) 22));
}
