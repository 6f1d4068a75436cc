/*
 * Composes one cell of a lazy list of style presets. It looks up the preset and its preview bitmap
 * by index, then emits a 68-unit box that is rounded, clipped and clickable. A selected cell shows
 * the selected frame; any other cell shows the bitmap or a placeholder, with a label strip over a
 * gradient at the bottom. The graphics-layer block, the click handler and the frame action are
 * kept in the composer's remembered slots and rebuilt only when their inputs change, so
 * recompositions with equal inputs reuse the same instances. Each node is emitted in the
 * composer's order: start, create or reuse, set properties, end.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;

import java.util.List;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public final class ImageItemContent implements Function4 {

    public final List items;
    public final int selectedIndex;
    public final ReadOnlyStitchList mediaList;
    public final ConfigHolder2 callbacks;
    public final HapticFeedback haptic;
    public final Supplier2 onClick;
    public final UnaryFunction onSelect;
    /**
     * Width and height only feed the selected frame; unselected cells take their size from the
     * fixed 68 size modifier.
     */
    public final float width;
    public final float height;

    public ImageItemContent(List items, int selectedIndex, ReadOnlyStitchList mediaList, ConfigHolder2 callbacks, HapticFeedback haptic, Supplier2 onClick, UnaryFunction onSelect, float width, float height) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.mediaList = mediaList;
        this.callbacks = callbacks;
        this.haptic = haptic;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Fill in the change bits for the item scope and the index when the caller left them unknown
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // The mask tests bits 0, 1, 4 and 7, and the value 146 means the inputs are marked
        // unchanged with the force bit clear, so the composer may skip the body. If the index was
        // marked changed (32 instead of 16), the masked value loses bit 16 and cannot equal 146,
        // so the body runs.
        boolean notSkippable = (changed & 147) != 146;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(notSkippable, forceFlag)) {
            StringKey diagnosticsKey = Diagnostics.DEFAULT_KEY;
            // The index must be a valid position in items. The preset supplies both the frame
            // style and the label resource.
            StylePreset styleOption = (StylePreset) this.items.get(index);
            composerImpl.startReplaceGroup(1022836293);
            // Selection is fixed per lambda instance because selectedIndex is a final field, so a
            // new selection needs a new instance.
            boolean selected = index == this.selectedIndex;
            // A null result sends an unselected cell to the placeholder box instead of the image.
            Bitmap bitmap = (Bitmap) ImageRaster.getOrNull(index, this.mediaList);
            Modifier modifier = Modifier.Companion;
            Modifier sizeModifier = LayoutSizes.size(modifier, 68.0f);
            ConfigHolder2 configHolder = this.callbacks;
            boolean callbacksChanged = composerImpl.changed(configHolder);
            int indexBits = changed & 112;
            // Index trace: bits 16 (same) give 16 ^ 48 = 32, which is not above 32, and (changed &
            // 48) is 16, so only a change in callbacks rebuilds the block. Bits 32 (changed) make
            // (changed & 48) == 32 and force a rebuild.
            boolean layerInvalid = callbacksChanged | ((indexBits ^ 48) > 32 && composerImpl.changed(index) || (changed & 48) == 32);
            Object layerBlock = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition rememberedValue returns the empty sentinel, so the block is
            // created at least once.
            if (layerInvalid || layerBlock == empty) {
                layerBlock = new StitchOffsetFunction(configHolder, index, (byte) 4);
                composerImpl.updateRememberedValue(layerBlock);
            }
            // Because the block is remembered, the graphics-layer lambda keeps the same identity
            // across recompositions with equal inputs.
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(sizeModifier, (UnaryFunction) layerBlock);
            ColorStop.Companion.getClass();
            // The background and the clip use the same 14-unit rounded shape, so the fill and the
            // content share one outline.
            Modifier clippedModifier = ModifierChain.clip(FoundationModifiers.background(layerModifier, -72057594037927936L, RoundedShapes.rounded(14.0f)), RoundedShapes.rounded(14.0f));
            HapticFeedback hapticView = this.haptic;
            // The click handler captures haptics, selection, both callbacks and the index, and a
            // change in any of them rebuilds it.
            boolean clickInputsChanged = composerImpl.changedInstance(hapticView) | composerImpl.changed(selected);
            Supplier2 clickAction = this.onClick;
            boolean handlersChanged = clickInputsChanged | composerImpl.changed(clickAction) | composerImpl.changed(this.onSelect);
            // The click handler's remembered slot gets its own index check, and the changed calls
            // must come in the same order on every composition because each one reads the next
            // slot.
            boolean indexChanged = ((indexBits ^ 48) > 32 && composerImpl.changed(index)) || (changed & 48) == 32;
            Object clickHandler = composerImpl.rememberedValue();
            if (handlersChanged || indexChanged || clickHandler == empty) {
                clickHandler = new ConditionalInvoker2(this.haptic, selected, this.onClick, this.onSelect, index);
                composerImpl.updateRememberedValue(clickHandler);
            }
            // The handler is applied after clipping, so the clickable area is the clipped rounded
            // box.
            Modifier clickableModifier = FoundationModifiers.clickable(clippedModifier, null, null, false, null, (Supplier2) clickHandler, 28);
            Alignment.Companion.getClass();
            BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            // The key hash, the locals and the materialized modifier are read before the node
            // starts, because they describe the node about to be created or reused.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // In insert mode a fresh layout node is built with the ComposeUiNode constructor;
            // otherwise the existing node at this position is reused. The nested boxes below share
            // the same factory.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters run in a fixed order on every composition: measure policy, composition
            // locals, key hash, then modifier.
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            // Fetched once and reused for the nested image and label boxes through
            // FrameUtils.updateKeyHash.
            Function1 keyHashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.runUpdate(composerImpl, keyHashUpdate);
            ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            if (selected) {
                // The selected and unselected branches use distinct group keys, which keeps their
                // slot contents apart when a cell switches state.
                composerImpl.startReplaceGroup(-1617689866);
                boolean frameInputsChanged = composerImpl.changedInstance(hapticView) | composerImpl.changed(clickAction);
                Object frameAction = composerImpl.rememberedValue();
                if (frameInputsChanged || frameAction == empty) {
                    // Rebuilt only when the haptic instance or the click callback changes; the
                    // frame receives it as its action.
                    frameAction = new ActionRunner2(hapticView, clickAction, (byte) 16);
                    composerImpl.updateRememberedValue(frameAction);
                }
                FrameComposer.selectedFrame(this.width, this.height, (Supplier2) frameAction, null, styleOption.style, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1617178583);
                // fillMaxSize with fraction 1.0 makes the inner box take the whole 68-unit cell.
                Modifier fillModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                IntrinsicMeasurePolicy imagePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int imageKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap imageLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier imageBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), imagePolicy);
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), imageLocals);
                FrameUtils.updateKeyHash(imageKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashUpdate);
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), imageBoxModifier);
                if (bitmap != null) {
                    // Converts the Android bitmap into an ImageBitmap that the image call can
                    // draw.
                    AndroidImageBitmap imageBitmap = BitmapLoader.toImageBitmap(composerImpl, 80679219, bitmap);
                    // The preset's label resource serves as the image content description, the
                    // same text that is drawn in the label strip.
                    String description = StringResources_androidKt.stringResource(styleOption.labelRes, composerImpl, 0);
                    // An aspect ratio of 1.0 keeps the image square inside the filled box.
                    Modifier imageModifier = LayoutPaddings.aspectRatio(1.0f, modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), false);
                    ImagePipeline.Companion.getClass();
                    FoundationModifiers.image(imageBitmap, description, imageModifier, null, ImageStyles.CONTENT_SCALE, null, composerImpl, 24960, 232);
                    composerImpl.endReplaceGroup();
                } else {
                    // No preview bitmap yet: draw a placeholder background
                    composerImpl.startReplaceGroup(81144374);
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), -61037008604102656L, ShapeHolder.DEFAULT_SHAPE), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                // The label strip spans the full width, is 24 units tall and is pinned to the
                // bottom center of the image box, so it overlays the lower part of the picture.
                Modifier labelAreaModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 24.0f);
                BiasAlignment labelAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
                Modifier alignedModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(labelAreaModifier, labelAlignment);
                GammaPoint gradientFactory = GammaUtils.Companion;
                ColorStop[] colorStops = new ColorStop[2];
                long transparent = 0;
                // The two stops run from the zero color to the cell's background color at 0.82
                // alpha, so the strip fades in behind the text.
                colorStops[0] = new ColorStop(transparent);
                colorStops[1] = new ColorStop(ColorStop.withAlpha(0.82f, -72057594037927936L));
                Modifier gradientModifier = FoundationModifiers.background(alignedModifier, GammaPoint.gradient(gradientFactory, ColorStopUtils.listOf(colorStops), 0.0f, 0.0f, 14), null, 6);
                IntrinsicMeasurePolicy labelPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int labelKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap labelLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier labelBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, gradientModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), labelPolicy);
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), labelLocals);
                FrameUtils.updateKeyHash(labelKeyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, keyHashUpdate);
                ComposeUtils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), labelBoxModifier);
                String label = StringResources_androidKt.stringResource(styleOption.labelRes, composerImpl, 0);
                // The label text is drawn at 0.95 alpha and 10 sp.
                long labelColor = ColorStop.withAlpha(0.95f, -4294967296L);
                long zero = transparent;
                long fontSize = Codec.fromSp(10);
                ColorScheme.Companion.getClass();
                ButtonDefaults.text(label, null, labelColor, fontSize, null, ColorScheme.LABEL_WEIGHT, null, zero, null, FieldFormatter.of(TextAlignment.Companion, 3), zero, 0, false, 1, 0, null, composerImpl, 1597824, 24576, 244650);
                FrameUtils.endNodes(composerImpl, true, true, false);
            }
            // Closes the outer clickable box opened before the branch; both branches end here.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
        } else {
            // Skipping jumps past this item's group, which keeps the slot table aligned with the
            // previous composition.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
