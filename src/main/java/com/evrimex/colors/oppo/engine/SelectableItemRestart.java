/*
 * Stores the fourteen arguments and two changed-flag words of one ItemComposables.selectableItem
 * call and repeats that call against the composer given to invoke. Compared with
 * ColoredItemRestart, it carries enabled, trailing, a state-aware ItemStateColors and a
 * ContentSpec, but no fixed leading color and no ItemStyle.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;

public final class SelectableItemRestart implements BinaryLambda {
    public final boolean selected;
    public final Modifier modifier;
    public final Supplier2 onClick;
    public final boolean enabled;
    public final RenderState content;
    public final TextStyle textStyle;
    public final BinaryLambda leading;
    public final BinaryLambda trailing;
    public final Shape shape;
    /**
     * Passed on unresolved; this class does no color selection itself.
     */
    public final ItemStateColors colors;
    public final ContentSpec contentSpec;
    public final SizeSpec sizeSpec;
    public final ArrangementSpec arrangement;
    public final ValueSource padding;
    public final int changed;
    public final int changed1;

    public SelectableItemRestart(boolean selected, Modifier modifier, Supplier2 onClick, boolean enabled,
            RenderState content, TextStyle textStyle, BinaryLambda leading, BinaryLambda trailing,
            Shape shape, ItemStateColors colors, ContentSpec contentSpec, SizeSpec sizeSpec,
            ArrangementSpec arrangement, ValueSource padding, int changed, int changed1) {
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.textStyle = textStyle;
        this.leading = leading;
        this.trailing = trailing;
        this.shape = shape;
        this.colors = colors;
        this.contentSpec = contentSpec;
        this.sizeSpec = sizeSpec;
        this.arrangement = arrangement;
        this.padding = padding;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object value) {
        Composer $composer = (Composer) object;
        // Bit 0 is forced on in the first word only: for example, changed 4 becomes 5 before
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 keeps its own bits; OR-ing 1 here as well would also force a bit in the second
        // word.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // selected comes first in selectableItem's parameter list, ahead of the modifier, unlike
        // coloredItem's order.
        ItemComposables.selectableItem(this.selected, this.modifier, this.onClick, this.enabled, this.content,
                this.textStyle, this.leading, this.trailing, this.shape, this.colors, this.contentSpec, this.sizeSpec,
                this.arrangement, this.padding, $composer, changedFlags, changedFlags1);
        return UnitValue.INSTANCE;
    }
}
