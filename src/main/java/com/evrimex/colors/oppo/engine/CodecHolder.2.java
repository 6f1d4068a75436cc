/*
 * Holds one static Compose composition local that compares provided values by structural equality
 * and takes its default from a DefaultValueFactory created with the argument 12.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CodecHolder {
    public static final ProvidableCompositionLocal key;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 12);
        key = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory);
    }
}
