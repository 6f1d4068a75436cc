/*
 * Stores the thirteen arguments and two changed-flag words of one ItemComposables.coloredItem call
 * and repeats that call when invoked with a composer. Both flag words pass through
 * updateChangedFlags first, with the low bit of the first forced on; the second invoke argument is
 * not read.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;

public final class ColoredItemRestart implements BinaryLambda {
    public final Modifier modifier;
    public final Supplier2 onClick;
    public final boolean selected;
    public final RenderState content;
    public final TextStyle textStyle;
    public final long leadingColor;
    public final BinaryLambda leading;
    public final Shape shape;
    public final ItemColors colors;
    public final ItemStyle style;
    public final SizeSpec sizeSpec;
    public final ArrangementSpec arrangement;
    public final ValueSource padding;
    /**
     * Flag words recorded with the original call; in the replay, changed feeds changedFlags and
     * changed1 feeds changedFlags1.
     */
    public final int changed;
    public final int changed1;

    public ColoredItemRestart(Modifier modifier, Supplier2 onClick, boolean selected, RenderState content,
            TextStyle textStyle, long leadingColor, BinaryLambda leading, Shape shape, ItemColors colors,
            ItemStyle style, SizeSpec sizeSpec, ArrangementSpec arrangement, ValueSource padding, int changed,
            int changed1) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.content = content;
        this.textStyle = textStyle;
        this.leadingColor = leadingColor;
        this.leading = leading;
        this.shape = shape;
        this.colors = colors;
        this.style = style;
        this.sizeSpec = sizeSpec;
        this.arrangement = arrangement;
        this.padding = padding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object value) {
        Composer $composer = (Composer) object;
        // OR with 1 sets bit 0 on the first word only: for example, changed 6 becomes 7, and
        // changed 7 stays 7, before updateChangedFlags adjusts it.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second word gets no forced bit, so a changed1 of 6 goes into updateChangedFlags as
        // 6.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The argument order must match coloredItem's signature exactly, with the composer and
        // both flag words last.
        ItemComposables.coloredItem(this.modifier, this.onClick, this.selected, this.content, this.textStyle,
                this.leadingColor, this.leading, this.shape, this.colors, this.style, this.sizeSpec, this.arrangement,
                this.padding, $composer, changedFlags, changedFlags1);
        return UnitValue.INSTANCE;
    }
}
