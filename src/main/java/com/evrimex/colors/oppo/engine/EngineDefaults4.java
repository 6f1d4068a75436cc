/*
 * Holds a Compose composition local. Its default value comes from DefaultValueFactory, and
 * provided values are compared by structural equality.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class EngineDefaults4 {

    public static final ProvidableCompositionLocal DEFAULT_KEY =
        CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueFactory((byte) 25));
}
