/*
 * Captures every argument of one TextFieldCell.render call so that the same call can be repeated
 * later with a fresh Composer. The constructor stores the arguments as they are, except that the
 * int singleLine becomes a boolean. invoke takes the Composer and the changed value passed to it,
 * recomputes the two flag words, and runs render again with the stored values. It returns
 * UnitValue.INSTANCE because the call has no result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;

public final class CanvasRenderLambda implements BinaryLambda {
    public final String title;
    public final UnaryFunction transform;
    public final Modifier modifier;
    public final boolean enabled;
    public final TextStyle style;
    public final BinaryLambda leading;
    public final BinaryLambda trailing;
    public final BinaryLambda header;
    public final BinaryLambda footer;
    public final BinaryLambda content;
    public final BinaryLambda overlay;
    public final boolean checked;
    public final ImageFilter2 lookup;
    public final KeyboardOptions keyboard;
    public final LayoutSpec layout;
    public final boolean selected;
    public final int minLines;
    public final boolean singleLine;
    public final Shape provider;
    public final Shape shape;
    public final int flags;
    public final int lines;
    public final int color;

    public CanvasRenderLambda(String title, UnaryFunction transform, Modifier modifier, boolean enabled, TextStyle style, BinaryLambda leading, BinaryLambda trailing, BinaryLambda header, BinaryLambda footer, BinaryLambda content, BinaryLambda overlay, boolean checked, ImageFilter2 lookup, KeyboardOptions keyboard, LayoutSpec layout, boolean selected, int minLines, int singleLine, Shape provider, Shape shape, int flags, int lines, int color) {
        super();
        this.title = title;
        this.transform = transform;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.leading = leading;
        this.trailing = trailing;
        this.header = header;
        this.footer = footer;
        this.content = content;
        this.overlay = overlay;
        this.checked = checked;
        this.lookup = lookup;
        this.keyboard = keyboard;
        this.layout = layout;
        this.selected = selected;
        this.minLines = minLines;
        // Any non-zero int counts as true. invoke turns it back into 1 or 0, so a value of 2
        // passed here reaches render as 1.
        this.singleLine = singleLine != 0;
        this.provider = provider;
        this.shape = shape;
        this.flags = flags;
        this.lines = lines;
        this.color = color;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first flag word gets bit 0 set before updateChangedFlags normalises it; the
        // second word, lines, is normalised as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int updatedLines = RecomposeScopeImplKt.updateChangedFlags(this.lines);
        // singleLine goes back as 1 or 0, and color is passed last without normalisation, after
        // the composer and the two updated flag words.
        TextFieldCell.render(this.title, this.transform, this.modifier, this.enabled, this.style, this.leading, this.trailing, this.header, this.footer, this.content, this.overlay, this.checked, this.lookup, this.keyboard, this.layout, this.selected, this.minLines, (this.singleLine ? 1 : 0), this.provider, this.shape, composer, updatedFlags, updatedLines, this.color);
        return UnitValue.INSTANCE;
    }
}
