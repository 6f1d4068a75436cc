/*
 * Returns the measure policy a Column uses for a given vertical arrangement and horizontal
 * alignment. It forwards, inside the current composition, to ColumnKt.columnMeasurePolicy, and its
 * four other names forward to the same method. ColumnLayouts and ColumnPolicyHolder subclass it so
 * that calls through their names reach these statics.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * The Column inline's measure-policy step: ColumnKt.columnMeasurePolicy(verticalArrangement,
 * horizontalAlignment, composer, changed), typed as the ColumnMeasurePolicy it returns (the callers
 * store it as one). The decompiled callers name it under several members.
 */
public class ColumnLayout {
    /**
     * Protected so the subclasses can be declared; nothing here needs an instance.
     */
    protected ColumnLayout() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        // The cast narrows the library's MeasurePolicy result to ColumnMeasurePolicy. It throws
        // ClassCastException if the library returns another implementation.
        return (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /**
     * measurePolicy, policy, columnPolicy and anamorphic all pass their arguments straight
     * through, so they give identical results.
     */
    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical v, Alignment.Horizontal h, Composer composer, int changed) {
        return columnMeasurePolicy(v, h, composer, changed);
    }

    public static ColumnMeasurePolicy policy(Arrangement.Vertical v, Alignment.Horizontal h, Composer composer, int changed) {
        return columnMeasurePolicy(v, h, composer, changed);
    }

    public static ColumnMeasurePolicy columnPolicy(Arrangement.Vertical v, Alignment.Horizontal h, Composer composer, int changed) {
        return columnMeasurePolicy(v, h, composer, changed);
    }

    public static ColumnMeasurePolicy anamorphic(Arrangement.Vertical v, Alignment.Horizontal h, Composer composer, int changed) {
        return columnMeasurePolicy(v, h, composer, changed);
    }
}
