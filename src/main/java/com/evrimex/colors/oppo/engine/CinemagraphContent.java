/*
 * Renders one cinemagraph editor panel as a Compose function that tracks argument changes itself.
 * An outer centered box fills the width, paints a background, becomes clickable for binder nodes
 * and gets a graphics layer from WeightModulator, which reads two remembered states that the
 * size-change callback is also built around. Inside it come CinemagraphRaster, a full-size
 * top-start box holding CinemagraphOverlay, and, for binder nodes, PlaybackIndicator. Remembered
 * values must be requested in the same order on every composition because slots are matched by
 * position. The restart scope stores a ContentWorker so the runtime can run render again with the
 * same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public abstract class CinemagraphContent {
    /**
     * Each argument owns a three-bit slot in $changed and dirty, from bit 1 upward: state, node,
     * model, widthSupplier, totalSize, minSize, offset, modifier. When the caller left a slot
     * empty, it is filled with 4 for a changed argument or 2 for an unchanged one.
     */
    public static final void render(final CinemagraphUiState state, final MotionNode node, final CinemagraphViewModel model, final zc0 widthSupplier, final int totalSize, final float minSize, final float offset, final Modifier modifier, Composer $composer, final int $changed) {
        state.getClass();
        widthSupplier.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(9035350);
        int dirty;
        if (($changed & 6) == 0) {
            // Bit 3 of a slot asks for an identity comparison through changedInstance instead of
            // changed.
            dirty = ((($changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(node) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= (($changed & 0x200) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(widthSupplier) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(totalSize) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changed(minSize) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            dirty |= composer.changed(offset) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            dirty |= composer.changed(modifier) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the lowest bit of each of the eight slots. The body is skipped
        // only when every slot has that bit set, as the unchanged value 2 does, and bit 0 is
        // clear; bit 0 is also handed to shouldExecute so that a forced run still goes through.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            yc4 stringKey = refractionProcessor.anamorphic;
            Object rememberedSize = composer.rememberedValue();
            Composer.Companion.getClass();
            oz0 emptyAnchor = refractionNode.anamorphicArray;
            // A slot equal to emptyAnchor holds nothing yet, so a new state is created there.
            // Later compositions get the same object back, which keeps sizeState and offsetState
            // alive between frames.
            rx3 sizeState = (rx3) (rememberedSize == emptyAnchor ? xq4.anamorphicEngine(0, composer) : rememberedSize);
            Object rememberedOffset = composer.rememberedValue();
            rx3 offsetState = (rx3) (rememberedOffset == emptyAnchor ? xq4.anamorphicEngine(0, composer) : rememberedOffset);
            Density density = (Density) composer.consume(resampleFactor.anamorphicBuffer);
            // This is 16 dp in pixels, for example 32 px at density 2, and it reaches
            // WeightModulator as its offset, which is subtracted in the scale formula.
            float handleHalf = density.toPx_0680j_4(16.0F);
            Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == emptyAnchor) {
                sizeCallback = new SizeLambda(sizeState, offsetState, (byte) 10);
                composer.updateRememberedValue(sizeCallback);
            }
            // The size callback is remembered once and built around sizeState and offsetState, the
            // same objects that WeightModulator later reads.
            Modifier rasterModifier = transmittanceNode.anamorphicChannel(FoundationModifiers.background(OnRemeasuredModifierKt.onSizeChanged(boxModifier,
                    (bd0) sizeCallback), ((id3) composer.consume(kd3.anamorphic)).anamorphic.anamorphicFilter,
                    ro5.anamorphic));
            Modifier clickModifier;
            Modifier emptyModifier;
            if (node.isBinder()) {
                // Replace groups with distinct keys in both branches keep the slot table aligned
                // when isBinder flips between compositions.
                composer.startReplaceGroup(-1409879599);
                emptyModifier = Modifier.Companion;
                Object rememberedSource = composer.rememberedValue();
                sx3 interactionSource = (sx3) (rememberedSource == emptyAnchor ? fourierCell.anamorphicCodec(composer) : rememberedSource);
                // The click callback is rebuilt when the model slot reads 256 (changed). For an
                // identity-compared model (bit 0x200), it is also rebuilt when changedInstance
                // reports a new instance; otherwise the remembered callback is reused.
                int modelChanged = (dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(model)) ? 0 : 1;
                Object clickCallback = composer.rememberedValue();
                if (modelChanged != 0 || clickCallback == emptyAnchor) {
                    clickCallback = new CinemagraphModelLambda(model, (byte) 13);
                    composer.updateRememberedValue(clickCallback);
                }
                clickModifier = FoundationModifiers.clickable(emptyModifier, interactionSource, null, false, null,
                        (zc0) clickCallback, 28);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1409600196);
                composer.endReplaceGroup();
                emptyModifier = Modifier.Companion;
                clickModifier = emptyModifier;
            }
            Modifier contentModifier = rasterModifier.then(clickModifier);
            // The non-short-circuit | makes every composer.changed call run each time. Each call
            // reads a slot, so skipping one would shift every later remembered value. The layer
            // block is rebuilt when the widthSupplier, totalSize, minSize or node slot reads
            // changed, or when density or handleHalf differ from their stored copies.
            boolean layerInputsChanged = (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | composer.changed(density)
                    | (0x70000 & dirty) == 131072;
            int nodeBits = dirty & 0x70;
            boolean layerChanged = layerInputsChanged | nodeBits == 32 | composer.changed(handleHalf);
            Object layerBlock = composer.rememberedValue();
            if (layerChanged || layerBlock == emptyAnchor) {
                WeightModulator weightModulator = new WeightModulator(widthSupplier, totalSize, density, minSize, node, handleHalf, sizeState, offsetState);
                composer.updateRememberedValue(weightModulator);
                layerBlock = weightModulator;
            }
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(contentModifier, (bd0) layerBlock);
            Alignment.Companion.getClass();
            zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 locals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, layerModifier);
            refractionKernel.Companion.getClass();
            zc0 factory = refractionIndex.anamorphicArray;
            // Emits the outer layout node, creating it while inserting and reusing it otherwise.
            // The measure policy, composition locals, key hash and modifier are then set in this
            // order, before any child is composed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            refractionHolder measurePolicyKey = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(composer, measurePolicyKey, measurePolicy);
            refractionHolder localsKey = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(composer, localsKey, locals);
            Integer integer = hashCode;
            refractionHolder hashKey = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(composer, hashKey, integer);
            fluorescenceRange hashSetter = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(composer, hashSetter);
            refractionHolder modifierKey = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(composer, modifierKey, materializedModifier);
            int stateStable = CinemagraphUiState.$stable;
            int modelStable = CinemagraphViewModel.$stable;
            // Forwards the state, node and model slots unchanged (masks 0xe, 0x70, 0x380) and ORs
            // in each class's $stable value. The model's $stable value is shifted into its slot at
            // bit 6.
            CinemagraphRaster.render(state, node, model, composer, dirty & 0xe | stateStable | nodeBits | modelStable << 6 | dirty & 0x380);
            Modifier overlayModifier = emptyModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // OffsetLambda is recreated only when the offset slot reads changed (1048576).
            // Otherwise the remembered layer block is reused.
            int offsetChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
            Object overlayBlock = composer.rememberedValue();
            if (offsetChanged != 0 || overlayBlock == emptyAnchor) {
                overlayBlock = new OffsetLambda(offset, (byte) 1);
                composer.updateRememberedValue(overlayBlock);
            }
            Modifier overlayModifier2 = GraphicsLayerModifierKt.graphicsLayer(overlayModifier, (bd0) overlayBlock);
            zd3 overlayMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int overlayHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            tr4 overlayLocals = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            gq6.anamorphicKernel(composer, measurePolicyKey, overlayMeasurePolicy);
            gq6.anamorphicKernel(composer, localsKey, overlayLocals);
            // Sets the overlay node's key hash through the same hashKey and hashSetter pair used
            // for the outer node.
            fourierCell.anamorphicModifier(overlayHashCode, composer, hashKey, composer, hashSetter);
            gq6.anamorphicKernel(composer, modifierKey, overlayMaterialized);
            // Shifting dirty left by 3 moves each slot up by one, so the state, node and model
            // bits land at 0x70, 0x380 and 0x1c00. The lowest slot is filled with 6, and the
            // $stable values are shifted to match.
            int shiftedDirty = dirty << 3;
            CinemagraphOverlay.render(state, node, model, composer,
                    stateStable << 3 | 6 | shiftedDirty & 0x70 | shiftedDirty & 0x380 | modelStable << 9 | shiftedDirty & 0x1c00);
            // Closes the overlay node, so PlaybackIndicator becomes a child of the outer node,
            // which the second endNode closes.
            composer.endNode();
            if (node.isBinder()) {
                composer.startReplaceGroup(1315087179);
                PlaybackIndicator.render(state.isPlaying(), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1315155410);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the runtime may rerun this group. It receives a ContentWorker
        // holding all arguments and the caller's original $changed, not dirty.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ContentWorker contentWorker = new ContentWorker(state, node, model, widthSupplier, totalSize, minSize, offset, modifier, $changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(contentWorker);
        }
    }
}
