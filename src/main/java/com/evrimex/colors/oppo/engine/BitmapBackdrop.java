/*
 * Shows a bitmap preview at the largest size that keeps its aspect ratio inside a
 * constraints-aware box, with overlays on top. invoke first works out the target size from the
 * scope's maximum constraints. It then emits one box node with a graphics-layer modifier driven by
 * three float properties. That box holds the bitmap image (left out while frameState is true) and,
 * above it, a view built by AndroidViewFactory from the LUT engine, bitmap, frameState and
 * gridState. When showBorder is set, a full-size box with a translucent background and an arc
 * indicator is stacked on top, and a fading label anchored bottom-start follows showLabel.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;
import androidx.compose.ui.unit.Density;

import renrevik.ui.image.colors.lut.domain.engine.ILutEngine;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.node.ComposeUiNode;

public final class BitmapBackdrop implements Function3 {
    public final Bitmap bitmap;
    public final boolean showBorder;
    public final boolean showLabel;
    /**
     * Together with the next two, passed as property objects, not current values, to the
     * remembered ViewBinderAction that feeds graphicsLayer.
     */
    public final FloatProperty2 engineParam;
    public final FloatProperty2 estimatorParam;
    public final FloatProperty2 factorParam;
    public final ILutEngine lutEngine;
    /**
     * Read as a Boolean: while it is true the bitmap image is left out, and the same holder is
     * also handed to the view factory.
     */
    public final ValueSetter frameState;
    /**
     * Not read here; it is only passed on to AndroidViewFactory.
     */
    public final ValueSetter gridState;
    public final boolean showHolder;
    /**
     * Passed with showHolder to ToolIconContent, which becomes the label's content.
     */
    public final UnaryFunction indexFunction;

    public BitmapBackdrop(Bitmap bitmap, boolean showBorder, boolean showLabel, FloatProperty2 engineParam, FloatProperty2 estimatorParam, FloatProperty2 factorParam, ILutEngine lutEngine, ValueSetter frameState, ValueSetter gridState, boolean showHolder, UnaryFunction indexFunction) {
        this.bitmap = bitmap;
        this.showBorder = showBorder;
        this.showLabel = showLabel;
        this.engineParam = engineParam;
        this.estimatorParam = estimatorParam;
        this.factorParam = factorParam;
        this.lutEngine = lutEngine;
        this.frameState = frameState;
        this.gridState = gridState;
        this.showHolder = showHolder;
        this.indexFunction = indexFunction;
    }


    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        constraintsScope.getClass();
        // Bits 1 and 2 of the mask describe the scope; when both are 0 the caller gave no answer,
        // so the scope is compared here and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(constraintsScope) ? 4 : 2;
        }
        int i = intValue;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body can be skipped only when the bits masked by 19 equal exactly 18, meaning bit 16
        // and the unchanged bit are set and bit 1 is clear; skipToGroupEnd then keeps the previous
        // output.
        if (!composerImpl.shouldExecute((i & 19) != 18, i & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            androidx.compose.foundation.layout.BoxWithConstraintsScope scopeImpl = (androidx.compose.foundation.layout.BoxWithConstraintsScope) constraintsScope;
            long constraints = LayoutPaddings.constraints(scopeImpl);
            float maxWidth = ConstraintsMath.maxWidth(constraints);
            // Both maxima are clamped to at least 1 px so that maxWidth / maxHeight and the size
            // math below never divide by zero or give a zero-sized box.
            if (maxWidth < 1.0f) {
                maxWidth = 1.0f;
            }
            float maxHeight = ConstraintsMath.maxHeight(constraints);
            if (maxHeight < 1.0f) {
                maxHeight = 1.0f;
            }
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            Bitmap bitmap = this.bitmap;
            // Fit the bitmap's aspect ratio inside the available space
            AnyPair size;
            // Only a live bitmap with positive dimensions yields a usable aspect ratio; anything
            // else falls back to the two dp values taken from the scope.
            if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
                // A bitmap relatively wider than the box fills the width, otherwise the height.
                // Example: 4000x3000 px (ratio 1.333) in 1080x1920 px (ratio 0.5625) takes the
                // first branch, giving 1080 x 810 px, which density then turns into dp.
                if (aspectRatio > maxWidth / maxHeight) {
                    size = new AnyPair(DpBox.box(density.toDp_u2uoSUM_2(maxWidth)), DpBox.box(density.toDp_u2uoSUM_2(maxWidth / aspectRatio)));
                } else {
                    size = new AnyPair(DpBox.box(density.toDp_u2uoSUM_2(aspectRatio * maxHeight)), DpBox.box(density.toDp_u2uoSUM_2(maxHeight)));
                }
            } else {
                size = new AnyPair(DpBox.box(scopeImpl.anamorphicBinder()), DpBox.box(scopeImpl.anamorphicArray()));
            }
            float width = ((Dp) size.first).getValue();
            float height = ((Dp) size.second).getValue();
            Modifier companion = Modifier.Companion;
            Modifier sizedModifier = LayoutSizes.size(companion, width, height);
            // Built only on first composition, when the slot still holds the empty marker, and
            // reused on every recomposition after that.
            Object obj4 = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (obj4 == empty) {
                obj4 = new ViewBinderAction(this.engineParam, this.estimatorParam, this.factorParam, (byte) 0);
                composerImpl.updateRememberedValue(obj4);
            }
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (UnaryFunction) obj4);
            Alignment.Companion.getClass();
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
            // Center alignment without propagating min constraints; the border box below uses the
            // same policy.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, layerModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeConstructor = UiNodeOps.constructor;
            // Node emission keeps a fixed order: start, then create when inserting or reuse
            // otherwise, then set the measure policy, locals, key hash and modifier, then emit
            // children, then endNode. The children emitted before endNode become this box's
            // content.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeUtils.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocals = UiNodeOps.setLocals;
            ComposeUtils.set(composerImpl, setLocals, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = UiNodeOps.setKeyHash;
            ComposeUtils.set(composerImpl, setKeyHash, keyHash);
            Function1 applyKeyHash = UiNodeOps.applyKeyHash;
            ComposeUtils.runAction(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeOps.setModifier;
            ComposeUtils.set(composerImpl, setModifier, materializedModifier);
            ValueHolder4 stateExtension = this.frameState;
            // The image is skipped for a missing or recycled bitmap, or while frameState is true;
            // the empty replace group with its own key keeps this branch apart from the image
            // branch in the slot table.
            if (bitmap == null || bitmap.isRecycled() || ((Boolean) stateExtension.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(1184213562);
                composerImpl.endReplaceGroup();
            } else {
                // The image bitmap is remembered against the bitmap and drawn with Fit scaling, so
                // it stays inside the full-size area without cropping.
                AndroidImageBitmap androidImageBitmap = BitmapPainterHelper.rememberImageBitmap(composerImpl, 1183971917, bitmap);
                ContentScale.Companion.getClass();
                ContentScale$Companion$Fit$1 fit = ContentScales.fit;
                FoundationModifiers.image(androidImageBitmap, null, companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, fit, null, composerImpl, 25008, 232);
                composerImpl.endReplaceGroup();
            }
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier modifierThen = companion.then(fillElement);
            ILutEngine iLutEngine = this.lutEngine;
            boolean lutEngineChanged = composerImpl.changedInstance(iLutEngine);
            boolean bitmapChanged = composerImpl.changedInstance(bitmap);
            Object obj5 = composerImpl.rememberedValue();
            // The factory is rebuilt on first composition or when the LUT engine or bitmap
            // instance differs from the last one; changes to frameState or gridState alone do not
            // rebuild it.
            if (lutEngineChanged || bitmapChanged || obj5 == empty) {
                AndroidViewFactory viewFactory = new AndroidViewFactory(iLutEngine, bitmap, stateExtension, this.gridState, (byte) 15);
                composerImpl.updateRememberedValue(viewFactory);
                obj5 = viewFactory;
            }
            UnaryFunction factory = (UnaryFunction) obj5;
            // The update object takes no inputs, so it is created once.
            Object obj6 = composerImpl.rememberedValue();
            if (obj6 == empty) {
                obj6 = new AndroidViewUpdate((byte) 12);
                composerImpl.updateRememberedValue(obj6);
            }
            // Emitted after the image, so inside the box it is drawn above it.
            androidx.compose.ui.viewinterop.anamorphic.anamorphic(factory, modifierThen, (UnaryFunction) obj6, composerImpl, 432, 0);
            // Closes the main box; what follows is a sibling in the surrounding scope.
            composerImpl.endNode();
            // Toggling showBorder swaps between two replace groups with different keys; the border
            // branch repeats the node emission sequence with its own modifier.
            if (this.showBorder) {
                composerImpl.startReplaceGroup(432397685);
                Modifier modifierThen2 = companion.then(fillElement);
                MaterialTheme themeKey = MaterialTheme.INSTANCE;
                // The fill is the theme background color at 0.6 alpha in ShapeHolder.shape, and it
                // covers the whole box.
                Modifier backgroundModifier = FoundationModifiers.background(modifierThen2, ColorMath.withAlpha(0.6f, ColorSchemeRoles.background(themeKey.getColorScheme(composerImpl, 6))), ShapeHolder.shape);
                IntrinsicMeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, setMeasurePolicy, measurePolicy2);
                ComposeUtils.set(composerImpl, setLocals, localMap2);
                InlineHelpers.setCompositeKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                ComposeUtils.set(composerImpl, setModifier, materializedModifier2);
                long indicatorColor = ColorSchemeRoles.primary(themeKey.getColorScheme(composerImpl, 6));
                // The arc indicator uses the theme primary color, inset by padding of 16.
                ArcDrawer.draw(LayoutPaddings.padding(companion, 16), indicatorColor, 0.0f, 0, 0.0f, composerImpl, 6, 60);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(432827252);
                composerImpl.endReplaceGroup();
            }
            // The label fades in and out with the same arguments SwitchMapper kind 13 uses.
            DelegatingWrapper enterTransition = EnterExitTransitions.fadeIn(null, 0.0f, 3);
            DelegatingHolder2 exitTransition = EnterExitTransitions.fadeOut(null, 0.0f, 3);
            // The label is aligned to the bottom-start of the scope and padded by 16 on two of its
            // sides.
            Modifier paddedModifier = LayoutPaddings.padding(scopeImpl.align(companion, (BiasAlignment) Alignment.Companion.getBottomStart()), 16, 0.0f, 0.0f, 16, 6);
            ToolIconContent toolIconContent = new ToolIconContent(this.showHolder, this.indexFunction, (byte) 0);
            // The content lambda is remembered under a fixed key and reads showHolder and
            // indexFunction.
            ComposableBody content = ComposableLambdaKt.rememberComposableLambda(208071286, true, toolIconContent, composerImpl, 54);
            // Visibility follows showLabel, so the label animates in and out instead of switching
            // at once.
            AnimatedVisibilityKt.AnimatedVisibility(this.showLabel, paddedModifier, enterTransition, exitTransition, null, content, composerImpl, 200064, 16);
        }
        return UnitValue.INSTANCE;
    }
}
