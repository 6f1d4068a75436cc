/*
 * Chooses the content and trailing colors from an ItemColors set by the selected flag alone, then
 * composes ItemComposables.itemRow with them, while the leading color comes in already fixed. It
 * reads the composer and changed flags from its two arguments and skips its body when the composer
 * allows.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.TextStyle;

public final class ItemRowColorsContent implements BinaryLambda {
    public final RenderState content;
    public final TextStyle textStyle;
    /**
     * Used as given; unlike the content and trailing colors, it is not switched by selected.
     */
    public final long leadingColor;
    public final BinaryLambda leading;
    public final ItemColors colors;
    public final boolean selected;
    public final ArrangementSpec arrangement;
    public final ValueSource padding;

    public ItemRowColorsContent(RenderState content, TextStyle textStyle, long leadingColor,
            BinaryLambda leading, ItemColors colors, boolean selected, ArrangementSpec arrangement,
            ValueSource padding) {
        this.content = content;
        this.textStyle = textStyle;
        this.leadingColor = leadingColor;
        this.leading = leading;
        this.colors = colors;
        this.selected = selected;
        this.arrangement = arrangement;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object object, Object value) {
        Composer composer = (Composer) object;
        int $changed = (Integer) value;
        // Low two bits equal to 2 mean skip: for example, 2 or 10 skip, while 3 runs.
        boolean shouldRun = ($changed & 3) != 2;
        int forceFlag = $changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(shouldRun, forceFlag)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ItemColors colors = this.colors;
            boolean selected = this.selected;
            // Example: selected true takes selectedContentColor; there is no disabled branch here,
            // unlike the enabled check in AnimatedItemContent.
            long contentColor = selected ? colors.selectedContentColor : colors.contentColor;
            long trailingColor = selected ? colors.selectedTrailingColor : colors.trailingColor;
            // No trailing slot or animation specs are passed; itemRow gets the leading slot, the
            // fixed leading color and the two colors resolved above.
            ItemComposables.itemRow(this.content, this.textStyle, this.leadingColor, this.leading, contentColor,
                    trailingColor, this.arrangement, this.padding, $composer, 24576);
        } else {
            $composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
