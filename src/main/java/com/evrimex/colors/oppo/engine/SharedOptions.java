/*
 * Declares one composition local whose values compare by structural equality and whose default
 * comes from a DefaultValueFactory.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SharedOptions {
    public static final ProvidableCompositionLocal DEFAULT_KEY;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 23);
        DEFAULT_KEY = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory);
    }
}
