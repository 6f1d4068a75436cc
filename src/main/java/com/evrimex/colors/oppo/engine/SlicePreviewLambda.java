/*
 * Captures the arguments of a FadeThroughComposables.render call so it can be run later as a
 * two-argument lambda that receives a Composer. The changed argument is only checked for null. The
 * stored flags, with their low bit set and passed through updateChangedFlags, are what render
 * receives.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SlicePreviewLambda implements BinaryLambda {
    public final byte mode;
    public final Object target;
    public final Modifier modifier;
    public final String label;
    public final ValueUnit style;
    public final int flags;

    public SlicePreviewLambda(Object slice, Modifier modifier2, String label2, ValueUnit style2, int i, int mode) {
        this.target = slice;
        this.modifier = modifier2;
        this.label = label2;
        this.style = style2;
        this.flags = i;
        // The int mode is narrowed to a byte, so values outside -128 to 127 wrap; for example, 300
        // becomes 44.
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the low bit before the update, so stored flags 6 become 7 while flags 7
        // stay 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        FadeThroughComposables.render(this.target, this.modifier, this.label, this.style, composer, updateChangedFlags, this.mode);
        return UnitValue.INSTANCE;
    }
}
