/*
 * Builds the text-replace editing canvas as Compose UI by driving the composer's slot and node
 * calls directly. TextReplaceCanvas emits a centered box sized from the image's pixel size
 * converted to dp. Inside it, a box holds the image and the overlay for the current mode: OCR
 * regions and text items, a selection shape, or erase strokes. Below that sit a column with an
 * undo/redo pill, a hint pill and an animated panel for the selected text item. Every cached
 * object (size, gesture handlers, drawers) is stored with rememberedValue and rebuilt only when
 * the change bits of its inputs say so. TextReplaceSelection draws the QuickReplace selection.
 */
package renrevik.ui.image.textreplace.ui;

import androidx.compose.animation.anamorphicEngine;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.R;
import com.evrimex.colors.oppo.engine.CodecSource;
import com.evrimex.colors.oppo.engine.DashedSelectionDrawer;
import com.evrimex.colors.oppo.engine.DeferredAction;
import com.evrimex.colors.oppo.engine.DrawFunction;
import com.evrimex.colors.oppo.engine.GraphicsLayerUpdater;
import com.evrimex.colors.oppo.engine.IconEntrySupplier;
import com.evrimex.colors.oppo.engine.RectPairDrawer;
import com.evrimex.colors.oppo.engine.SelectionRectDrawer;
import com.evrimex.colors.oppo.engine.SlideOffsets;
import com.evrimex.colors.oppo.engine.StrokeDrawer;
import com.evrimex.colors.oppo.engine.TextReplaceCanvasRestart;
import com.evrimex.colors.oppo.engine.TextReplaceSelectionRestart;
import com.evrimex.colors.oppo.engine.TextReplaceTouchHandler;
import com.evrimex.colors.oppo.engine.UndoRedoContent;
import com.evrimex.colors.oppo.engine.bd0;
import com.evrimex.colors.oppo.engine.cg8;
import com.evrimex.colors.oppo.engine.ct3;
import com.evrimex.colors.oppo.engine.demodulateTarget;
import com.evrimex.colors.oppo.engine.demodulateTracker;
import com.evrimex.colors.oppo.engine.dilationCell;
import com.evrimex.colors.oppo.engine.fd;
import com.evrimex.colors.oppo.engine.fluorescenceRange;
import com.evrimex.colors.oppo.engine.fourierCell;
import com.evrimex.colors.oppo.engine.fourierChannel;
import com.evrimex.colors.oppo.engine.fx5;
import com.evrimex.colors.oppo.engine.gq6;
import com.evrimex.colors.oppo.engine.h70;
import com.evrimex.colors.oppo.engine.id3;
import com.evrimex.colors.oppo.engine.jo5;
import com.evrimex.colors.oppo.engine.k3a;
import com.evrimex.colors.oppo.engine.kd3;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.ld3;
import com.evrimex.colors.oppo.engine.lo;
import com.evrimex.colors.oppo.engine.m31;
import com.evrimex.colors.oppo.engine.oc;
import com.evrimex.colors.oppo.engine.oz0;
import com.evrimex.colors.oppo.engine.parabolicRaster;
import com.evrimex.colors.oppo.engine.parabolicSynthesizer;
import com.evrimex.colors.oppo.engine.pd0;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.quantizeOperator;
import com.evrimex.colors.oppo.engine.quantizePipeline;
import com.evrimex.colors.oppo.engine.ra0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.evrimex.colors.oppo.engine.rd0;
import com.evrimex.colors.oppo.engine.refractionHolder;
import com.evrimex.colors.oppo.engine.refractionIndex;
import com.evrimex.colors.oppo.engine.refractionNode;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.refractionProcessor;
import com.evrimex.colors.oppo.engine.resampleFactor;
import com.evrimex.colors.oppo.engine.sharpenPatch;
import com.evrimex.colors.oppo.engine.td0;
import com.evrimex.colors.oppo.engine.tr4;
import com.evrimex.colors.oppo.engine.transmittanceNode;
import com.evrimex.colors.oppo.engine.u94;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.up6;
import com.evrimex.colors.oppo.engine.vj;
import com.evrimex.colors.oppo.engine.w6;
import com.evrimex.colors.oppo.engine.xp1;
import com.evrimex.colors.oppo.engine.y1;
import com.evrimex.colors.oppo.engine.yc4;
import com.evrimex.colors.oppo.engine.z46;
import com.evrimex.colors.oppo.engine.zc0;
import com.evrimex.colors.oppo.engine.zd3;
import com.evrimex.colors.oppo.engine.ze3;
import com.evrimex.colors.oppo.engine.zh7;
import com.evrimex.colors.oppo.engine.zp0;

import java.util.List;

import renrevik.feature.image.basic.gesture.GestureModifier;
import renrevik.ui.image.textreplace.domain.model.TextItem;
import renrevik.ui.image.textreplace.model.TextReplaceMode;
import renrevik.ui.image.textreplace.ui.modifier.TextReplaceModifier;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.Alignment;
import com.evrimex.colors.oppo.engine.EnterExitTransitions;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.LayoutPaddings;

/** Text replace canvas with base image, OCR boxes, and erase mask overlay. */
public abstract class TextReplaceCanvas {
    /**
     * Renders the canvas for one editing mode. The pointer handling attached to the box is chosen
     * by mode. The caller's modifier reports its size through onColorDrag. When the composer
     * allows skipping and every argument reports unchanged, only the restart scope is refreshed.
     * The restart object captures all arguments plus the caller's change bits, so recomposition
     * replays the same call.
     */
    public static final void TextReplaceCanvas(m31 editableBitmap, long imageSizePx, zc0 onRegionTapped,
            zc0 onRegionDragEnd, TextReplaceMode mode, List ocrRegions, boolean ocrRunning, List textItems,
            int selectedIndex, boolean showEditor, List eraseStrokes, List eraseDraftPoints, float brushSize,
            boolean canUndo, boolean canRedo, u94 quickWhiteoutStart, u94 quickWhiteoutEnd, jo5 previousStyle,
            bd0 onColorDrag, bd0 onQuickManualTextEdit, bd0 onQuickManualTextChange, zc0 onQuickManualTextDone,
            td0 onSmartStyleDrag, rd0 onRegionSizeReported, rd0 onBlockSizeReported, bd0 onRegionDragged,
            bd0 onRegionDragStarted, pd0 onBlockFitCorrection, rd0 onRegionTapTimeout, bd0 onDragHistoryAppend,
            bd0 onActiveRegionComposed, zc0 onRegionSelected, bd0 onResetHistory, zc0 onUndoQuick, zc0 onRedoQuick,
            bd0 onBlockTextDrag, bd0 onBlockTextDragStart, zc0 onBlockRegionDone, pd0 onEraseDrag,
            bd0 onEraseDragEnd, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-869568972);
        // Change flags: two bits per parameter, marking whether the argument changed since the last composition.
        int dirtyImage = changed | (composerImpl.changed(editableBitmap) ? 4 : 2)
                | (composerImpl.changed(imageSizePx) ? 32 : 16);
        int dirtyTapped = dirtyImage | (composerImpl.changedInstance(onRegionTapped) ? 256 : 128);
        int dirtyDragEnd = dirtyTapped | (composerImpl.changedInstance(onRegionDragEnd) ? 2048 : 1024);
        int dirtyMode = (composerImpl.changed(mode.ordinal()) ? 16384 : 8192) | dirtyDragEnd;
        int dirtyRegions = dirtyMode | (composerImpl.changed(ocrRegions) ? 131072 : 65536);
        int dirtyOcr = dirtyRegions | (composerImpl.changed(ocrRunning) ? 1048576 : 524288);
        int dirtyItems = dirtyOcr | (composerImpl.changed(textItems) ? 8388608 : 4194304);
        int dirtyIndex = dirtyItems | (composerImpl.changed(selectedIndex) ? 67108864 : 33554432);
        int dirty = dirtyIndex | (composerImpl.changed(showEditor) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.changed(eraseStrokes) ? 4 : 2)
                | (composerImpl.changed(eraseDraftPoints) ? 32 : 16)
                | (composerImpl.changed(brushSize) ? 256 : 128)
                | (composerImpl.changed(canUndo) ? 2048 : 1024)
                | (composerImpl.changed(canRedo) ? 16384 : 8192)
                | (composerImpl.changed(quickWhiteoutStart) ? 131072 : 65536)
                | (composerImpl.changed(quickWhiteoutEnd) ? 1048576 : 524288)
                | (composerImpl.changed(previousStyle) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onColorDrag) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onQuickManualTextEdit) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.changedInstance(onQuickManualTextChange) ? 4 : 2)
                | (composerImpl.changedInstance(onQuickManualTextDone) ? 32 : 16)
                | (composerImpl.changedInstance(onSmartStyleDrag) ? 256 : 128)
                | (composerImpl.changedInstance(onRegionSizeReported) ? 2048 : 1024)
                | (composerImpl.changedInstance(onBlockSizeReported) ? 16384 : 8192)
                | (composerImpl.changedInstance(onRegionDragged) ? 131072 : 65536)
                | (composerImpl.changedInstance(onRegionDragStarted) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onBlockFitCorrection) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onRegionTapTimeout) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onDragHistoryAppend) ? 536870912 : 268435456);
        int dirty3 = (composerImpl.changedInstance(onActiveRegionComposed) ? 4 : 2)
                | (composerImpl.changedInstance(onRegionSelected) ? 32 : 16)
                | (composerImpl.changedInstance(onResetHistory) ? 256 : 128)
                | (composerImpl.changedInstance(onUndoQuick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRedoQuick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onBlockTextDrag) ? 131072 : 65536)
                | (composerImpl.changedInstance(onBlockTextDragStart) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onBlockRegionDone) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onEraseDrag) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onEraseDragEnd) ? 536870912 : 268435456);
        // modifier is the forty-first argument, so it gets its own int and uses the first slot
        // alone.
        int dirty4 = composerImpl.changed(modifier) ? 4 : 2;
        // Compose only when some argument changed or skipping is not allowed.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x12492493) != 306783378
                || (dirty4 & 3) != 2,
                dirty & 1)) {
            yc4 processor = refractionProcessor.anamorphic;
            Density density = (Density) composerImpl.consume(resampleFactor.anamorphicBuffer);
            zp0 feedback = (zp0) composerImpl.consume(resampleFactor.anamorphicCodec);
            // Slot two of dirty, 0x70, belongs to imageSizePx; the value 32 marks it changed.
            int sizeBits = dirty & 0x70;
            // The non-short-circuit | makes sure composerImpl.changed(density) runs on every
            // composition. Each changed call reads and writes its own slot, so skipping one would
            // shift later slots out of line.
            boolean sizeChanged = sizeBits == 32 | composerImpl.changed(density);
            // This read and the labeled block below follow one pattern, repeated for every cached
            // value in this method. The value is rebuilt when its inputs changed, or when
            // rememberedValue returns the marker held in empty, which means nothing is stored yet.
            // Otherwise the block is left with the stored value.
            Object rememberedSize = composerImpl.rememberedValue();
            oz0 empty = refractionNode.anamorphicArray;
            rememberSize: {
                if (!sizeChanged) {
                    if (rememberedSize != empty) {
                        break rememberSize;
                    }
                }
                // imageSizePx packs width in the upper 32 bits and height in the lower 32. Each
                // half is converted from pixels to dp with the current density. For example, 1080
                // by 1920 px at density 2.0 gives 540 by 960 dp.
                long dpSize = dilationCell.anamorphicArray(density.toDp_u2uoSUM((int) (imageSizePx >> 32)),
                        density.toDp_u2uoSUM((int) (imageSizePx & 0xffffffffL)));
                w6 sizeHolder = new w6(dpSize);
                composerImpl.updateRememberedValue(sizeHolder);
                rememberedSize = sizeHolder;
            }
            // This dp size is later applied with LayoutSizes.size to the inner box, so the
            // overlays share the image's coordinate box.
            long canvasSize = ((w6) rememberedSize).anamorphic;
            int eraseDragBits = dirty3 & 0xe000000;
            int manualDoneBits = dirty2 & 0x70;
            int modeBits = dirty & 0xe000;
            // The touch handler is rebuilt when any of these changed: onEraseDragEnd,
            // onBlockTextDrag, onBlockTextDragStart, onBlockRegionDone, onEraseDrag,
            // onQuickManualTextDone or mode. These are the arguments passed to its constructor,
            // except feedback.
            int handlerChanged = ((dirty3 & 0x70000000) == 536870912 ? 1 : 0)
                    | (((dirty3 & 0x70000) == 131072 ? 1 : 0)
                    | ((dirty3 & 0x380000) == 1048576 ? 1 : 0) | ((dirty3 & 0x1c00000) == 8388608 ? 1 : 0)
                    | (eraseDragBits == 67108864 ? 1 : 0)) | (manualDoneBits == 32 ? 1 : 0)
                    | (modeBits == 16384 ? 1 : 0);
            Object rememberedHandler = composerImpl.rememberedValue();
            rememberHandler: {
                if (handlerChanged == 0) {
                    if (rememberedHandler != empty) {
                        break rememberHandler;
                    }
                }
                rememberedHandler = new TextReplaceTouchHandler(mode, feedback, onBlockTextDrag, onBlockTextDragStart,
                        onBlockRegionDone, onEraseDrag, onEraseDragEnd, onQuickManualTextDone);
                composerImpl.updateRememberedValue(rememberedHandler);
            }
            TextReplaceTouchHandler touchHandler = (TextReplaceTouchHandler) rememberedHandler;
            // The gesture modifier is keyed on mode, selectedIndex (value 67108864 in slot nine),
            // the touch handler instance, onEraseDrag and onSmartStyleDrag (slot three of dirty2).
            boolean gestureChanged = modeBits == 16384 | (dirty & 0xe000000) == 67108864
                    | composerImpl.changed(touchHandler) | eraseDragBits == 67108864
                    | (dirty2 & 0x380) == 256;
            Object rememberedGesture = composerImpl.rememberedValue();
            cg8 unit = cg8.anamorphic;
            rememberGesture: {
                if (!gestureChanged) {
                    if (rememberedGesture != empty) {
                        break rememberGesture;
                    }
                }
                // QuickReplace and BrushErase route pointer input through GestureModifier with the
                // shared touch handler. Other modes, such as SmartLayerEdit, use a composed
                // TextReplaceModifier when an item is selected. Its draw and deferred parts are
                // bound to onSmartStyleDrag and selectedIndex.
                if (mode != TextReplaceMode.QuickReplace && mode != TextReplaceMode.BrushErase) {
                    if (selectedIndex >= 0) {
                        Modifier.Companion companion = Modifier.Companion;
                        DrawFunction drawFunction = new DrawFunction(onSmartStyleDrag, selectedIndex, (byte) 2);
                        DeferredAction deferredAction = new DeferredAction(onSmartStyleDrag, selectedIndex, (byte) 5);
                        IconEntrySupplier entrySupplier = new IconEntrySupplier((byte) 4);
                        rememberedGesture = ComposedModifierKt.composed(companion, InspectableValueKt.getNoInspectorInfo(),
                                new TextReplaceModifier(drawFunction, entrySupplier, deferredAction));
                    } else {
                        // With selectedIndex negative, a pointerInput keyed on the constant unit
                        // value is used, with a handler built from onEraseDrag. The constant key
                        // means the handler coroutine is not restarted by key changes.
                        rememberedGesture = SuspendingPointerInputFilterKt.pointerInput(
                                Modifier.Companion, unit,
                                new TextReplaceCanvasKt$TextReplaceCanvas$canvasGestureModifier$1$3(onEraseDrag));
                    }
                } else {
                    rememberedGesture = GestureModifier.applyGestures(Modifier.Companion, touchHandler);
                }
                composerImpl.updateRememberedValue(rememberedGesture);
            }
            Modifier gestureModifier = (Modifier) rememberedGesture;
            // Size reporting wraps the caller's modifier, so the reported size is that of the
            // outer box.
            Modifier reportingModifier = OnRemeasuredModifierKt.onSizeChanged(modifier,
                    onColorDrag);
            // The tap handler depends on mode, feedback and onQuickManualTextDone.
            // changedInstance(feedback) is always evaluated because | does not short-circuit.
            boolean tapChanged = modeBits == 16384 | composerImpl.changedInstance(feedback) | manualDoneBits == 32;
            Object rememberedTap = composerImpl.rememberedValue();
            rememberTap: {
                if (!tapChanged) {
                    if (rememberedTap != empty) {
                        break rememberTap;
                    }
                }
                rememberedTap = new TextReplaceCanvasKt$TextReplaceCanvas$1$1(mode, feedback, onQuickManualTextDone);
                composerImpl.updateRememberedValue(rememberedTap);
            }
            // mode is the pointerInput key, so switching modes cancels and restarts the tap
            // handler coroutine.
            Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(reportingModifier,
                    mode, (PointerInputEventHandler) rememberedTap);
            // Outer layout node holding the canvas.
            zd3 outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getCenter(), false);
            // The node below is created on first insertion and reused afterwards. The measure
            // policy, composition locals, composite key hash and materialized modifier are then
            // handed over in that order. The same sequence repeats for each of the four layout
            // nodes in this method.
            int outerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, tapModifier);
            // This factory is passed to createNode for the outer box, the inner box, the column
            // and the row.
            zc0 nodeFactory = refractionIndex.anamorphicArray;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            refractionHolder setPolicy = refractionIndex.anamorphicCell;
            gq6.anamorphicKernel(composerImpl, setPolicy, outerPolicy);
            refractionHolder setLocals = refractionIndex.anamorphicBuffer;
            gq6.anamorphicKernel(composerImpl, setLocals, outerLocals);
            Integer outerHashValue = outerHash;
            refractionHolder setHash = refractionIndex.anamorphicChannel;
            gq6.anamorphicKernel(composerImpl, setHash, outerHashValue);
            fluorescenceRange applyHash = refractionIndex.anamorphicCodec;
            gq6.anamorphicHolder(composerImpl, applyHash);
            refractionHolder setModifier = refractionIndex.anamorphicBlock;
            gq6.anamorphicKernel(composerImpl, setModifier, outerMaterialized);
            Modifier baseModifier = Modifier.Companion;
            Modifier sizedModifier = LayoutSizes.size(baseModifier, canvasSize);
            // The layer block is rebuilt when onRegionDragEnd (0x1c00 == 2048) or onRegionTapped
            // (0x380 == 256) changed, since both are passed into GraphicsLayerUpdater.
            int layerChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedLayer = composerImpl.rememberedValue();
            rememberLayer: {
                if (layerChanged == 0) {
                    if (rememberedLayer != empty) {
                        break rememberLayer;
                    }
                }
                rememberedLayer = new GraphicsLayerUpdater(onRegionTapped, onRegionDragEnd, (byte) 1);
                composerImpl.updateRememberedValue(rememberedLayer);
            }
            // The gesture modifier is chained after graphicsLayer, so it sits inside the layer's
            // transform rather than outside it.
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(sizedModifier,
                    (bd0) rememberedLayer).then(gestureModifier);
            // Inner layout node with the image and overlays.
            zd3 innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            // The inner box aligns children to the top start, so the image and overlays share the
            // same origin.
            int innerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, layerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, setPolicy, innerPolicy);
            gq6.anamorphicKernel(composerImpl, setLocals, innerLocals);
            // Receives the inner box's composite hash with the same setHash and applyHash pair
            // that the outer box used.
            fourierCell.anamorphicModifier(innerHash, composerImpl, setHash, composerImpl, applyHash);
            gq6.anamorphicKernel(composerImpl, setModifier, innerMaterialized);
            // Each branch opens its own replace group with a distinct key, and the empty else
            // branches open and close a group too. This keeps the slot table layout the same
            // whichever branch runs, so remembered values do not shift between branches.
            if (editableBitmap != null) {
                composerImpl.startReplaceGroup(-2141551749);
                Modifier imageTapModifier;
                // Only SmartLayerEdit attaches a tap handler to the image itself. It is built from
                // feedback and onQuickManualTextDone and keyed on the constant unit value. Other
                // modes use the bare modifier.
                if (mode == TextReplaceMode.SmartLayerEdit) {
                    composerImpl.startReplaceGroup(-2141483425);
                    boolean imageTapChanged = composerImpl.changedInstance(feedback) | manualDoneBits == 32;
                    Object rememberedImageTap = composerImpl.rememberedValue();
                    rememberImageTap: {
                        if (!imageTapChanged) {
                            if (rememberedImageTap != empty) {
                                break rememberImageTap;
                            }
                        }
                        rememberedImageTap = new TextReplaceCanvasKt$TextReplaceCanvas$2$2$imageTapModifier$1$1(
                                feedback, onQuickManualTextDone);
                        composerImpl.updateRememberedValue(rememberedImageTap);
                    }
                    imageTapModifier = SuspendingPointerInputFilterKt.pointerInput(baseModifier,
                            unit, (PointerInputEventHandler) rememberedImageTap);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2141104078);
                    composerImpl.endReplaceGroup();
                    imageTapModifier = baseModifier;
                }
                String previewDescription = up6.anamorphicKernel(composerImpl,
                        R.string.image_text_replace_preview_desc);
                ContentScale$Companion$Fit$1 fit = sharpenPatch.anamorphicBinder;
                // The image fills the inner box and scales with the Fit content scale. dirty & 0xe
                // forwards editableBitmap's change slot unchanged, and 0x6000 sets a fixed state
                // for the fifth slot instead of a checked one.
                FoundationModifiers.image(editableBitmap, previewDescription,
                        baseModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)).then(imageTapModifier), null, fit,
                        null, composerImpl, dirty & 0xe | 0x6000, 232);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2140683966);
                composerImpl.endReplaceGroup();
            }
            TextReplaceMode smartMode = TextReplaceMode.SmartLayerEdit;
            if (mode == smartMode) {
                composerImpl.startReplaceGroup(-2140575466);
                Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                // The flag expression moves each forwarded argument's slot to its position in the
                // callee. ocrRegions goes from slot six to slot one (>> 15), onQuickManualTextEdit
                // from slot ten of dirty1 to slot three (>> 21), and onQuickManualTextDone from
                // slot two of dirty2 to slot five (<< 9). imageSizePx is second in both calls and
                // keeps sizeBits as is.
                OcrRegionLayer.OcrRegionLayer(ocrRegions, imageSizePx, onQuickManualTextEdit,
                        baseModifier.then(fillMaxSize), onQuickManualTextDone, 0L, 0L, 0.0F, 0.0F, composerImpl,
                        dirty >> 15 & 0xe | 0xc00 | sizeBits | dirty1 >> 21 & 0x380 | dirty2 << 9 & 0xe000);
                Modifier itemsModifier = baseModifier.then(fillMaxSize);
                int itemBits = dirty >> 21;
                // itemBits = dirty >> 21 puts textItems (slot eight) in slot one and selectedIndex
                // (slot nine) in slot two. onQuickManualTextChange moves to slot three,
                // onSmartStyleDrag to slot four and onResetHistory to slot five. 0x30000 fixes the
                // modifier's slot six.
                TextItemLayer.TextItemLayer(textItems, selectedIndex, onQuickManualTextChange, onSmartStyleDrag,
                        onResetHistory, itemsModifier, composerImpl,
                        itemBits & 0x70 | (itemBits & 0xe | 0x30000) | dirty2 << 6 & 0x380 | dirty2 << 3 & 0x1c00
                                | dirty3 << 6 & 0xe000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2139825886);
                composerImpl.endReplaceGroup();
            }
            if (mode == TextReplaceMode.QuickReplace) {
                composerImpl.startReplaceGroup(-2139730468);
                Modifier selectionModifier = transmittanceNode.anamorphicChannel(
                        baseModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)));
                int selectionBits = dirty1 >> 15;
                // dirty1 >> 15 moves quickWhiteoutStart, quickWhiteoutEnd and previousStyle from
                // slots six to eight into slots one to three, matching this method's first three
                // parameters. 0xc00 fixes the modifier slot.
                TextReplaceSelection(quickWhiteoutStart, quickWhiteoutEnd, previousStyle, selectionModifier,
                        composerImpl, selectionBits & 0xe | 0xc00 | selectionBits & 0x70 | selectionBits & 0x380);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2139386430);
                composerImpl.endReplaceGroup();
            }
            TextReplaceMode brushMode = TextReplaceMode.BrushErase;
            // Erase strokes are drawn only in BrushErase and only when there is at least one
            // committed stroke or draft point. With both lists empty the group stays empty.
            if (mode == brushMode && (!eraseStrokes.isEmpty() || !eraseDraftPoints.isEmpty())) {
                composerImpl.startReplaceGroup(-2139180156);
                Modifier strokesModifier = transmittanceNode.anamorphicChannel(
                        baseModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)));
                // The stroke drawer is rebuilt when eraseStrokes, eraseDraftPoints or brushSize
                // changed, the first three slots of dirty1.
                int strokesChanged = ((dirty1 & 0xe) != 4 ? 0 : 1) | ((dirty1 & 0x70) != 32 ? 0 : 1)
                        | ((dirty1 & 0x380) == 256 ? 1 : 0);
                Object rememberedStrokes = composerImpl.rememberedValue();
                rememberStrokes: {
                    if (strokesChanged == 0) {
                        if (rememberedStrokes != empty) {
                            break rememberStrokes;
                        }
                    }
                    rememberedStrokes = new StrokeDrawer((byte) 1, brushSize, eraseStrokes, eraseDraftPoints);
                    composerImpl.updateRememberedValue(rememberedStrokes);
                }
                ct3.anamorphicArray(6, strokesModifier, composerImpl, (bd0) rememberedStrokes);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2137367710);
                composerImpl.endReplaceGroup();
            }
            // Closes the inner box. The hint column that follows is emitted as a child of the
            // outer box.
            composerImpl.endNode();
            String hint;
            // Hint selection: BrushErase takes the brush hint. SmartLayerEdit takes the detecting
            // hint while OCR runs, and otherwise a smart hint picked from the selection and
            // contents. Any other mode takes the drag hint.
            if (mode == brushMode) {
                hint = y1.anamorphicCollector(composerImpl, 1505296338, R.string.image_text_replace_hint_brush,
                        composerImpl, false);
            } else {
                int hintKey;
                int hintRes;
                if (mode == smartMode && ocrRunning) {
                    hintKey = 1505454314;
                    hintRes = R.string.image_text_replace_hint_ocr_detecting;
                    hint = y1.anamorphicCollector(composerImpl, hintKey, hintRes, composerImpl, false);
                } else if (mode == smartMode) {
                    composerImpl.startReplaceGroup(1505616072);
                    int smartKey;
                    int smartRes;
                    // A selection counts only when selectedIndex lies inside textItems. With 3
                    // items, index 2 gives the selected hint, but index 3 falls through to the
                    // empty or general smart hint.
                    if (selectedIndex >= 0 && selectedIndex < textItems.size()) {
                        smartKey = 1505690937;
                        smartRes = R.string.image_text_replace_hint_smart_selected;
                    } else if (ocrRegions.isEmpty() && textItems.isEmpty()) {
                        smartKey = 1506003324;
                        smartRes = R.string.image_text_replace_hint_smart_empty;
                    } else {
                        smartKey = 1505873186;
                        smartRes = R.string.image_text_replace_hint_smart;
                    }
                    hint = y1.anamorphicCollector(composerImpl, smartKey, smartRes, composerImpl, false);
                    composerImpl.endReplaceGroup();
                } else {
                    hintKey = 1506162323;
                    hintRes = R.string.image_text_replace_hint_drag;
                    hint = y1.anamorphicCollector(composerImpl, hintKey, hintRes, composerImpl, false);
                }
            }
            // Column with the undo/redo bar and the hint text.
            BiasAlignment hintAlignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
            // BoxScopeInstance.align places the column at the bottom center of the outer box,
            // spanning its full width.
            Modifier hintModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(baseModifier, hintAlignment), 1.0F), 4.0F, 0.0F, 4.0F, 4.0F, 2);
            ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(new demodulateTarget(8.0F, true,
                    new ze3((byte) 25)), (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, hintModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, setPolicy, columnPolicy);
            gq6.anamorphicKernel(composerImpl, setLocals, columnLocals);
            fourierCell.anamorphicModifier(columnHash, composerImpl, setHash, composerImpl, applyHash);
            gq6.anamorphicKernel(composerImpl, setModifier, columnMaterialized);
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0F);
            BiasAlignment.Vertical rowAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowPolicy = z46.anamorphic(demodulateTracker.anamorphicChannel, rowAlignment,
                    composerImpl, 54);
            yc4 rowProcessor = refractionProcessor.anamorphic;
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            tr4 rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, setPolicy, rowPolicy);
            gq6.anamorphicKernel(composerImpl, setLocals, rowLocals);
            fourierCell.anamorphicModifier(rowHash, composerImpl, setHash, composerImpl, applyHash);
            gq6.anamorphicKernel(composerImpl, setModifier, rowMaterialized);
            // The undo/redo pill uses a circle shape, while the hint pill uses
            // RoundedCornerShape(50), which rounds each corner by half the smaller side. Both
            // pills compute container color and border with the same expressions from the themed
            // value read through themeLocal.
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
            oc themeLocal = kd3.anamorphic;
            long containerColor = parabolicSynthesizer.anamorphicBinder(0.88F,
                    ((id3) composerImpl.consume(themeLocal)).anamorphic.anamorphicQuantizer);
            fourierChannel border = ct3.anamorphic(0.5F,
                    ((id3) composerImpl.consume(themeLocal)).anamorphic.anamorphicPatch);
            boolean showPanel = false;
            // The undo/redo content gets feedback together with both callbacks and the canUndo and
            // canRedo flags.
            zh7.anamorphic(null, buttonShape, containerColor, 0L, 0.0F, 0.0F, border,
                    ra0.anamorphicPixel(1954702383,
                            new UndoRedoContent(feedback, onUndoQuick, canUndo, onRedoQuick, canRedo, (byte) 4),
                            composerImpl),
                    composerImpl, 12804096, 9);
            // Fixed 8 gap between the undo/redo pill and the hint pill.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(baseModifier,
                    8.0F), composerImpl, 0);
            zh7.anamorphic(null, RoundedCornerShapeKt.RoundedCornerShape(50),
                    parabolicSynthesizer.anamorphicBinder(0.88F,
                    ((id3) composerImpl.consume(themeLocal)).anamorphic.anamorphicQuantizer), 0L, 0.0F,
                    0.0F,
                    ct3.anamorphic(0.5F,
                            ((id3) composerImpl.consume(themeLocal)).anamorphic.anamorphicPatch),
                    ra0.anamorphicPixel(1648291238, new CodecSource(hint, (byte) 22), composerImpl), composerImpl,
                    12804096, 9);
            // Closes the row. The panel below is emitted into the column before the column and the
            // outer box are closed.
            composerImpl.endNode();
            // The selected item is fetched through parabolicRaster.attenuatePacket with
            // selectedIndex and textItems. A null result keeps the panel hidden.
            TextItem item = (TextItem) parabolicRaster.attenuatePacket(selectedIndex, textItems);
            // The panel is shown only when all three hold: SmartLayerEdit mode, showEditor true,
            // and an item found for selectedIndex.
            if (mode == smartMode && showEditor && item != null) {
                showPanel = true;
            }
            // Each transition combines a fade with a SlideOffsets lambda. The lambda is stored on
            // first composition and, having no keys, is reused for the rest of the composition's
            // life.
            vj enterBase = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            Object enterOffset = composerImpl.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new SlideOffsets((byte) 5);
                composerImpl.updateRememberedValue(enterOffset);
            }
            vj enter = enterBase.anamorphic(anamorphicEngine.anamorphicFrame((bd0) enterOffset));
            lo exitBase = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            Object exitOffset = composerImpl.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new SlideOffsets((byte) 5);
                composerImpl.updateRememberedValue(exitOffset);
            }
            lo exit = exitBase.anamorphic(anamorphicEngine.anamorphicKernel((bd0) exitOffset));
            // The panel content receives the selected item, its index and the region callbacks
            // that report sizes, drags, taps and selection.
            ComposableLambdaImpl panelContent = ra0.anamorphicPixel(-1537528056,
                    new RectPairDrawer(item, onRegionSizeReported, selectedIndex, onDragHistoryAppend,
                            onBlockSizeReported, onRegionDragged, onRegionDragStarted, onBlockFitCorrection,
                            onRegionTapTimeout, onActiveRegionComposed, onRegionSelected),
                    composerImpl);
            AnimatedVisibilityKt.AnimatedVisibility(quantizePipeline.anamorphic, showPanel, null,
                    enter, exit, null, panelContent, composerImpl, 1600518, 18);
            // These two endNode calls close the column and then the outer box, in reverse order of
            // opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When nothing changed, the whole group is skipped, including the remembered handlers
            // and drawers stored in it.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            TextReplaceCanvasRestart restart = new TextReplaceCanvasRestart(editableBitmap, imageSizePx,
                    onRegionTapped, onRegionDragEnd, mode, ocrRegions, ocrRunning, textItems, selectedIndex,
                    showEditor, eraseStrokes, eraseDraftPoints, brushSize, canUndo, canRedo, quickWhiteoutStart,
                    quickWhiteoutEnd, previousStyle, onColorDrag, onQuickManualTextEdit, onQuickManualTextChange,
                    onQuickManualTextDone, onSmartStyleDrag, onRegionSizeReported, onBlockSizeReported,
                    onRegionDragged, onRegionDragStarted, onBlockFitCorrection, onRegionTapTimeout,
                    onDragHistoryAppend, onActiveRegionComposed, onRegionSelected, onResetHistory, onUndoQuick,
                    onRedoQuick, onBlockTextDrag, onBlockTextDragStart, onBlockRegionDone, onEraseDrag,
                    onEraseDragEnd, modifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws the QuickReplace selection into the given modifier's area. A non-null previousStyle
     * draws an animated dashed selection and takes priority. Otherwise, when both whiteout points
     * are present, a filled rectangle is drawn between them. With neither, nothing is drawn.
     */
    public static final void TextReplaceSelection(u94 quickWhiteoutStart, u94 quickWhiteoutEnd, jo5 previousStyle,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-114294878);
        int dirtyInputs;
        // Arguments are compared only when the caller's slot is zero, meaning no state was
        // supplied. When the caller already set a slot, those bits are trusted and the slot is not
        // checked again.
        if ((changed & 6) == 0) {
            dirtyInputs = (composerImpl.changed(quickWhiteoutStart) ? 4 : 2) | changed;
        } else {
            dirtyInputs = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyInputs |= composerImpl.changed(quickWhiteoutEnd) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyInputs |= composerImpl.changed(previousStyle) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0
                ? dirtyInputs | (composerImpl.changed(modifier) ? 2048 : 1024)
                : dirtyInputs;
        boolean matched = true;
        // 0x493 keeps bit 0 and the unchanged bit of the four slots, and 1170 is 0x492. The body
        // runs unless all four arguments report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            yc4 processor = refractionProcessor.anamorphic;
            // The five colors are read from resources on every execution, and their values then
            // serve as keys for the drawers below.
            long overlayColor = k3a.anamorphic(composerImpl, R.color.image_text_replace_selection_overlay);
            long borderColor = k3a.anamorphic(composerImpl, R.color.image_text_replace_selection_border);
            long highlightColor = k3a.anamorphic(composerImpl, R.color.image_text_replace_selection_highlight);
            long handleInnerColor = k3a.anamorphic(composerImpl, R.color.image_text_replace_handle_inner);
            long handleOuterColor = k3a.anamorphic(composerImpl, R.color.image_text_replace_handle_outer);
            oz0 empty = refractionNode.anamorphicArray;
            if (previousStyle != null) {
                composerImpl.startReplaceGroup(951018198);
                // Endlessly animated dash phase for the marching selection border.
                xp1 dashPhase = h70.anamorphicArray(h70.anamorphicRange("dashTransition", composerImpl, 0), 0.0F,
                        20.0F,
                        ld3.anamorphicModifier(ld3.anamorphicStage(1000, 0, fd.anamorphicBlock, 2), fx5.Restart, 0L,
                                4),
                        "phase", composerImpl, 29112, 0);
                Object rememberedDashes = composerImpl.rememberedValue();
                if (rememberedDashes == empty) {
                    // Ten-unit dashes separated by ten-unit gaps. The array is stored once, so its
                    // identity stays stable and changedInstance on it does not trigger a rebuild.
                    rememberedDashes = new float[]{10.0F, 10.0F};
                    composerImpl.updateRememberedValue(rememberedDashes);
                }
                float[] dashIntervals = (float[]) rememberedDashes;
                // matched is always true, so the middle term is true exactly when previousStyle's
                // slot reads 256, meaning changed. Every changed call runs because | does not
                // short-circuit.
                boolean drawerChanged = composerImpl.changed(highlightColor)
                        | ((dirty & 0x380) != 256 ? false : matched)
                        | composerImpl.changed(borderColor) | composerImpl.changedInstance(dashIntervals)
                        | composerImpl.changed(dashPhase) | composerImpl.changed(handleOuterColor)
                        | composerImpl.changed(handleInnerColor);
                Object rememberedDrawer = composerImpl.rememberedValue();
                if (drawerChanged || rememberedDrawer == empty) {
                    DashedSelectionDrawer dashedDrawer = new DashedSelectionDrawer(highlightColor, previousStyle,
                            borderColor, dashIntervals, handleOuterColor, handleInnerColor, dashPhase);
                    composerImpl.updateRememberedValue(dashedDrawer);
                    rememberedDrawer = dashedDrawer;
                }
                // dirty >> 9 & 0xe moves the modifier's change slot, slot four, down into the
                // lowest slot for the drawing call.
                ct3.anamorphicArray(dirty >> 9 & 0xe, modifier, composerImpl, (bd0) rememberedDrawer);
                composerImpl.endReplaceGroup();
            } else if (quickWhiteoutStart != null && quickWhiteoutEnd != null) {
                composerImpl.startReplaceGroup(953084410);
                // The rectangle drawer is rebuilt when either whiteout point changed or either of
                // the two colors it uses changed.
                boolean drawerChanged = (dirty & 0xe) == 4 | ((dirty & 0x70) != 32 ? false : matched)
                        | composerImpl.changed(overlayColor) | composerImpl.changed(borderColor);
                Object rememberedDrawer = composerImpl.rememberedValue();
                rememberDrawer: {
                    if (!drawerChanged) {
                        if (rememberedDrawer != empty) {
                            break rememberDrawer;
                        }
                    }
                    SelectionRectDrawer rectDrawer = new SelectionRectDrawer(quickWhiteoutStart, quickWhiteoutEnd,
                            overlayColor, borderColor);
                    composerImpl.updateRememberedValue(rectDrawer);
                    rememberedDrawer = rectDrawer;
                }
                ct3.anamorphicArray(dirty >> 9 & 0xe, modifier, composerImpl, (bd0) rememberedDrawer);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group here keeps the slot layout the same when there is nothing to
                // draw.
                composerImpl.startReplaceGroup(953920480);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart object keeps the original caller flags, so a recomposition of this scope
        // repeats the same comparisons.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            TextReplaceSelectionRestart restart = new TextReplaceSelectionRestart(quickWhiteoutStart,
                    quickWhiteoutEnd, previousStyle, modifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
