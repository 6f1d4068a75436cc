/*
 * Exposes Compose arrangement objects as static fields that are read once, when the class loads.
 * Several names point at each object so that each caller's spelling works.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose's arrangements that the Java callers hand to columnMeasurePolicy / rowMeasurePolicy:
 * Top (a column's default: top, Top, columnDefault), Start (a row's default: Start, rowStart) and Center.
 */
public final class LayoutArrangements {
    /**
     * top, Top and columnDefault come from the same getter, so any of them places a column's
     * children from the top.
     */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical columnDefault = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical Center = Arrangement.INSTANCE.getCenter();

    private LayoutArrangements() {
    }
}
