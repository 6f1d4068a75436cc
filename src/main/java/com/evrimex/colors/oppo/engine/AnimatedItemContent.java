/*
 * Resolves the leading, content and trailing colors of one item from its enabled and selected
 * flags, fetches four animation specs from AttenuateUtil, and passes everything to
 * ItemComposables.animatedItem. The composer and a changed-flags integer arrive as the two untyped
 * invoke arguments, and when the composer allows skipping, the whole body is skipped instead.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class AnimatedItemContent implements BinaryLambda {
    /**
     * Color set read on each run; for every slot, its disabled, normal or selected variant is
     * chosen below.
     */
    public final ItemStateColors colors;
    public final boolean enabled;
    public final boolean selected;
    public final RenderState content;
    public final TextStyle textStyle;
    public final BinaryLambda leading;
    public final BinaryLambda trailing;
    public final ArrangementSpec arrangement;
    public final ValueSource padding;

    public AnimatedItemContent(ItemStateColors colors, boolean enabled, boolean selected, RenderState content,
            TextStyle textStyle, BinaryLambda leading, BinaryLambda trailing, ArrangementSpec arrangement,
            ValueSource padding) {
        this.colors = colors;
        this.enabled = enabled;
        this.selected = selected;
        this.content = content;
        this.textStyle = textStyle;
        this.leading = leading;
        this.trailing = trailing;
        this.arrangement = arrangement;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object object, Object value) {
        Composer composer = (Composer) object;
        int $changed = (Integer) value;
        // Only the low two bits count here: a $changed of 2 or 6 gives false, while 0, 1 or 3
        // gives true.
        boolean shouldRun = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        // When this returns false, skipToGroupEnd keeps the group's earlier output, so none of the
        // colors or specs are recomputed.
        if ($composer.shouldExecute(shouldRun, forceFlag)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ItemStateColors colors = this.colors;
            boolean enabled = this.enabled;
            boolean selected = this.selected;
            // Each color depends on whether the item is enabled and, if so, whether it is selected
            long leadingColor = !enabled ? colors.disabledLeadingColor
                    : !selected ? colors.leadingColor : colors.selectedLeadingColor;
            // Example: enabled true and selected false gives colors.contentColor; with enabled
            // false the disabled color is used whatever selected holds.
            long contentColor = !enabled ? colors.disabledContentColor
                    : !selected ? colors.contentColor : colors.selectedContentColor;
            long trailingColor = !enabled ? colors.disabledTrailingColor
                    : !selected ? colors.trailingColor : colors.selectedTrailingColor;
            // Each spec comes from specFor with its own integer argument, and the four must stay
            // in expand, fade-in, shrink, fade-out order because animatedItem takes them by
            // position after padding.
            FiniteAnimationSpec expandSpec = AttenuateUtil.specFor($composer, 5);
            FiniteAnimationSpec fadeInSpec = AttenuateUtil.specFor($composer, 4);
            FiniteAnimationSpec shrinkSpec = AttenuateUtil.specFor($composer, 1);
            FiniteAnimationSpec fadeOutSpec = AttenuateUtil.specFor($composer, 3);
            // The trailing 0 is the changed-flags argument for this call; the composer is passed
            // just before it.
            ItemComposables.animatedItem(this.content, this.textStyle, leadingColor, this.leading, this.trailing,
                    contentColor, trailingColor, this.arrangement, this.padding, expandSpec, fadeInSpec, shrinkSpec,
                    fadeOutSpec, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
