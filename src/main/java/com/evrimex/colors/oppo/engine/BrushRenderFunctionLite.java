/*
 * Draws a smaller pill-shaped toolbar row that holds only two icon toggle buttons with a thin
 * divider between them, with no brush slider and no brush state. It follows the same steps as
 * BrushRenderFunction: check the change flags, build the clipped, tinted and bordered row node,
 * then remember one HapticToggleAction per button keyed on the haptic view and the consumer. The
 * row is not given a fill width, and its single node is closed at the end.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.functions.Function3;

public final class BrushRenderFunctionLite implements Function3 {
    public final boolean showBottom;
    public final boolean showTop;
    public final UnaryFunction consumer;
    public final HapticFeedback view;

    /**
     * The consumer comes before the haptic view here, which is the reverse of
     * BrushRenderFunction's constructor order.
     */
    public BrushRenderFunctionLite(UnaryFunction unaryFunction, HapticFeedback hapticView, boolean showTop, boolean showBottom) {
        this.view = hapticView;
        this.consumer = unaryFunction;
        this.showTop = showTop;
        this.showBottom = showBottom;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        // As in the full version, 16 masks to 16 and is treated as unchanged, while 17 masks to 17
        // and is treated as needing work.
        boolean dirty = (intValue & 0x11) != 16;
        int changedFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(dirty, changedFlag)) {
            LayoutToken layoutToken = LayoutTokens.DEFAULT;
            Modifier.Companion companion = Modifier.Companion;
            RoundedCornerShape roundedShape = RoundedCornerShapeKt.getCircleShape();
            // The clip is applied directly to the empty modifier, with no fillMaxWidth, so the row
            // only takes the width of its children.
            Modifier modifier = ClipKt.clip(companion, roundedShape);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            long backgroundColor = ColorUtils.withAlpha(0.85F,
                    ((ThemeState) composerImpl.consume(themeLocal)).colors.surface);
            Shape rectangleShape = ShapeConstants.RECTANGLE;
            // The layer order gives a background cut to the circle, a 0.5 border in onSurface at
            // 0.3 alpha, then padding of 8 and 4 inside it.
            Modifier modifier1 = LayoutPaddings.padding(AnimationSpecFactory.border(FoundationModifiers.background(modifier,
                    backgroundColor, rectangleShape), 0.5F,
                    ColorUtils.withAlpha(0.3F,
                    ((ThemeState) composerImpl.consume(themeLocal)).colors.onSurface), roundedShape), 8.0F, 4.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(HorizontalArrangements.START, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier1);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeConstructor = UiNodeSlots.CONSTRUCTOR;
            // Row node: create it while inserting, otherwise reuse the existing one
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSlots.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composerImpl, UiNodeSlots.SET_LOCAL_MAP, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(composerImpl, UiNodeSlots.SET_KEY_HASH, integer);
            NodeUpdater.apply(composerImpl, UiNodeSlots.KEY_HASH_UPDATE);
            NodeUpdater.set(composerImpl, UiNodeSlots.SET_MODIFIER, modifier2);
            Modifier modifier3 = LayoutSizes.size(companion, 36.0F);
            HapticFeedback view = this.view;
            boolean viewChanged = composerImpl.changed(view);
            UnaryFunction consumer = this.consumer;
            // Both checks must run every time because each one consumes a slot; a || would skip
            // the second when the first is true.
            boolean invalid = viewChanged | composerImpl.changedInstance(consumer);
            Object topCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered callbacks are rebuilt when the view or consumer changes
            l1: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (topCallback != empty) {
                        break l1;
                    }
                }
                // Tags 2 here and 3 for the bottom button are distinct from each other and from
                // the full version's tags.
                topCallback = new HapticToggleAction(view, consumer, (byte) 2);
                composerImpl.updateRememberedValue(topCallback);
            }
            Supplier2 onTopClick = (Supplier2) topCallback;
            boolean showTop = this.showTop;
            ToggleButtons.toggleButton(onTopClick, modifier3, showTop, null, null, null,
                    ComposableLambdas.composableLambda(-433801210, new ToggleIconContent((byte) 6, showTop), composerImpl), composerImpl, 1572912,
                    56);
            // The 1-wide, 16-tall divider sits between the two buttons here, rather than after
            // both as in the full version.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(LayoutSizes.height(LayoutSizes.width(companion,
                    1.0F), 16.0F),
                    ColorUtils.withAlpha(0.5F,
                    ((ThemeState) composerImpl.consume(themeLocal)).colors.onSurface), rectangleShape), composerImpl, 0);
            Modifier modifier4 = LayoutSizes.size(companion, 36.0F);
            // The keys are checked again for the bottom callback's slot so the slot order stays
            // the same on every run.
            boolean bottomInvalid = composerImpl.changed(view) | composerImpl.changedInstance(consumer);
            Object bottomCallback = composerImpl.rememberedValue();
            l2: {
                if (!bottomInvalid) {
                    Composer.Companion.getClass();
                    if (bottomCallback != empty) {
                        break l2;
                    }
                }
                bottomCallback = new HapticToggleAction(view, consumer, (byte) 3);
                composerImpl.updateRememberedValue(bottomCallback);
            }
            Supplier2 onBottomClick = (Supplier2) bottomCallback;
            boolean showBottom = this.showBottom;
            ToggleButtons.toggleButton(onBottomClick, modifier4, showBottom, null, null, null,
                    ComposableLambdas.composableLambda(-308971857, new ToggleIconContent((byte) 7, showBottom), composerImpl), composerImpl, 1572912, 56);
            // Only the row node was started, so one close balances it.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer skips past this group and keeps the previous
            // buttons.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
