/*
 * Provides a Compose CompositionLocal with PaymentSerializerArgs(17) as its default factory and
 * structural equality, so readers recompose only when a new value is not equals() to the old one.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultConfigHolder {
    public static final ProvidableCompositionLocal DEFAULT;

    static {
        PaymentSerializerArgs savedStateHandle = new PaymentSerializerArgs((byte) 17);
        DEFAULT = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), savedStateHandle);
    }
}
