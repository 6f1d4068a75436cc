/*
 * Static bridge from Java to Compose's RowKt.rowMeasurePolicy, which turns a horizontal
 * arrangement and a vertical alignment into the measure policy of a Row node. All three methods
 * make the identical call, so every name gives the same policy for the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * A Row's measure policy for the Java callers (the inlined Row: arrangement, vertical alignment,
 * composer, changed flags), Compose's RowKt.rowMeasurePolicy.
 */
public final class RowLayouts {
    private RowLayouts() {
    }

    /**
     * The builder is composable, so call it only during composition, with the live composer and
     * the enclosing call's changed word.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy anamorphic(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
