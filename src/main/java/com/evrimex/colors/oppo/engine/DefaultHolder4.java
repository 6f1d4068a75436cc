/*
 * Holds one static composition local, created with staticCompositionLocalOf, whose default value
 * is a SchemeSeed built from the byte 26; that default applies when no provider supplies a value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class DefaultHolder4 {
    public static final ProvidableCompositionLocal DEFAULT_KEY;

    static {
        DEFAULT_KEY = CompositionLocalKt.staticCompositionLocalOf(new SchemeSeed(((byte)26)));
    }
}
