/*
 * Static constants holding two of Compose's shared vertical arrangements. They are read once when
 * the class loads, so every caller gets the same instances.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The vertical arrangements the decompiled columns pass to ColumnKt.columnMeasurePolicy:
 * top (also spelt TOP) is Arrangement.Top, the column's default; center is Arrangement.Center.
 */
public final class VerticalArrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    /**
     * TOP is the same object as top, so comparing the two by identity gives true.
     */
    public static final Arrangement.Vertical TOP = top;
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();

    private VerticalArrangements() {
    }
}
