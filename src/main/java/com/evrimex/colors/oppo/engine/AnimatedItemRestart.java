package com.evrimex.colors.oppo.engine;

/**
 * Restart callback that calls ItemComposables.animatedItem again with the colors, slots and motion
 * specs already resolved by the first call.
 */
public final class AnimatedItemRestart implements BinaryLambda {
    public final RenderState content;
    public final TextStyleSpec textStyle;
    public final long leadingColor;
    public final BinaryLambda leading;
    public final BinaryLambda trailing;
    public final long contentColor;
    public final long trailingColor;
    public final ArrangementSpec arrangement;
    public final ValueSource padding;
    public final MotionSpec expandSpec;
    public final MotionSpec fadeInSpec;
    public final MotionSpec shrinkSpec;
    public final MotionSpec fadeOutSpec;

    public AnimatedItemRestart(RenderState content, TextStyleSpec textStyle, long leadingColor,
            BinaryLambda leading, BinaryLambda trailing, long contentColor, long trailingColor,
            ArrangementSpec arrangement, ValueSource padding, MotionSpec expandSpec, MotionSpec fadeInSpec,
            MotionSpec shrinkSpec, MotionSpec fadeOutSpec, int changed) {
        this.content = content;
        this.textStyle = textStyle;
        this.leadingColor = leadingColor;
        this.leading = leading;
        this.trailing = trailing;
        this.contentColor = contentColor;
        this.trailingColor = trailingColor;
        this.arrangement = arrangement;
        this.padding = padding;
        this.expandSpec = expandSpec;
        this.fadeInSpec = fadeInSpec;
        this.shrinkSpec = shrinkSpec;
        this.fadeOutSpec = fadeOutSpec;
    }

    @Override
    public final Object invoke(Object object, Object value) {
        // The value argument is ignored. Colors are not picked again here, so the captured ones
        // are reused as they are.
        UiComposer $composer = (UiComposer) object;
        // The flags are rebuilt from 1 alone: only bit 0 is set before updateFlags, and no other
        // caller bits reach the restarted call.
        int changedFlags = ScalarUtils.updateFlags(1);
        ItemComposables.animatedItem(this.content, this.textStyle, this.leadingColor, this.leading, this.trailing,
                this.contentColor, this.trailingColor, this.arrangement, this.padding, this.expandSpec,
                this.fadeInSpec, this.shrinkSpec, this.fadeOutSpec, $composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
