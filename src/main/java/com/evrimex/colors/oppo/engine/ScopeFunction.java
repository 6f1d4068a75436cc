/*
 * Holds a full set of arguments for ScopeStage.apply and replays that call with whatever composer
 * it is given on each invocation. Sixteen of the seventeen captured values, fixed at construction,
 * pass through unchanged. Count is used only to derive the change flags.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.editor.core.model.BrushCapStyle;
import renrevik.ui.image.editor.core.model.BrushLine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ScopeFunction implements BinaryLambda {

    public final Modifier modifier;
    public final Bitmap bitmap;
    public final List items;
    public final BrushLine line;
    public final long seed;
    public final float startX;
    public final float startY;
    public final BrushCapStyle capStyle;
    public final float width;
    public final boolean isClosed;
    public final boolean isSmooth;
    public final boolean isVisible;
    public final BinaryLambda onStart;
    public final BinaryLambda onEnd;
    public final Supplier2 supplier;
    public final UnaryFunction transform;
    /**
     * These are the caller's change flags, reused for the replayed call in place of the int passed
     * to invoke.
     */
    public final int count;

    public ScopeFunction(Modifier modifier, Bitmap bitmap, List items,
        BrushLine line, long seed, float startX, float startY,
        BrushCapStyle capStyle, float width, boolean isClosed,
        boolean isSmooth, boolean isVisible, BinaryLambda onStart,
        BinaryLambda onEnd, Supplier2 supplier, UnaryFunction transform,
        int count) {
        this.modifier = modifier;
        this.bitmap = bitmap;
        this.items = items;
        this.line = line;
        this.seed = seed;
        this.startX = startX;
        this.startY = startY;
        this.capStyle = capStyle;
        this.width = width;
        this.isClosed = isClosed;
        this.isSmooth = isSmooth;
        this.isVisible = isVisible;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.supplier = supplier;
        this.transform = transform;
        this.count = count;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 marks the call as forced. For example, count 6 becomes 7 before
        // updateChangedFlags adjusts it.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
        ScopeStage.apply(this.modifier, this.bitmap, this.items,
            this.line, this.seed, this.startX, this.startY, this.capStyle,
            this.width, this.isClosed, this.isSmooth, this.isVisible,
            this.onStart, this.onEnd, this.supplier, this.transform,
            composer, $changed);
        return UnitValue.INSTANCE;
    }
}
