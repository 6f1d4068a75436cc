package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.media.ToneGenerator;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel;

/**
 * Content lambda for the camera colors screen. It receives the layout scope, the composer and the
 * changed flags, and emits the preview, mask, overlays, controls and capture row. Every state
 * holder it reads is passed in through the constructor.
 */
public final class CameraColorsContent implements GestureHandler {
    public final CaptureSource captureSource;
    public final HapticView hapticView;
    public final OverlayLevel overlayLevel;
    public final Context context;
    public final ShaderHolder shaderHolder;
    public final BitmapProcessor bitmapProcessor;
    public final CameraColorsViewModel filterModel;
    public final ValueSetter modifierState;
    public final ValueSetter nodeState;
    public final ToneGenerator toneGenerator;
    public final ValueSetter pipelineState;
    public final ValueSetter pixelState;
    public final ValueHolder4 gridHolder;
    public final ValueSetter pointState;
    public final ValueHolder4 processorHolder;
    public final ValueSetter quantizerState;
    public final ValueHolder4 patchHolder;
    public final ValueHolder4 factorHolder;
    public final ValueSetter engineState;
    public final ValueHolder4 paletteHolder;
    public final ValueSetter frameState;
    public final ValueSetter estimatorState;
    public final ValueSetter detectorState;
    public final ValueHolder4 packetHolder;
    public final ValueHolder4 operatorHolder;
    public final Supplier2 iconSupplier;

    /**
     * Parameters are in a different order from the fields, and callers pass them by position, so
     * reordering either list silently swaps same-typed holders. Several ValueSetter arguments land
     * in ValueHolder4 fields, which compiles only while ValueSetter is assignable to ValueHolder4.
     */
    public CameraColorsContent(Supplier2 iconSupplier, OverlayLevel overlayLevel, ValueSetter detectorState,
            ValueSetter engineState, ValueSetter estimatorState, ValueSetter factorHolder,
            CameraColorsViewModel filterModel, ValueSetter frameState, ValueSetter gridHolder,
            ValueSetter paletteHolder, CaptureSource captureSource, HapticView hapticView, Context context,
            ShaderHolder shaderHolder, BitmapProcessor bitmapProcessor, ValueSetter modifierState,
            ValueSetter nodeState, ToneGenerator toneGenerator, ValueSetter operatorHolder,
            ValueSetter packetHolder, ValueSetter patchHolder, ValueSetter pipelineState, ValueSetter pixelState,
            ValueSetter pointState, ValueSetter processorHolder, ValueSetter quantizerState) {
        this.iconSupplier = iconSupplier;
        this.overlayLevel = overlayLevel;
        this.detectorState = detectorState;
        this.engineState = engineState;
        this.estimatorState = estimatorState;
        this.factorHolder = factorHolder;
        this.filterModel = filterModel;
        this.frameState = frameState;
        this.gridHolder = gridHolder;
        this.paletteHolder = paletteHolder;
        this.captureSource = captureSource;
        this.hapticView = hapticView;
        this.context = context;
        this.shaderHolder = shaderHolder;
        this.bitmapProcessor = bitmapProcessor;
        this.modifierState = modifierState;
        this.nodeState = nodeState;
        this.toneGenerator = toneGenerator;
        this.operatorHolder = operatorHolder;
        this.packetHolder = packetHolder;
        this.patchHolder = patchHolder;
        this.pipelineState = pipelineState;
        this.pixelState = pixelState;
        this.pointState = pointState;
        this.processorHolder = processorHolder;
        this.quantizerState = quantizerState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ScopeBuffer scope = (ScopeBuffer) scopeArg;
        ComposerRef composerRef = (ComposerRef) composerArg;
        int changedFlags = (Integer) changedArg;
        // Bits 1 and 2 (mask 6) both clear means the caller has not said whether the scope
        // changed. In that case the composer is asked, and the answer is recorded as 4 (changed)
        // or 2 (same).
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((SlotComposer) composerRef).changedValue(scope) ? 4 : 2;
        }
        // The body may be skipped only when the masked flags equal exactly 18 (bit 4 and the
        // "same" bit 1 set, bit 0 clear). For example, flags 18 give 18 & 0x13 = 18, so no
        // changes. Flags 20 give 16, so the body runs.
        boolean hasChanges = (changedFlags & 0x13) != 18;
        // The low bit is passed through so shouldExecute can force the body to run even when
        // hasChanges is false.
        int forceFlag = changedFlags & 1;
        SlotComposer composer = (SlotComposer) composerRef;
        if (composer.shouldExecute(forceFlag, hasChanges)) {
            LayoutDefault layoutDefault = LayoutDefaults.DEFAULT;
            androidx.compose.foundation.layout.anamorphicCodec constraints = (androidx.compose.foundation.layout.anamorphicCodec) scope;
            float maxWidth = constraints.anamorphicBinder();
            float maxHeight = constraints.anamorphicArray();
            ValueHolder4 aspectHolder = this.detectorState;
            int ordinal = ((PreviewAspect) aspectHolder.getValue()).ordinal();
            float previewHeight;
            float ratio;
            // Preview height for the selected aspect ratio
            if (ordinal != 0) {
                // Any PreviewAspect ordinal other than 0, 1 or 2 is reported and makes the method
                // return null instead of UnitValue.INSTANCE. A new aspect constant needs its own
                // branch here.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ErrorReporter.reportInvalid();
                        return null;
                    }
                    // Ordinal 2 is square, so the height equals the width. For example, width 360
                    // gives height 360.
                    previewHeight = maxWidth;
                } else {
                    // Ordinal 1 uses 16:9. For example, width 360 gives height 640.
                    ratio = 1.7777778F;
                    previewHeight = ratio * maxWidth + 0.0F;
                }
            } else {
                // Ordinal 0 uses 4:3. For example, width 360 gives height 480.
                ratio = 1.3333334F;
                previewHeight = ratio * maxWidth + 0.0F;
            }
            // Half of the vertical space the preview leaves over, so the mask can cover top and
            // bottom equally. For example, height 800 and preview 480 give 160. A preview taller
            // than the space gives a negative value.
            float maskTarget = (maxHeight - previewHeight + 0.0F) / 2.0F + 0.0F;
            // Negative or zero targets are clamped to 0, so the mask never animates to a negative
            // height.
            AnimatedFloat maskHeight = AnimateUtils.animateDp(DimensionValue.compare(maskTarget, 0.0F) <= 0 ? 0.0F : maskTarget,
                    StreamCloser.springSpec$default(0.0F, 400.0F, null, 5), "maskHeight", composer, 432, 8);
            // The paddings follow the animated mask height rather than its target, so the controls
            // move together with the mask animation.
            float halfMask = ((DimensionValue) maskHeight.getValue()).value / 2.0F + 0.0F;
            // The top padding never drops below 48 and the bottom padding never drops below 32.
            // For example, a mask of 160 gives halfMask 80, top max(48, 56) = 56 and bottom
            // max(32, 10) = 32.
            float topPadding = Math.max(48.0F, halfMask - 24.0F + 0.0F);
            float bottomPadding = Math.max(32.0F, halfMask - 70.0F + 0.0F);
            ColorSource previewImage = (ColorSource) this.engineState.getValue();
            // Both branches open a group with its own key. This way, whether the image is present
            // or not, the slots of everything composed after this point stay aligned.
            if (previewImage == null) {
                composer.startGroup(1429670216);
                composer.endGroup(false);
            } else {
                composer.startGroup(1429670217);
                Modifier baseModifier = Modifier.Companion_2;
                Modifier filledModifier = baseModifier.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2);
                ColorValues.Companion.getClass();
                Modifier backgroundModifier = androidx.compose.foundation.anamorphicArray.anamorphicArray(filledModifier,
                        -72057594037927936L, ShapeDefaults.DEFAULT);
                androidx.compose.ui.anamorphicBinder.Companion.getClass();
                ThrowableFormatter boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell,
                        false);
                int boxKeyHash = Long.hashCode(composer.composeReaderOffset);
                ChannelResampler boxLocals = composer.currentLocalMap();
                Modifier boxMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(backgroundModifier, composer);
                LayoutNodes.Companion.getClass();
                Supplier2 boxNodeFactory = SlotKeys.NODE_FACTORY;
                // The node is created on first composition and reused on recomposition. The slot
                // updates below must come after this call so they apply to that node. The same
                // sequence repeats for every layout node in this method.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, SlotKeys.SLOT_A, boxPolicy);
                ComposeUtils.update(composer, SlotKeys.SLOT_B, boxLocals);
                Integer boxKey = boxKeyHash;
                ComposeUtils.update(composer, SlotKeys.SLOT_C, boxKey);
                ComposeUtils.updateNode(composer, SlotKeys.SLOT_D);
                ComposeUtils.update(composer, SlotKeys.SLOT_E, boxMaterialized);
                Modifier imageModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(baseModifier,
                        maxWidth), previewHeight);
                ImageScaling.Companion.getClass();
                PreviewImage.render(previewImage, imageModifier, null, null, ImageScales.SHADOW, composer, 196608, 28);
                // endGroup(true) closes the node opened by startReusableNode, and endGroup(false)
                // closes the group opened by startGroup. Their order must mirror the opening
                // order.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The mask is rendered whether or not a preview image exists, using the animated
            // height.
            PreviewMask.render(((DimensionValue) maskHeight.getValue()).value, null, composer, 0);
            // Remembered values are read back by position. Every rememberedValue call in this
            // method must run in the same order on every composition, or values get mixed up.
            // EMPTY marks the first composition, when the value is created and stored.
            Object rememberedTouch = composer.rememberedValue();
            ComposerRef.Companion.getClass();
            ArrangementSpec empty = ComposerConstants.EMPTY;
            if (rememberedTouch == empty) {
                // The touch position starts as null until the grid overlay reports one.
                rememberedTouch = StateFactory.create(null);
                composer.updateRememberedValue(rememberedTouch);
            }
            ValueSetter touchState = (ValueSetter) rememberedTouch;
            ValueHolder4 estimatorHolder = this.estimatorState;
            EstimatorValue estimate = (EstimatorValue) estimatorHolder.getValue();
            // Both specs are null when there is no estimate yet. GridOverlay is still rendered in
            // that case.
            GridSpec gridSpec = estimate != null ? estimate.gridSpec() : null;
            EstimatorValue estimateForTensor = (EstimatorValue) estimatorHolder.getValue();
            TensorSpec tensorSpec = estimateForTensor != null ? estimateForTensor.tensorSpec() : null;
            Object rememberedTouchUpdater = composer.rememberedValue();
            if (rememberedTouchUpdater == empty) {
                // The updater is created once and wraps the same touchState. GridOverlay writes
                // through it, and InteractionSolver reads the result below.
                rememberedTouchUpdater = new StateUpdater(touchState, (byte) 7);
                composer.updateRememberedValue(rememberedTouchUpdater);
            }
            renrevik.ui.camera.colors.ui.GridOverlay.render(gridSpec, tensorSpec, (UnaryFunction) rememberedTouchUpdater, null,
                    composer, 384);
            EstimatorValue estimateForScale = (EstimatorValue) estimatorHolder.getValue();
            TensorSpec scaleTensor;
            ScaleSource scaleSource;
            ScaleParams scaleParams;
            float scale;
            // If any link in the chain is null (estimate, tensor spec, scale source or current
            // params), the scale falls back to 1.0.
            if (estimateForScale != null && (scaleTensor = estimateForScale.tensorSpec()) != null
                    && (scaleSource = scaleTensor.scaleSource()) != null
                    && (scaleParams = (ScaleParams) scaleSource.current()) != null) {
                scale = scaleParams.scale();
            } else {
                scale = 1.0F;
            }
            ValueHolder4 factorHolder = this.factorHolder;
            InteractionSolver.render((Boolean) factorHolder.getValue(), (PointerPosition) touchState.getValue(), scale,
                    null, composer, 0);
            Object rememberedInteraction = composer.rememberedValue();
            if (rememberedInteraction == empty) {
                // Interaction starts as false, so the controls are fully visible on first
                // composition.
                rememberedInteraction = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedInteraction);
            }
            ValueSetter interactionState = (ValueSetter) rememberedInteraction;
            // Alpha goes to 0 while interacting and back to 1 afterwards, over 200 ms. The icon
            // block, the faded column and the tuning row all share this value, so they fade
            // together.
            AnimatedFloat interactionAlpha = AnimateUtils.animateFloat(((Boolean) interactionState.getValue()).booleanValue() ? 0.0F
                    : 1.0F, StreamCloser.tweenSpec$default(200, 0, null, 6), "interactionAlpha", null, composer, 3120, 20);
            Modifier.Companion companion = Modifier.Companion_2;
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            Modifier iconModifier = AlphaModifiers.alpha(androidx.compose.foundation.layout.anamorphic.anamorphicKernel(constraints.anamorphic(companion,
                    androidx.compose.ui.anamorphicArray.anamorphicArray), 16.0F, topPadding, 0.0F, 0.0F, 12),
                    ((Number) interactionAlpha.getValue()).floatValue());
            IconBlockLayout.render(iconSupplier, iconModifier, false, null, null, null, ContentLambdas.FIRST, composer,
                    1572864, 60);
            FillElement fillMaxSize = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2;
            Modifier outerColumnModifier = companion.then(fillMaxSize);
            BiasAlignment.Horizontal centerHorizontally = androidx.compose.ui.anamorphicArray.anamorphicFrame;
            ArrangementSpec startArrangement = Arrangements.START;
            // The outer column fills the screen and stacks its children from the top, centred
            // horizontally.
            ColumnMeasurePolicy outerPolicy = ColumnPolicies.columnPolicy(startArrangement, centerHorizontally, composer, 54);
            int outerKeyHash = Long.hashCode(composer.composeReaderOffset);
            ChannelResampler outerLocals = composer.currentLocalMap();
            Modifier outerMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(outerColumnModifier, composer);
            LayoutNodes.Companion.getClass();
            Supplier2 nodeFactory = SlotKeys.NODE_FACTORY;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            SlotKey policySlot = SlotKeys.SLOT_A;
            ComposeUtils.update(composer, policySlot, outerPolicy);
            SlotKey localsSlot = SlotKeys.SLOT_B;
            ComposeUtils.update(composer, localsSlot, outerLocals);
            Integer outerKey = outerKeyHash;
            SlotKey keySlot = SlotKeys.SLOT_C;
            ComposeUtils.update(composer, keySlot, outerKey);
            NodeSlotKey nodeSlot = SlotKeys.SLOT_D;
            ComposeUtils.updateNode(composer, nodeSlot);
            SlotKey modifierSlot = SlotKeys.SLOT_E;
            ComposeUtils.update(composer, modifierSlot, outerMaterialized);
            Modifier fadedModifier = AlphaModifiers.alpha(companion, ((Number) interactionAlpha.getValue()).floatValue());
            VerticalArrangement endArrangement = Arrangements.END;
            // The faded column holds the shader stream and the histogram, and it fades out during
            // interaction.
            ColumnMeasurePolicy fadedPolicy = ColumnPolicies.columnPolicy(endArrangement, centerHorizontally, composer, 48);
            int fadedKeyHash = Long.hashCode(composer.composeReaderOffset);
            ChannelResampler fadedLocals = composer.currentLocalMap();
            Modifier fadedMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(fadedModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, policySlot, fadedPolicy);
            ComposeUtils.update(composer, localsSlot, fadedLocals);
            NodeHelpers.updateCompoundKey(fadedKeyHash, composer, keySlot, composer, nodeSlot);
            ComposeUtils.update(composer, modifierSlot, fadedMaterialized);
            PreviewFrame frame = (PreviewFrame) this.frameState.getValue();
            PreviewAspect aspect = (PreviewAspect) aspectHolder.getValue();
            ValueHolder4 gridHolder = this.gridHolder;
            ShaderState shaderState = (ShaderState) gridHolder.getValue();
            boolean factorEnabled = (Boolean) factorHolder.getValue();
            CameraColorsViewModel model = this.filterModel;
            // changed(model) is checked before each rememberedValue, so every FilterLambda is
            // rebuilt when the view model instance changes. Each callback keeps its own check, and
            // all of them must stay in place to keep the slot order intact.
            boolean modelChanged2 = composer.changed(model);
            Object rememberedCallback2 = composer.rememberedValue();
            if (modelChanged2 || rememberedCallback2 == empty) {
                rememberedCallback2 = new FilterLambda(model, (byte) 2);
                composer.updateRememberedValue(rememberedCallback2);
            }
            Supplier2 primaryCallback = (Supplier2) rememberedCallback2;
            boolean modelChanged3 = composer.changed(model);
            Object rememberedCallback3 = composer.rememberedValue();
            if (modelChanged3 || rememberedCallback3 == empty) {
                rememberedCallback3 = new FilterLambda(model, (byte) 3);
                composer.updateRememberedValue(rememberedCallback3);
            }
            Supplier2 secondaryCallback = (Supplier2) rememberedCallback3;
            boolean modelChanged4 = composer.changed(model);
            Object rememberedCallback4 = composer.rememberedValue();
            if (modelChanged4 || rememberedCallback4 == empty) {
                rememberedCallback4 = new FilterLambda(model, (byte) 4);
                composer.updateRememberedValue(rememberedCallback4);
            }
            Supplier2 tertiaryCallback = (Supplier2) rememberedCallback4;
            boolean modelChanged5 = composer.changed(model);
            Object rememberedCallback5 = composer.rememberedValue();
            if (modelChanged5 || rememberedCallback5 == empty) {
                rememberedCallback5 = new FilterLambda(model, (byte) 5);
                composer.updateRememberedValue(rememberedCallback5);
            }
            // The stream sits topPadding below the top, so it tracks the animated mask.
            ShaderStream.render(frame, aspect, shaderState, factorEnabled, primaryCallback, secondaryCallback,
                    tertiaryCallback, (Supplier2) rememberedCallback5,
                    androidx.compose.foundation.layout.anamorphic.anamorphicKernel(companion, 0.0F, topPadding, 0.0F, 0.0F, 13),
                    composer, 0);
            int[] palette = (int[]) paletteHolder.getValue();
            HistogramLayout.render(48,
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(androidx.compose.foundation.layout.anamorphic.anamorphicGrid(companion,
                    24.0F, 4.0F), 36.0F), composer, palette);
            // Closes the faded column, so the bottom column below becomes a sibling inside the
            // outer column.
            composer.endGroup(true);
            // The bottom column takes the remaining weight and sits bottomPadding above the bottom
            // edge.
            Modifier bottomModifier = androidx.compose.foundation.layout.anamorphic.anamorphicKernel(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion,
                    1.0F), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            ColumnMeasurePolicy bottomPolicy = ColumnPolicies.columnPolicy(endArrangement, centerHorizontally, composer, 48);
            int bottomKeyHash = Long.hashCode(composer.composeReaderOffset);
            ChannelResampler bottomLocals = composer.currentLocalMap();
            Modifier bottomMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(bottomModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, policySlot, bottomPolicy);
            ComposeUtils.update(composer, localsSlot, bottomLocals);
            NodeHelpers.updateCompoundKey(bottomKeyHash, composer, keySlot, composer, nodeSlot);
            ComposeUtils.update(composer, modifierSlot, bottomMaterialized);
            // The tuning controls are composed only while the mode is locked. Otherwise an empty
            // group with a different key keeps the slots stable.
            boolean tuningVisible = ((ModeState) operatorHolder.getValue()).isLocked;
            ValueSetter modifierState = this.modifierState;
            if (tuningVisible) {
                composer.startGroup(1959052249);
                Object rememberedCategory = composer.rememberedValue();
                if (rememberedCategory == empty) {
                    // The selected category starts at LIGHTING on first composition and survives
                    // recompositions. It resets only if this group leaves composition.
                    rememberedCategory = StateFactory.create(TuningCategory.LIGHTING);
                    composer.updateRememberedValue(rememberedCategory);
                }
                ValueSetter categoryState = (ValueSetter) rememberedCategory;
                Modifier tuningModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0F);
                ColumnMeasurePolicy tuningPolicy = ColumnPolicies.columnPolicy(endArrangement, centerHorizontally, composer, 48);
                int tuningKeyHash = Long.hashCode(composer.composeReaderOffset);
                ChannelResampler tuningLocals = composer.currentLocalMap();
                Modifier tuningMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(tuningModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, policySlot, tuningPolicy);
                ComposeUtils.update(composer, localsSlot, tuningLocals);
                NodeHelpers.updateCompoundKey(tuningKeyHash, composer, keySlot, composer, nodeSlot);
                ComposeUtils.update(composer, modifierSlot, tuningMaterialized);
                BiasAlignment.Vertical centerVertically = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
                // The tab row takes the full width minus 16 on the end side, and it fades with the
                // interaction alpha.
                Modifier rowModifier = androidx.compose.foundation.layout.anamorphic.anamorphicKernel(AlphaModifiers.alpha(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion,
                        1.0F), ((Number) interactionAlpha.getValue()).floatValue()), 0.0F, 0.0F, 16.0F, 0.0F, 10);
                RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(startArrangement, centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.composeReaderOffset);
                ChannelResampler rowLocals = composer.currentLocalMap();
                Modifier rowMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(rowModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, policySlot, rowPolicy);
                ComposeUtils.update(composer, localsSlot, rowLocals);
                NodeHelpers.updateCompoundKey(rowKeyHash, composer, keySlot, composer, nodeSlot);
                ComposeUtils.update(composer, modifierSlot, rowMaterialized);
                TuningCategory category = (TuningCategory) categoryState.getValue();
                boolean collapsed = ((TuningParameterState) modifierState.getValue()).isCollapsed;
                Object rememberedCategoryUpdater = composer.rememberedValue();
                if (rememberedCategoryUpdater == empty) {
                    rememberedCategoryUpdater = new StateUpdater(categoryState, (byte) 8);
                    composer.updateRememberedValue(rememberedCategoryUpdater);
                }
                UnaryFunction onCategorySelected = (UnaryFunction) rememberedCategoryUpdater;
                boolean modelChanged6 = composer.changed(model);
                Object rememberedCallback6 = composer.rememberedValue();
                if (modelChanged6 || rememberedCallback6 == empty) {
                    rememberedCallback6 = new FilterLambda(model, (byte) 6);
                    composer.updateRememberedValue(rememberedCallback6);
                }
                // The tabs take the row's remaining width with weight 1, filling it, so the
                // 48-wide icon and the spacer keep their fixed sizes.
                TuningTabs.render(category, collapsed, onCategorySelected, (Supplier2) rememberedCallback6,
                        NodeHelpers.weight(1.0F, true, companion), composer, 384);
                androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(companion,
                        12.0F), composer);
                boolean modelChanged7 = composer.changed(model);
                Object rememberedCallback7 = composer.rememberedValue();
                if (modelChanged7 || rememberedCallback7 == empty) {
                    rememberedCallback7 = new FilterLambda(model, (byte) 7);
                    composer.updateRememberedValue(rememberedCallback7);
                }
                IconBlockLayout.render((Supplier2) rememberedCallback7,
                        androidx.compose.foundation.anamorphicArray.anamorphicArray(ClipHelper.clip(androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(companion,
                        48.0F), androidx.compose.foundation.shape.anamorphicBinder.anamorphic_2), 5548434740920451072L,
                        ShapeDefaults.DEFAULT), false, null, null, null, ContentLambdas.SECOND, composer, 1572864, 60);
                CanvasPathHelpers.divider(composer, true, companion, 8.0F, composer);
                // isCollapsed is read again here, so both visibility calls below use the current
                // value.
                boolean collapsedNow = ((TuningParameterState) modifierState.getValue()).isCollapsed;
                ChannelFilter collapsedEnter = androidx.compose.animation.anamorphicEngine.anamorphicBlock(StreamCloser.springSpec$default(0.0F, 400.0F,
                        null, 5), null, 14)
                        .plus(androidx.compose.animation.anamorphicEngine.anamorphicBuffer(null, 0.0F, 3));
                CodecFilter collapsedExit = androidx.compose.animation.anamorphicEngine.anamorphicEngine(StreamCloser.springSpec$default(0.0F, 400.0F,
                        null, 5), null, 14)
                        .plus(androidx.compose.animation.anamorphicEngine.anamorphicCell(null, 0.0F, 3));
                LambdaHolder collapsedContent = StateFlowFactory.rememberLambda(926067418,
                        new CollapsedTuningContent(model, modifierState, interactionState, (byte) 2), composer);
                ScopeInstances columnScope = ScopeInstances.COLUMN;
                // This call and the next take opposite flags (isCollapsed and its negation), so
                // the collapsed and expanded contents swap rather than overlap in their target
                // states. Both use the same spring-400 enter and exit.
                androidx.compose.animation.anamorphicCell.anamorphicArray(columnScope, collapsedNow, null, collapsedEnter,
                        collapsedExit, null, collapsedContent, composer, 1600518, 18);
                androidx.compose.animation.anamorphicCell.anamorphicArray(columnScope,
                        !((TuningParameterState) modifierState.getValue()).isCollapsed, null,
                        androidx.compose.animation.anamorphicEngine.anamorphicBlock(StreamCloser.springSpec$default(0.0F, 400.0F,
                        null, 5), null, 14)
                        .plus(androidx.compose.animation.anamorphicEngine.anamorphicBuffer(null, 0.0F, 3)),
                        androidx.compose.animation.anamorphicEngine.anamorphicEngine(StreamCloser.springSpec$default(0.0F, 400.0F,
                        null, 5), null, 14)
                        .plus(androidx.compose.animation.anamorphicEngine.anamorphicCell(null, 0.0F, 3)), null,
                        StateFlowFactory.rememberLambda(-1603357437,
                        new ExpandedTuningContent(model, modifierState, categoryState, packetHolder, patchHolder,
                        interactionState), composer), composer, 1600518, 18);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(1968621887);
                composer.endGroup(false);
            }
            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(companion,
                    24.0F), composer);
            // The leading callback follows the same model-keyed remember rule as the other
            // FilterLambda callbacks.
            boolean modelChanged0 = composer.changed(model);
            Object rememberedCallback0 = composer.rememberedValue();
            if (modelChanged0 || rememberedCallback0 == empty) {
                rememberedCallback0 = new FilterLambda(model, (byte) 0);
                composer.updateRememberedValue(rememberedCallback0);
            }
            Supplier2 leadingCallback = (Supplier2) rememberedCallback0;
            CaptureSource captureSource = this.captureSource;
            boolean captureChanged = composer.changed(captureSource);
            HapticView hapticView = this.hapticView;
            // Non-short-circuit | is used so every changed/changedValue call runs on every
            // composition. With || the later checks would be skipped and the remembered slots
            // would shift.
            boolean changedAfterHaptic = captureChanged | composer.changed(hapticView);
            OverlayLevel overlayLevel = this.overlayLevel;
            boolean changedAfterOverlay = changedAfterHaptic | composer.changed(overlayLevel);
            Context context = this.context;
            boolean changedAfterContext = changedAfterOverlay | composer.changed(context);
            ShaderHolder shaderHolder = this.shaderHolder;
            boolean changedAfterShader = changedAfterContext | composer.changed(shaderHolder);
            BitmapProcessor bitmapProcessor = this.bitmapProcessor;
            boolean changedAfterBitmap = changedAfterShader | composer.changed(bitmapProcessor)
                    | composer.changedValue(modifierState);
            ValueSetter nodeState = this.nodeState;
            boolean changedAfterStates = changedAfterBitmap | composer.changedValue(nodeState) | composer.changed(model)
                    | composer.changedValue(gridHolder);
            ToneGenerator toneGenerator = this.toneGenerator;
            boolean captureInputsChanged = changedAfterStates | composer.changed(toneGenerator);
            Object rememberedCapture = composer.rememberedValue();
            ValueSetter countdownState = this.pipelineState;
            // Rebuild the capture handler only when one of its captured values changed
            if (captureInputsChanged || rememberedCapture == empty) {
                rememberedCapture = new FilterSolver(captureSource, hapticView, overlayLevel, context, shaderHolder,
                        bitmapProcessor, model, modifierState, nodeState, countdownState, pixelState, gridHolder,
                        toneGenerator);
                composer.updateRememberedValue(rememberedCapture);
            }
            Supplier2 captureCallback = (Supplier2) rememberedCapture;
            boolean modelChanged1 = composer.changed(model);
            Object rememberedCallback1 = composer.rememberedValue();
            if (modelChanged1 || rememberedCallback1 == empty) {
                rememberedCallback1 = new FilterLambda(model, (byte) 1);
                composer.updateRememberedValue(rememberedCallback1);
            }
            FilterCell.render(leadingCallback, captureCallback, (Supplier2) rememberedCallback1, null, composer, 0);
            // Closes the bottom column and then the outer column, in reverse order of opening.
            composer.endGroup(true);
            composer.endGroup(true);
            // The countdown overlay is composed only while the pipeline state holds a number. When
            // it is null, an empty group with a different key is used.
            if ((Integer) countdownState.getValue() != null) {
                composer.startGroup(1456063865);
                Modifier countdownBoxModifier = companion.then(fillMaxSize);
                ThrowableFormatter countdownPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell,
                        false);
                LayoutDefault countdownDefault = LayoutDefaults.DEFAULT;
                int countdownKeyHash = Long.hashCode(composer.composeReaderOffset);
                ChannelResampler countdownLocals = composer.currentLocalMap();
                Modifier countdownMaterialized = androidx.compose.ui.anamorphicCell.anamorphicBinder(countdownBoxModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, policySlot, countdownPolicy);
                ComposeUtils.update(composer, localsSlot, countdownLocals);
                NodeHelpers.updateCompoundKey(countdownKeyHash, composer, keySlot, composer, nodeSlot);
                ComposeUtils.update(composer, modifierSlot, countdownMaterialized);
                Modifier dimModifier = companion.then(fillMaxSize);
                ColorValues.Companion.getClass();
                // A full-screen scrim at 30% alpha sits under the countdown number.
                androidx.compose.foundation.layout.anamorphicBlock.anamorphic(androidx.compose.foundation.anamorphicArray.anamorphicArray(dimModifier,
                        ColorValues.withAlpha(0.3F, -72057594037927936L), ShapeDefaults.DEFAULT), composer, 6);
                Integer countdown = (Integer) countdownState.getValue();
                Object rememberedCountdownSpec = composer.rememberedValue();
                if (rememberedCountdownSpec == empty) {
                    rememberedCountdownSpec = new AnimationSpecLambda((byte) 12);
                    composer.updateRememberedValue(rememberedCountdownSpec);
                }
                // The countdown number is passed as the target, so each new value animates in with
                // the remembered spec.
                androidx.compose.animation.anamorphicArray.anamorphicArray(countdown, null, (UnaryFunction) rememberedCountdownSpec, null,
                        "countdownAnim", null, ContentLambdas.THIRD, composer, 1597824, 42);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startGroup(1457389084);
                composer.endGroup(false);
            }
            // The overlay is drawn only while its level is above 0. The draw lambda is rebuilt
            // whenever the overlayLevel instance changes.
            if (((Number) overlayLevel.currentValue()).floatValue() > 0.0F) {
                composer.startGroup(1457473621);
                Modifier overlayModifier = companion.then(fillMaxSize);
                boolean overlayChanged = composer.changed(overlayLevel);
                Object rememberedOverlayDraw = composer.rememberedValue();
                if (overlayChanged || rememberedOverlayDraw == empty) {
                    rememberedOverlayDraw = new FilterStage(overlayLevel, (byte) 0);
                    composer.updateRememberedValue(rememberedOverlayDraw);
                }
                androidx.compose.foundation.layout.anamorphicBlock.anamorphic(androidx.compose.ui.draw.anamorphicBinder.anamorphicBlock(overlayModifier,
                        (UnaryFunction) rememberedOverlayDraw), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(1457972380);
                composer.endGroup(false);
            }
            ValueSetter pointState = this.pointState;
            boolean pointVisible = (Boolean) pointState.getValue();
            // Both the enter and exit transitions start from a fade. The extra spec lambdas are
            // remembered once so the transitions are not rebuilt on every composition.
            ChannelFilter pointFadeIn = androidx.compose.animation.anamorphicEngine.anamorphicBuffer(null, 0.0F, 3);
            Object rememberedEnterSpec = composer.rememberedValue();
            if (rememberedEnterSpec == empty) {
                rememberedEnterSpec = new AnimationSpecLambda((byte) 13);
                composer.updateRememberedValue(rememberedEnterSpec);
            }
            ChannelFilter pointEnter = pointFadeIn.plus(androidx.compose.animation.anamorphicEngine.anamorphicFrame((UnaryFunction) rememberedEnterSpec));
            CodecFilter pointFadeOut = androidx.compose.animation.anamorphicEngine.anamorphicCell(null, 0.0F, 3);
            Object rememberedExitSpec = composer.rememberedValue();
            if (rememberedExitSpec == empty) {
                rememberedExitSpec = new AnimationSpecLambda((byte) 14);
                composer.updateRememberedValue(rememberedExitSpec);
            }
            ValueHolder4 processorHolder = this.processorHolder;
            androidx.compose.animation.anamorphicCell.anamorphicBlock(pointVisible, null, pointEnter,
                    pointFadeOut.plus(androidx.compose.animation.anamorphicEngine.anamorphicKernel((UnaryFunction) rememberedExitSpec)), null,
                    StateFlowFactory.rememberLambda(1663185294,
                    new FilterStream(model, pointState, processorHolder), composer), composer, 200064, 18);
            ValueSetter quantizerState = this.quantizerState;
            // This content is visible only while the quantizer state holds a number. Entering
            // fades in together with a second transition parameterised by 0.95.
            androidx.compose.animation.anamorphicCell.anamorphicBlock((Integer) quantizerState.getValue() != null,
                    null,
                    androidx.compose.animation.anamorphicEngine.anamorphicBuffer(null, 0.0F, 3)
                    .plus(androidx.compose.animation.anamorphicEngine.anamorphicChannel(null, 0.95F, 0L, 5)),
                    androidx.compose.animation.anamorphicEngine.anamorphicCell(null, 0.0F, 3)
                    .plus(androidx.compose.animation.anamorphicEngine.anamorphicCodec(null, 0.0F, 0L, 7)), null,
                    StateFlowFactory.rememberLambda(-1056577353, new FilterStream(quantizerState, model, processorHolder),
                    composer), composer, 200064, 18);
        } else {
            // Nothing relevant changed, so the composer skips to the end of this group and keeps
            // what was emitted before.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
