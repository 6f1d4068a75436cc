/*
 * Shared defaults for anamorphicPoint values: a filled and an empty preset, a factory that reuses
 * them, a composition local with structural equality, and a lookup holder. In createPoint, each
 * set bit of the mask replaces the matching argument with its default before the values are
 * compared.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Shape;

public abstract class PointDefaults {
    public static final ProvidableCompositionLocal DEFAULT_KEY = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueFactory((byte) 20));
    public static final LookupHolder DEFAULT_LOOKUP = new LookupHolder(new LookupSource((byte) 2), (byte) 0);
    public static final androidx.compose.material3.anamorphicPoint EMPTY_POINT;
    public static final androidx.compose.material3.anamorphicPoint FILLED_POINT;

    public static androidx.compose.material3.anamorphicPoint createPoint(boolean z, float f, long j, Shape pathProvider, int i) {
        // Bits 1, 2, 4 and 8 of i reset z, f, j and pathProvider; for example, i = 6 keeps z and
        // pathProvider but uses NaN and the default color.
        if ((i & 1) != 0) {
            z = true;
        }
        if ((i & 2) != 0) {
            DimensionValue.Companion.getClass();
            f = Float.NaN;
        }
        if ((i & 4) != 0) {
            ColorValue.Companion.getClass();
            j = ColorDefaults.defaultColor();
        }
        if ((i & 8) != 0) {
            pathProvider = null;
        }
        DimensionValue.Companion.getClass();
        // A shared preset is returned only when size, color and shape all hold their default
        // values; a custom value for any of them creates a new object.
        if (DimensionValue.equal(f, Float.NaN)) {
            ColorValue.Companion.getClass();
            if (LongValues.equal(j, ColorDefaults.defaultColor()) && pathProvider == null) {
                if (z) {
                    return FILLED_POINT;
                }
                return EMPTY_POINT;
            }
        }
        return new androidx.compose.material3.anamorphicPoint(z, f, j, pathProvider, true);
    }

    static {
        DimensionValue.Companion.getClass();
        ColorValue.Companion.getClass();
        FILLED_POINT = new androidx.compose.material3.anamorphicPoint(true, Float.NaN, ColorDefaults.defaultColor(), null, true);
        EMPTY_POINT = new androidx.compose.material3.anamorphicPoint(false, Float.NaN, ColorDefaults.defaultColor(), null, true);
    }
}
