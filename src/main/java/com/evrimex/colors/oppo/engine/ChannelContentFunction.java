/*
 * Packs five untyped slots, a boolean and an int, so that one BinaryLambda can later render any of
 * seven composable targets. Each constructor fixes kind and places its arguments into the slots.
 * invoke reads kind, casts the slots to that kind's types and forwards them with the composer.
 * Kinds 0 to 5 set bit 0 of the stored flags and pass them through updateChangedFlags, while the
 * default branch forwards the flags as data. Constructor slot order and the casts in invoke must
 * stay in step, or a cast throws ClassCastException when the lambda runs.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.core.basic.widget.custom_slider.CustomSliderComposables;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import renrevik.ui.image.textreplace.domain.model.TextItem;
import renrevik.ui.image.textreplace.ui.TextReplaceComposables;
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Two-argument composable lambda that forwards its captured values to one
 * of several content functions, selected by {@link #kind}.
 */
public final class ChannelContentFunction implements BinaryLambda {

    /**
     * Values 0 to 5 pick a matching case in invoke. Any other value, including 6 set by the first
     * constructor, runs the default branch.
     */
    public final byte kind;

    /**
     * Kinds 0 to 5 pass these flags with bit 0 set, so 6 becomes 7. The default branch passes them
     * as a plain argument instead.
     */
    public final int flags;

    /**
     * The slots are untyped. The type each one holds is fixed by kind and checked only when invoke
     * casts it, so a wrong value throws at render time, not at construction.
     */
    public final Object first;

    /**
     * Passed unchanged to every target, at a position in the argument list that differs per kind.
     */
    public final boolean flag;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Sets kind 6. The slot order here must match the casts in the default branch of invoke.
     */
    public ChannelContentFunction(final int flags, final TextItem baseFontSize, final boolean minHeight, final Supplier2 cftColor, final Function4 vignetteOuter, final Supplier2 halftoneCellSize, final Modifier color, final int $$default) {
        super();
        this.kind = 6;
        this.flags = flags;
        this.first = baseFontSize;
        this.flag = minHeight;
        this.second = cftColor;
        this.third = vignetteOuter;
        this.fourth = halftoneCellSize;
        this.fifth = color;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Fields are copied into locals once, and each case then reads only the slots it needs.
        final byte kind = this.kind;
        final int flags = this.flags;
        // Every branch returns this same unit instance.
        final UnitValue result = UnitValue.INSTANCE;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 5: {

                // Kind 5 passes the fifth slot as the first argument. This matches the constructor
                // that takes the VisualSpec first.
                final VisualSpec decayActive = (VisualSpec) fifth;
                final Supplier2 cftColor = (Supplier2) first;
                final Modifier modifier = (Modifier) second;
                final PackedSixLongKey edgeBoost = (PackedSixLongKey) third;
                final ValueSource paramSpace = (ValueSource) fourth;
                final Composer composer = (Composer) composerArg;
                final byte forceFlag = 1;
                // The flag goes fourth, after the modifier and before the key.
                ActionItemComposables.render(decayActive, cftColor, modifier, this.flag, edgeBoost, paramSpace, composer, RecomposeScopeImplKt.updateChangedFlags(flags | forceFlag));
                return result;
            }
            case 4: {

                // Kind 4 holds a UiMarkupLayer in the second slot and UnaryFunction values in the
                // other four.
                final UnaryFunction post = (UnaryFunction) first;
                final UiMarkupLayer composer2 = (UiMarkupLayer) second;
                final UnaryFunction numColorAtt = (UnaryFunction) third;
                final UnaryFunction noiseAtt = (UnaryFunction) fourth;
                final UnaryFunction hiptAtt = (UnaryFunction) fifth;
                final Composer composer = (Composer) composerArg;
                final byte forceFlag = 1;
                // The flag leads the argument list here, ahead of all five slots.
                MarkupLayerComposer.render(
                        this.flag, post, composer2,
                        numColorAtt, noiseAtt,
                        hiptAtt,
                        composer, RecomposeScopeImplKt.updateChangedFlags(flags | forceFlag));
                return result;
            }
            case 3: {

                final Modifier modifier = (Modifier) first;
                final SliderSpec sliderSpec = (SliderSpec) second;
                final EraseActionHandler eraseHandler = (EraseActionHandler) third;
                // The fifth slot is passed before the fourth. This mirrors the constructor, which
                // takes fifth ahead of fourth.
                final VisualSpec focusAtt = (VisualSpec) fifth;
                final VisualSpec grainAtt = (VisualSpec) fourth;
                final Composer composer = (Composer) composerArg;
                final byte forceFlag = 1;
                // The flag goes third, between the slider spec and the erase handler.
                CustomSliderComposables.render(
                        modifier, sliderSpec, this.flag, eraseHandler,
                        focusAtt, grainAtt,
                        composer, RecomposeScopeImplKt.updateChangedFlags(flags | forceFlag));
                return result;
            }
            case 2: {

                // Kinds 1 and 2 have no dedicated constructor. They are only built through the
                // general constructor, whose caller must pass values that match these casts.
                final String disabledColor = (String) first;
                final RowOptions disabledColorDark = (RowOptions) second;
                final Modifier modifier2 = (Modifier) third;
                final Function3 overrideColors = (Function3) fourth;
                final Supplier2 overrideColorsDark = (Supplier2) fifth;
                final Composer composer = (Composer) composerArg;
                final byte forceFlag = 1;
                // The flag goes second, right after the string.
                LabeledRowComposables.render(
                        disabledColor, this.flag, disabledColorDark, modifier2,
                        overrideColors, overrideColorsDark,
                        composer, RecomposeScopeImplKt.updateChangedFlags(flags | forceFlag));
                return result;
            }
            case 1: {

                final BeatloopsState baseGridColor = (BeatloopsState) first;
                final UnaryFunction subGridAlpha = (UnaryFunction) second;
                final Supplier2 novaEffect = (Supplier2) third;
                final Supplier2 mirrorAlpha = (Supplier2) fourth;
                final Modifier dimming = (Modifier) fifth;
                final Composer composer = (Composer) composerArg;
                final byte forceFlag = 1;
                // The flag goes second, after the BeatloopsState.
                BeatloopsComposables.render(
                        baseGridColor, this.flag, subGridAlpha,
                        novaEffect, mirrorAlpha,
                        dimming,
                        composer, RecomposeScopeImplKt.updateChangedFlags(flags | forceFlag));
                return result;
            }
            case 0: {

                final ItemState itemState = (ItemState) first;
                final ItemController controller = (ItemController) second;
                final ItemContent content = (ItemContent) third;
                final ItemAction action = (ItemAction) fourth;
                final VisualSpec visual = (VisualSpec) fifth;
                final Composer composer = (Composer) composerArg;
                final byte forceFlag = 1;
                // The flag goes fourth, after the three item values.
                androidx.compose.material3.internal.anamorphicBlock.anamorphicArray(
                        itemState, controller, content, this.flag,
                        action, visual,
                        composer, RecomposeScopeImplKt.updateChangedFlags(flags | forceFlag));
                return result;
            }
            default:

                // Reached for kind 6 from the first constructor, and for any kind outside 0 to 5
                // that a caller of the general constructor sets. The casts here match the first
                // constructor's parameter types.
                final TextItem baseFontSize = (TextItem) first;
                final Supplier2 cftHalftoneColor = (Supplier2) second;
                final Function4 vignetteOuter = (Function4) third;
                final Supplier2 grainChroma = (Supplier2) fourth;
                final Modifier pixelate = (Modifier) fifth;
                final Composer composer = (Composer) composerArg;
                final byte forceFlag = 1;
                // Here the stored flags are an ordinary argument, and the changed flags are always
                // derived from 1 alone.
                TextReplaceComposables.render(
                        flags, baseFontSize, this.flag, cftHalftoneColor,
                        vignetteOuter, grainChroma,
                        pixelate,
                        composer, RecomposeScopeImplKt.updateChangedFlags(forceFlag));
                return result;
        }
    }

    /**
     * Sets kind 3. Each parameter is named after the slot it fills, so the first VisualSpec
     * argument is stored in fifth.
     */
    public ChannelContentFunction(final Modifier first, final SliderSpec second, final boolean flag, final EraseActionHandler third, final VisualSpec fifth, final VisualSpec fourth, final int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Sets kind 5. The leading VisualSpec argument is stored in fifth, and the other values fill
     * first to fourth in order.
     */
    public ChannelContentFunction(final VisualSpec fifth, final Supplier2 first, final Modifier second, final boolean flag, final PackedSixLongKey third, final ValueSource fourth, final int flags) {
        this.kind = 5;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Sets kind 0 and fills first to fifth in parameter order, matching the casts of case 0.
     */
    public ChannelContentFunction(final ItemState first, final ItemController second, final ItemContent third, final boolean flag, final ItemAction fourth, final VisualSpec fifth, final int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Takes kind from the caller. Any value outside 0 to 5 runs the default branch, which casts
     * the slots for text replace content.
     */
    public ChannelContentFunction(final Object first, final boolean flag, final Object second, final Object third, final CallbackFunction fourth, final Object fifth, final int flags, final byte kind) {
        // Kind is stored without a range check.
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        // The fourth slot takes a CallbackFunction here. For kind 1 that value must also be a
        // Supplier2, and for kind 2 a Function3, to pass the casts in invoke.
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Sets kind 4. The flag comes first here to match the argument order of
     * MarkupLayerComposer.render.
     */
    public ChannelContentFunction(final boolean flag, final UnaryFunction first, final UiMarkupLayer second, final UnaryFunction third, final UnaryFunction fourth, final UnaryFunction fifth, final int flags) {
        this.kind = 4;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }
}
