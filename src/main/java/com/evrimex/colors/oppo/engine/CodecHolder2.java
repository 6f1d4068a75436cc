/*
 * Holds a static composition local whose default, used when no ancestor provides a value, is
 * SchemeSeed((byte) 27).
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class CodecHolder2 {
    public static final ProvidableCompositionLocal KEY = CompositionLocalKt.staticCompositionLocalOf(new SchemeSeed((byte) 27));
}
