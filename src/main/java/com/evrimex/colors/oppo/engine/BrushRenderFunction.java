/*
 * Draws a pill-shaped toolbar row as a composable lambda that takes a content scope, a composer
 * and change flags. The row holds two icon toggle buttons, a thin divider, a small gap, and a
 * weighted box with one brush slider chosen by the style's ordinal. Button clicks go through
 * remembered HapticToggleAction objects built from the haptic view and the consumer. Slider drags
 * and releases go through remembered BrushValueSetter and BrushValueCommit objects built from the
 * consumer, and the slider's value is read from the brush state on each run. Nodes and remembered
 * slots are opened in a fixed order and both nodes are closed at the end, so the composer's slot
 * table lines up across recompositions.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

import renrevik.ui.image.editor.core.model.BrushModeState;
import renrevik.ui.image.editor.ui.BrushSliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;

public final class BrushRenderFunction implements Function3 {
    public final BrushModeState brushState;
    public final boolean showBottom;
    public final boolean showTop;
    /**
     * Only its ordinal is used: 1 shows the thickness slider, 2 shows the feather slider, and any
     * other value shows nothing inside the weighted box.
     */
    public final BrushStyle style;
    /**
     * Every remembered callback wraps this instance, so passing a different instance causes all of
     * them to be rebuilt on the next run.
     */
    public final UnaryFunction consumer;
    /**
     * Only the two toggle callbacks capture this; a change to it rebuilds those callbacks but not
     * the slider ones.
     */
    public final HapticFeedback view;

    public BrushRenderFunction(HapticFeedback hapticView, UnaryFunction unaryFunction, boolean showTop, boolean showBottom, BrushStyle brushStyle, BrushModeState brushModeState) {
        this.view = hapticView;
        this.consumer = unaryFunction;
        this.showTop = showTop;
        this.showBottom = showBottom;
        this.style = brushStyle;
        this.brushState = brushModeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        // Work is needed when bit 0 is set or bit 4 is clear. For example, 16 masks to 16 and
        // gives false, while 17 masks to 17 and gives true.
        boolean dirty = (intValue & 0x11) != 16;
        int changedFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the composer declines to execute, the else branch skips the whole group and the
        // existing UI is kept.
        if (composerImpl.shouldExecute(dirty, changedFlag)) {
            LayoutToken layoutToken = LayoutTokens.DEFAULT;
            Modifier modifier = Modifier.Companion;
            Modifier modifier1 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            RoundedCornerShape roundedShape = RoundedCornerShapeKt.getCircleShape();
            Modifier modifier2 = ClipKt.clip(modifier1, roundedShape);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // The row background is the theme surface color at 0.85 alpha, read from the
            // composition local so a theme change recomposes this lambda.
            long backgroundColor = ColorUtils.withAlpha(0.85F,
                    ((ThemeState) composerImpl.consume(themeLocal)).colors.surface);
            Shape rectangleShape = ShapeConstants.RECTANGLE;
            // Order matters. The clip comes first so the background is cut to the circle shape,
            // then a 0.5 border in onSurface at 0.3 alpha, then padding of 8 and 4 so the children
            // sit inside the border.
            Modifier modifier3 = LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(modifier2,
                    backgroundColor, rectangleShape), 0.5F,
                    ColorUtils.withAlpha(0.3F,
                    ((ThemeState) composerImpl.consume(themeLocal)).colors.onSurface), roundedShape), 8.0F, 4.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The children start at the left edge and are centered vertically; later siblings are
            // placed in call order.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(HorizontalArrangements.START, verticalAlignment, composerImpl, 48);
            // The composite key hash is captured before the node starts, so it is the hash of this
            // position and is then written onto the node.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composerImpl, modifier3);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeConstructor = UiNodeSlots.CONSTRUCTOR;
            // Row node: create it while inserting, otherwise reuse the existing one
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // These four setter references are reused for the inner box node, so both nodes
            // receive the measure policy, locals, key hash and modifier in the same order.
            Function2 setMeasurePolicy = UiNodeSlots.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, policy);
            Function2 setLocalMap = UiNodeSlots.SET_LOCAL_MAP;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = UiNodeSlots.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, integer);
            Function1 keyHashUpdate = UiNodeSlots.KEY_HASH_UPDATE;
            NodeUpdater.apply(composerImpl, keyHashUpdate);
            Function2 setModifier = UiNodeSlots.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, modifier4);
            Modifier modifier5 = LayoutSizes.size(modifier, 36.0F);
            HapticFeedback view = this.view;
            boolean viewChanged = composerImpl.changed(view);
            UnaryFunction consumer = this.consumer;
            // Non-short-circuit | makes both change checks run every time. Each check consumes a
            // slot, so skipping one would shift every later slot read.
            boolean invalid = viewChanged | composerImpl.changedInstance(consumer);
            Object topCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered callbacks are rebuilt when the view or consumer changes
            l1: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    // The old callback is kept only when neither key changed and the slot already
                    // holds a value; a fresh slot reads as the empty marker and forces creation.
                    if (topCallback != empty) {
                        break l1;
                    }
                }
                // The byte tag 1 here and 4 for the bottom button make the two actions differ even
                // though they wrap the same view and consumer.
                topCallback = new HapticToggleAction(view, consumer, (byte) 1);
                composerImpl.updateRememberedValue(topCallback);
            }
            Supplier2 onTopClick = (Supplier2) topCallback;
            boolean showTop = this.showTop;
            // showTop goes both to the button and into its icon content, so the icon is built from
            // the same flag.
            ToggleButtons.toggleButton(onTopClick, modifier5, showTop, null, null, null,
                    ComposableLambdas.composableLambda(1327613661, new ToggleIconContent((byte) 8, showTop), composerImpl), composerImpl, 1572912,
                    56);
            Modifier modifier6 = LayoutSizes.size(modifier, 36.0F);
            // The keys are checked again for the second slot. This re-read is what keeps the slot
            // sequence stable, even though the values just compared are the same.
            boolean bottomInvalid = composerImpl.changed(view) | composerImpl.changedInstance(consumer);
            Object bottomCallback = composerImpl.rememberedValue();
            l2: {
                if (!bottomInvalid) {
                    Composer.Companion.getClass();
                    if (bottomCallback != empty) {
                        break l2;
                    }
                }
                bottomCallback = new HapticToggleAction(view, consumer, (byte) 4);
                composerImpl.updateRememberedValue(bottomCallback);
            }
            Supplier2 onBottomClick = (Supplier2) bottomCallback;
            boolean showBottom = this.showBottom;
            ToggleButtons.toggleButton(onBottomClick, modifier6, showBottom, null, null, null,
                    ComposableLambdas.composableLambda(970202054, new ToggleIconContent((byte) 9, showBottom), composerImpl), composerImpl, 1572912, 56);
            // This is a 1-wide, 16-tall divider in onSurface at 0.5 alpha, placed between the
            // toggle buttons and the slider area.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(LayoutSizes.height(LayoutSizes.width(modifier,
                    1.0F), 16.0F),
                    ColorUtils.withAlpha(0.5F,
                    ((ThemeState) composerImpl.consume(themeLocal)).colors.onSurface), rectangleShape), composerImpl, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(modifier,
                    4.0F), composerImpl, 0);
            // A weight of 1 with fill lets this box take all row width left after the fixed
            // 36-size buttons, the divider and the 4-wide spacer.
            Modifier modifier7 = modifier.then(new LayoutWeightElement(1.0F, true));
            // The box aligns its child top-start and does not pass its minimum constraints down.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier8 = ComposedModifierKt.materializeModifier(composerImpl, modifier7);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, localMap1);
            // This does the same key-hash write as the separate set and apply calls used for the
            // row, here through one helper.
            KeyHashUpdater.setCompositeKeyHash(hashCode1, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            NodeUpdater.set(composerImpl, setModifier, modifier8);
            // Each branch runs in its own replace group with a distinct key. This way a style
            // change discards the other branch's remembered slots instead of misreading them.
            int ordinal = style.ordinal();
            BrushModeState brushState = this.brushState;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Even with no slider, an empty group is opened and closed so the group
                    // structure still exists for this style.
                    composerImpl.startReplaceGroup(-166283742);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-167185160);
                    Modifier modifier9 = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                            1.0F), 32.0F);
                    float brushFeather = brushState.getBrushFeather();
                    // Feather values are offered in 0 to 30, and the current value comes straight
                    // from the brush state.
                    ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 30.0F);
                    boolean consumerChanged = composerImpl.changedInstance(consumer);
                    Object onValueChange = composerImpl.rememberedValue();
                    l3: {
                        if (!consumerChanged) {
                            Composer.Companion.getClass();
                            if (onValueChange != empty) {
                                break l3;
                            }
                        }
                        onValueChange = new BrushValueSetter(consumer, (byte) 19);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    UnaryFunction valueSetter = (UnaryFunction) onValueChange;
                    // A separate change check is made for the commit slot for the same slot-order
                    // reason as above.
                    boolean consumerChanged1 = composerImpl.changedInstance(consumer);
                    Object onValueChangeFinished = composerImpl.rememberedValue();
                    l4: {
                        if (!consumerChanged1) {
                            Composer.Companion.getClass();
                            if (onValueChangeFinished != empty) {
                                break l4;
                            }
                        }
                        onValueChangeFinished = new BrushValueCommit(consumer, (byte) 16);
                        composerImpl.updateRememberedValue(onValueChangeFinished);
                    }
                    Supplier2 valueCommit = (Supplier2) onValueChangeFinished;
                    // This lambda has no key, so it is created once when the group is first
                    // composed and then reused until the group is discarded.
                    Object valueLambda = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (valueLambda == empty) {
                        valueLambda = new SliderValueLambda((byte) 9);
                        composerImpl.updateRememberedValue(valueLambda);
                    }
                    BrushSliderKt.BrushSlider(brushFeather, valueSetter, modifier9, range, valueCommit,
                            (UnaryFunction) valueLambda, false, composerImpl, 1769856, 0);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-168168077);
                Modifier modifier9 = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                        1.0F), 32.0F);
                float brushThickness = brushState.getBrushThickness();
                // Thickness values are offered in 5 to 100, unlike feather's 0 to 30, while the
                // callbacks follow the same remember pattern.
                ClosedFloatingPointRange range = RangesKt.rangeTo(5.0F, 100.0F);
                boolean consumerChanged = composerImpl.changedInstance(consumer);
                Object onValueChange = composerImpl.rememberedValue();
                l5: {
                    if (!consumerChanged) {
                        Composer.Companion.getClass();
                        if (onValueChange != empty) {
                            break l5;
                        }
                    }
                    onValueChange = new BrushValueSetter(consumer, (byte) 18);
                    composerImpl.updateRememberedValue(onValueChange);
                }
                UnaryFunction valueSetter = (UnaryFunction) onValueChange;
                boolean consumerChanged1 = composerImpl.changedInstance(consumer);
                Object onValueChangeFinished = composerImpl.rememberedValue();
                l6: {
                    if (!consumerChanged1) {
                        Composer.Companion.getClass();
                        if (onValueChangeFinished != empty) {
                            break l6;
                        }
                    }
                    onValueChangeFinished = new BrushValueCommit(consumer, (byte) 15);
                    composerImpl.updateRememberedValue(onValueChangeFinished);
                }
                Supplier2 valueCommit = (Supplier2) onValueChangeFinished;
                Object valueLambda = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (valueLambda == empty) {
                    valueLambda = new SliderValueLambda((byte) 8);
                    composerImpl.updateRememberedValue(valueLambda);
                }
                BrushSliderKt.BrushSlider(brushThickness, valueSetter, modifier9, range, valueCommit,
                        (UnaryFunction) valueLambda, false, composerImpl, 1769856, 0);
                composerImpl.endReplaceGroup();
            }
            // The first call closes the weighted box node and the second closes the outer row; the
            // order must mirror the two node starts.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The lambda returns the unit instance on both the composed and the skipped path.
        return UnitValue.INSTANCE;
    }
}
