/*
 * Captures a text composable call's arguments so Compose can replay the call through
 * anamorphicBuffer.anamorphicArray on recomposition. Invoke casts the Composer and passes
 * everything back in the original order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

public final class TextRestartLambda implements BinaryLambda {
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final byte overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean singleLine;
    public final int changedFlags;
    public final short defaultFlags;

    public TextRestartLambda(String text,
                             Modifier modifier,
                             TextStyle style,
                             int overflow,
                             boolean softWrap,
                             int maxLines,
                             int singleLine,
                             int changedFlags,
                             int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        // Narrowed to a byte, so values outside -128..127 wrap; for example 300 is stored as 44.
        this.overflow = (byte) overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        // Any nonzero int is true and replays as 1.
        this.singleLine = singleLine != 0;
        this.changedFlags = changedFlags;
        // Narrowed to a short and widened again when passed on, so only values from -32768 to
        // 32767 survive unchanged.
        this.defaultFlags = (short) defaultFlags;
    }

    // Re-runs the text composable with the stored arguments and updated change flags.
    @Override
    public final Object invoke(Object scope, Object composablesObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
        ((Integer) composablesObj).getClass();
        // The second argument must be a non-null Integer or the cast above fails. Bit 0 is forced
        // on in the flags, so stored flags 4 become 5.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        androidx.compose.foundation.text.anamorphicBuffer.anamorphicArray(this.text, this.modifier, this.style,
                this.overflow, this.softWrap, this.maxLines, this.singleLine ? 1 : 0, composer, updatedFlags,
                this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
