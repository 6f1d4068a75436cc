/*
 * Declares composition locals for theming. keyOne and keyTwo are dynamic locals with structural
 * equality, so their readers recompose only when the provided value changes by equals. DEFAULT,
 * DEFAULT_KEY and KEY are static locals, so changing their value recomposes all content under the
 * provider. Each default comes from the factory or seed passed in.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ThemeKeys {
    public static final ProvidableCompositionLocal keyOne = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ThemeKeyFactory((byte) 10));
    public static final ProvidableCompositionLocal keyTwo = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ThemeKeyFactory((byte) 11));

    public static final ProvidableCompositionLocal DEFAULT = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueFactory((byte) 1));

    public static final ProvidableCompositionLocal DEFAULT_KEY;

    static {
        SchemeSeed seedKey = new SchemeSeed((byte) 19);
        DEFAULT_KEY = CompositionLocalKt.staticCompositionLocalOf(seedKey);
    }

    public static final ProvidableCompositionLocal KEY;

    static {
        SchemeSeed seed = new SchemeSeed((byte) 29);
        KEY = CompositionLocalKt.staticCompositionLocalOf(seed);
    }
}
