/*
 * Captures everything one SegmenterContent.render call needs at construction and replays that call
 * each time it is invoked, taking the composition operator from the first argument and ignoring
 * the second.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.core.model.SegmenterModeState;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AnamorphicFunction implements BinaryLambda {
    /**
     * Any value other than 0 takes the default branch.
     */
    public final byte mode;
    public final Bitmap bitmap;
    public final Modifier modifier;
    public final UnaryFunction function;
    public final int frame;
    public final long valueA;
    public final SegmenterModeState state;
    public final long valueB;

    /**
     * The trailing byte becomes mode; the other arguments are stored unchanged for invoke to pass
     * on.
     */
    public AnamorphicFunction(Modifier modifier, SegmenterModeState state, long valueA, long valueB, Bitmap bitmap, UnaryFunction function, int frame, byte b) {
        this.mode = b;
        this.modifier = modifier;
        this.state = state;
        this.valueA = valueA;
        this.valueB = valueB;
        this.bitmap = bitmap;
        this.function = function;
        this.frame = frame;
    }

    /**
     * Fails with ClassCastException when the first argument is not a CompositionOperator; always
     * returns UnitValue.INSTANCE.
     */
    @Override
    public Object invoke(Object a, Object b) {
        // Both modes render the same content.
        switch (mode) {
            case 0: {
                CompositionOperator op = (CompositionOperator) a;
                // The lowest bit is forced on before updateChangedFlags, so a frame of 4 is passed
                // in as 5, while 5 stays 5.
                int scalar = RecomposeScopeImplKt.updateChangedFlags(frame | 1);
                SegmenterContent.render(modifier, state, valueA, valueB, bitmap, function, op, scalar);
                return UnitValue.INSTANCE;
            }
            default: {
                CompositionOperator op = (CompositionOperator) a;
                int scalar = RecomposeScopeImplKt.updateChangedFlags(frame | 1);
                SegmenterContent.render(modifier, state, valueA, valueB, bitmap, function, op, scalar);
                return UnitValue.INSTANCE;
            }
        }
    }
}
