/*
 * Stores every argument of one TooltipComposables.tooltip call and replays that call when invoked
 * with a Composer and an Integer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class ComposeContentRenderer implements BinaryLambda {
    public final Marker12 marker;
    public final String text;
    public final Modifier modifier;
    public final float size;
    public final Shape pathProvider;
    public final long color;
    public final long contentColor;
    public final ValueUnit unit;
    public final int changed;

    public ComposeContentRenderer(Marker12 marker12, String str, Modifier modifier, float f, Shape pathProvider, long j, long j2, ValueUnit valueUnit, int i) {
        this.marker = marker12;
        this.text = str;
        this.modifier = modifier;
        this.size = f;
        this.pathProvider = pathProvider;
        this.color = j;
        this.contentColor = j2;
        this.unit = valueUnit;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured changed flags and lets updateChangedFlags adjust
        // them before the replay. The Integer argument is only checked for null and is otherwise
        // unused.
        int iScalar = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TooltipComposables.tooltip(this.marker, this.text, this.modifier, this.size, this.pathProvider, this.color, this.contentColor, this.unit, composer, iScalar);
        return UnitValue.INSTANCE;
    }
}
