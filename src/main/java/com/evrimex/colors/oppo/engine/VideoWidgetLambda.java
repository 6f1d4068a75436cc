/*
 * Captures every argument of a VideoWidget call so the composable can be run again later: invoke
 * repeats the call with the same colors, callbacks, modifier and content, taking the composer from
 * its first argument.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.professional.components.widgets.video.VideoWidgetKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VideoWidgetLambda implements BinaryLambda {
    public final UnaryFunction $onChanged;
    public final UnaryFunction $onClick;
    public final UnaryFunction $onFocused;
    public final Modifier $modifier;
    public final BinaryLambda $content;
    public final long colorOfTextDisabled;
    public final long colorOfText;
    public final long colorOfTextEdit;
    public final long colorOfSection;
    public final long colorOfEditIcon;
    public final int flags;

    /**
     * Parameter order matches VideoWidget's argument order, not the field declaration order, so
     * callers pass colorOfEditIcon first and flags last.
     */
    public VideoWidgetLambda(long colorOfEditIcon, long colorOfTextDisabled, long colorOfText, long colorOfTextEdit, UnaryFunction onChanged, UnaryFunction onFocused, UnaryFunction onClick, Modifier modifier, long colorOfSection, BinaryLambda content, int flags) {
        this.colorOfEditIcon = colorOfEditIcon;
        this.colorOfTextDisabled = colorOfTextDisabled;
        this.colorOfText = colorOfText;
        this.colorOfTextEdit = colorOfTextEdit;
        this.$onChanged = onChanged;
        this.$onFocused = onFocused;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.colorOfSection = colorOfSection;
        this.$content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags adjusts
        // them for this repeated call; stored flags of 6 enter that call as 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VideoWidgetKt.VideoWidget(this.colorOfEditIcon, this.colorOfTextDisabled, this.colorOfText, this.colorOfTextEdit, this.$onChanged, this.$onFocused, this.$onClick, this.$modifier, this.colorOfSection, this.$content, (WidgetComposer) obj, updatedFlags);
        return UnitValue.INSTANCE;
    }
}
