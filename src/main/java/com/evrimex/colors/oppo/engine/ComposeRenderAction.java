/*
 * Captures the arguments of a pager render call so that Compose can replay it on recomposition.
 * Invoking it with a Composer calls the pager function with those arguments and re-derived change
 * flags, then returns the unit value. Two parameters are stored in a different form than they are
 * received, and they are converted back on each call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ComposeRenderAction implements BinaryLambda {
    public final CursorController cursorController;
    public final Modifier modifier;
    public final ValueSource valueSource;
    public final PagerOptions marker;
    public final boolean enabled;
    public final float factor;
    public final Alignment.Vertical filter;
    public final FrameSpec frame;
    public final boolean gridFlag;
    public final UnaryFunction callback;
    public final NestedScrollHandler scrollHandler;
    public final ScoreCalculator scoreCalculator;
    public final ContentSlot holder;
    public final RenderMatrix matrix;
    public final ComposableBlock unit;
    /**
     * The changed-flags bitmask from the original call. The force bit is added when it is
     * replayed.
     */
    public final int modifierBits;
    public final int nodeBits;
    /**
     * Kept as a short and passed on as one. Larger inputs wrap: for example, 40000 is stored as
     * -25536.
     */
    public final short offset;

    public ComposeRenderAction(CursorController cursorController, Modifier modifier, ValueSource valueSource, PagerOptions marker, int enabled, float factor, Alignment.Vertical filter, FrameSpec frame, boolean gridFlag, UnaryFunction callback, NestedScrollHandler scrollHandler, ScoreCalculator scoreCalculator, ContentSlot holder, RenderMatrix matrix, ComposableBlock unit, int modifierBits, int nodeBits, int offset) {
        this.cursorController = cursorController;
        this.modifier = modifier;
        this.valueSource = valueSource;
        this.marker = marker;
        // The callee takes this as an int, so it is stored as a boolean and turned back into 1 or
        // 0 in invoke. Any non-zero input counts as true.
        this.enabled = enabled != 0;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.gridFlag = gridFlag;
        this.callback = callback;
        this.scrollHandler = scrollHandler;
        this.scoreCalculator = scoreCalculator;
        this.holder = holder;
        this.matrix = matrix;
        this.unit = unit;
        this.modifierBits = modifierBits;
        this.nodeBits = nodeBits;
        // The narrowing cast keeps only the low 16 bits of the given int.
        this.offset = (short) offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 forces the replayed call to execute rather than skip.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.modifierBits | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.nodeBits);
        // The argument order must match the callee exactly. Composer and both flag values come
        // just before the trailing offset.
        androidx.compose.foundation.pager.anamorphicArray.anamorphic(this.cursorController, this.modifier, this.valueSource, this.marker, this.enabled ? 1 : 0, this.factor, this.filter, this.frame, this.gridFlag, this.callback, this.scrollHandler, this.scoreCalculator, this.holder, this.matrix, this.unit, composer, updatedFlags, updatedDefaults, this.offset);
        return UnitValue.INSTANCE;
    }
}
