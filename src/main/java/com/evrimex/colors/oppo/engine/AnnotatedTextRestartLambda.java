/*
 * Captures every argument of an annotated-text composable call so Compose can replay that call
 * when its scope recomposes. The constructor stores the arguments and turns the two int-coded
 * options into booleans. Later, invoke casts the Composer, rebuilds the change flags and passes
 * everything back to anamorphicBuffer.anamorphic in the same order. The fields are final, so each
 * replay passes the same values and references.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.Map;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

public final class AnnotatedTextRestartLambda implements BinaryLambda {
    public final AnnotatedTextValue text;
    public final Modifier modifier;
    public final TextStyle style;
    public final UnaryFunction onTextLayout;
    public final boolean clipOverflow;
    public final boolean softWrap;
    public final int maxLines;
    public final boolean fixedMinLines;
    public final Map inlineContent;
    /**
     * Change-flag words from the original call; at replay only changedFlags gets bit 0 forced on
     * before both go through updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public AnnotatedTextRestartLambda(AnnotatedTextValue text,
                                      Modifier modifier,
                                      TextStyle style,
                                      UnaryFunction onTextLayout,
                                      int clipOverflow,
                                      boolean softWrap,
                                      int maxLines,
                                      int fixedMinLines,
                                      Map inlineContent,
                                      int changedFlags,
                                      int changedFlags1) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        // Any nonzero int counts as true, and invoke turns it back into 1, so a stored 2 replays
        // as 1; fixedMinLines below is handled the same way.
        this.clipOverflow = clipOverflow != 0;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.fixedMinLines = fixedMinLines != 0;
        this.inlineContent = inlineContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    // Re-runs the annotated text composable with the stored arguments and updated change flags.
    @Override
    public final Object invoke(Object scope, Object composablesObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
        ((Integer) composablesObj).getClass();
        // The second argument must be a non-null Integer or the cast above fails; its value is not
        // used. ORing 1 sets bit 0 of the first word, so stored flags 6 become 7 before
        // updateChangedFlags, while the second word is passed through without it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        androidx.compose.foundation.text.anamorphicBuffer.anamorphic(this.text, this.modifier, this.style,
                this.onTextLayout, this.clipOverflow ? 1 : 0, this.softWrap, this.maxLines,
                this.fixedMinLines ? 1 : 0, this.inlineContent, composer, updatedFlags, updatedFlags1);
        return UnitValue.INSTANCE;
    }
}
