/*
 * Builds a Jetpack Compose camera screen by writing UI nodes straight through the Composer API.
 * The static ColorsContent method collects the view model's flows as state and remembers
 * long-lived resources: a tone generator, a bitmap processor, two single-thread executors, an
 * image-analysis use case, a shader holder and a camera viewer. It launches effects that bind the
 * camera, then hands all of these to a Box whose content is a CameraScreenContent lambda. The
 * invoke method draws the preview area from the holders passed to the constructor: the preview
 * image, animated masks, grid overlay, tuning panel, capture controls, a countdown overlay and two
 * popups. PermissionContent and ScreenLayout cover the path before the camera is usable: the first
 * animates between states keyed on whether camera permission is granted, and the second draws the
 * request card. Every rememberedValue slot is matched by position, so the order of remember,
 * changed and node calls must stay the same on every recomposition.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.media.ToneGenerator;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;
import com.evrimex.colors.R;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.material3.IconButtonKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;

/**
 * Implements Function3 taking a scope, a Composer and an Integer of changed bits, so an instance
 * can be used as a composable content lambda. The receiver must be a BoxWithConstraintsScope.
 * invoke returns UnitValue.INSTANCE, or null when the aspect ordinal is not 0, 1 or 2.
 */
public final class CameraColorsContent implements Function3 {
    /**
     * Passed unchanged into the FilterSolver capture handler; if composer.changed reports it
     * changed, that handler is rebuilt.
     */
    public final CaptureSource captureSource;
    public final HapticFeedback hapticView;
    /**
     * Read through currentValue() in invoke: a value above zero adds a full-size Box drawn by
     * FilterStage. It is also one of the capture handler's inputs.
     */
    public final OverlayLevel overlayLevel;
    public final Context context;
    public final ShaderHolder shaderHolder;
    public final BitmapProcessor bitmapProcessor;
    /**
     * Receives every FilterLambda callback (variants 0 to 7) and is passed into the tuning and
     * popup content lambdas. Whenever composer.changed reports a new model, every one of those
     * remembered callbacks is rebuilt.
     */
    public final CameraColorsViewModel filterModel;
    /**
     * Holds a TuningParameterState whose isCollapsed flag chooses which of the two animated tuning
     * contents is visible.
     */
    public final ValueSetter modifierState;
    /**
     * Only forwarded to FilterSolver; invoke never reads its value.
     */
    public final ValueSetter nodeState;
    public final ToneGenerator toneGenerator;
    /**
     * Holds the countdown as a nullable Integer. Inside invoke it is named countdownState, and any
     * non-null value shows the dimmed countdown overlay.
     */
    public final ValueSetter pipelineState;
    /**
     * Only forwarded to FilterSolver, like nodeState.
     */
    public final ValueSetter pixelState;
    /**
     * Read as a ShaderState for ShaderStream and also forwarded to FilterSolver, so a change in it
     * rebuilds the capture handler.
     */
    public final ValueHolder4 gridHolder;
    /**
     * A Boolean that shows or hides the first FilterStream popup.
     */
    public final ValueSetter pointState;
    /**
     * Shared by both FilterStream popups at the end of invoke.
     */
    public final ValueHolder4 processorHolder;
    /**
     * A nullable Integer; the second popup is visible exactly while it is non-null.
     */
    public final ValueSetter quantizerState;
    /**
     * Only passed through to ExpandedTuningContent.
     */
    public final ValueHolder4 patchHolder;
    /**
     * A Boolean read twice: once for InteractionSolver and once as ShaderStream's factorEnabled
     * flag.
     */
    public final ValueHolder4 factorHolder;
    /**
     * Holds the ColorSource drawn as the preview image; null skips the image box entirely.
     */
    public final ValueSetter engineState;
    /**
     * Holds the int[] palette handed to HistogramLayout.
     */
    public final ValueHolder4 paletteHolder;
    /**
     * Holds the PreviewFrame given to ShaderStream.
     */
    public final ValueSetter frameState;
    /**
     * Holds a nullable EstimatorValue that supplies the grid spec, the tensor spec and the
     * interaction scale.
     */
    public final ValueSetter estimatorState;
    /**
     * Holds the PreviewAspect whose ordinal chooses the preview height.
     */
    public final ValueSetter detectorState;
    /**
     * Only passed through to ExpandedTuningContent, like patchHolder.
     */
    public final ValueHolder4 packetHolder;
    /**
     * Holds a ModeState; its isLocked flag adds the tuning panel above the capture controls.
     */
    public final ValueHolder4 operatorHolder;
    /**
     * Click callback for the top-start IconButton drawn over the preview.
     */
    public final Supplier2 iconSupplier;

    /**
     * Stores each argument in the field of the same name. Nothing is checked for null; the holders
     * are kept by reference, so later writes to them are seen by the next invoke.
     */
    public CameraColorsContent(Supplier2 iconSupplier, OverlayLevel overlayLevel, ValueSetter detectorState,
            ValueSetter engineState, ValueSetter estimatorState, ValueSetter factorHolder,
            CameraColorsViewModel filterModel, ValueSetter frameState, ValueSetter gridHolder,
            ValueSetter paletteHolder, CaptureSource captureSource, HapticFeedback hapticView, Context context,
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
        // Bits 1 and 2 describe the scope argument. When the caller left them unset,
        // composer.changed(scope) fills in 4 for "changed" or 2 for "same". This call also
        // consumes a slot, so it must not be skipped conditionally in any other way.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((Composer) composerRef).changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18, meaning bit 1 (scope unchanged)
        // and bit 4 are set and bit 0 is clear. Bit 0 is handed to shouldExecute separately as a
        // force flag.
        boolean hasChanges = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        Composer composer = (Composer) composerRef;
        if (composer.shouldExecute(hasChanges, forceFlag)) {
            LayoutDefault layoutDefault = LayoutDefaults.DEFAULT;
            androidx.compose.foundation.layout.BoxWithConstraintsScope constraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
            // The scope accessors are read as the available width and height. Every size below
            // derives from these two floats.
            float maxWidth = constraints.anamorphicBinder();
            float maxHeight = constraints.anamorphicArray();
            ValueHolder4 aspectHolder = this.detectorState;
            // The ordinal is read from the aspect holder on each run, so a changed aspect changes
            // the preview height on the next recomposition.
            int ordinal = ((PreviewAspect) aspectHolder.getValue()).ordinal();
            float previewHeight;
            float ratio;
            // Preview height for the selected aspect ratio
            if (ordinal != 0) {
                // Ordinals 1 and 2 branch here. Anything else falls through to the error report
                // below.
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An unknown ordinal reports through ErrorReporter.reportInvalid and
                        // returns null, so none of the remaining content is emitted for that run.
                        ErrorReporter.reportInvalid();
                        return null;
                    }
                    // Ordinal 2 gives a square preview: a width of 360 gives a height of 360.
                    previewHeight = maxWidth;
                } else {
                    // Ordinal 1 makes the height 1.7777778 times the width: a width of 360 gives a
                    // height of 640.
                    ratio = 1.7777778F;
                    previewHeight = ratio * maxWidth + 0.0F;
                }
            } else {
                // Ordinal 0 makes the height 1.3333334 times the width: a width of 360 gives a
                // height of 480.
                ratio = 1.3333334F;
                previewHeight = ratio * maxWidth + 0.0F;
            }
            // The mask is half of the space left once the preview is placed. With a height of 800
            // and a preview of 480, the target is (800 - 480) / 2 = 160.
            float maskTarget = (maxHeight - previewHeight + 0.0F) / 2.0F + 0.0F;
            // Targets at or below zero are clamped to 0, because a preview taller than the box
            // leaves no room for a mask. The value then springs toward the target with stiffness
            // 400, so aspect changes animate instead of jumping.
            State maskHeight = AnimateUtils.animateDp(DimensionValue.compare(maskTarget, 0.0F) <= 0 ? 0.0F : maskTarget,
                    StreamCloser.springSpec$default(0.0F, 400.0F, null, 5), "maskHeight", composer, 432, 8);
            // Half of the animated mask is used to place controls inside the masked bands, so they
            // move with the animation rather than with the target.
            float halfMask = ((DimensionValue) maskHeight.getValue()).value / 2.0F + 0.0F;
            // With a mask of 160, halfMask is 80, and the top padding is max(48, 80 - 24) = 56. It
            // never drops below 48.
            float topPadding = Math.max(48.0F, halfMask - 24.0F + 0.0F);
            // With a mask of 160, the bottom padding is max(32, 80 - 70) = 32. It only grows
            // beyond 32 once halfMask exceeds 102.
            float bottomPadding = Math.max(32.0F, halfMask - 70.0F + 0.0F);
            ColorSource previewImage = (ColorSource) this.engineState.getValue();
            // Each branch opens its own replace group with a distinct key. This lets the composer
            // tell "no image" from "image" and drop the image box's slots cleanly when the source
            // becomes null.
            if (previewImage == null) {
                composer.startReplaceGroup(1429670216);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1429670217);
                Modifier baseModifier = Modifier.Companion;
                // The image box fills the whole constraint area, so its background covers the
                // space around the preview as well.
                Modifier filledModifier = baseModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                ColorValues.Companion.getClass();
                Modifier backgroundModifier = FoundationModifiers.background(filledModifier,
                        -72057594037927936L, ShapeDefaults.DEFAULT);
                Alignment.Companion.getClass();
                // A centered box policy places the preview in the middle, so equal masks sit above
                // and below it.
                ThrowableFormatter boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                        false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                Function0 boxNodeFactory = ComposeUiNode.Companion.getConstructor();
                // Node emission must stay in this sequence: start a reusable node, then create it
                // on first insertion or reuse it on recomposition, then apply policy, locals, key
                // hash, deactivation check and modifier. The sequence must be closed by endNode
                // before the group ends.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxNodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposeUtils.update(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
                Integer boxKey = boxKeyHash;
                ComposeUtils.update(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxKey);
                ComposeUtils.updateNode(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                ComposeUtils.update(composer, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                // The image is sized exactly maxWidth by previewHeight, the same height used to
                // compute the mask, so image and mask meet at the band edges.
                Modifier imageModifier = LayoutSizes.height(LayoutSizes.width(baseModifier,
                        maxWidth), previewHeight);
                ImageScaling.Companion.getClass();
                // Drawn with ImageScales.SHADOW inside the box node; the matching endNode follows
                // directly after.
                PreviewImage.render(previewImage, imageModifier, null, null, ImageScales.SHADOW, composer, 196608, 28);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Drawn whether or not an image exists, using the current animated mask value rather
            // than the target.
            PreviewMask.render(((DimensionValue) maskHeight.getValue()).value, null, composer, 0);
            // Remembered once per composition position, starting at null. It holds the latest
            // touch position written by the grid overlay and read by InteractionSolver.
            Object rememberedTouch = composer.rememberedValue();
            ComposerRef.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedTouch == empty) {
                rememberedTouch = StateFactory.create(null);
                composer.updateRememberedValue(rememberedTouch);
            }
            ValueSetter touchState = (ValueSetter) rememberedTouch;
            ValueHolder4 estimatorHolder = this.estimatorState;
            EstimatorValue estimate = (EstimatorValue) estimatorHolder.getValue();
            // Each spec becomes null whenever the estimator value is null. The holder is read
            // again for each spec instead of reusing the first read.
            GridSpec gridSpec = estimate != null ? estimate.gridSpec() : null;
            EstimatorValue estimateForTensor = (EstimatorValue) estimatorHolder.getValue();
            TensorSpec tensorSpec = estimateForTensor != null ? estimateForTensor.tensorSpec() : null;
            Object rememberedTouchUpdater = composer.rememberedValue();
            if (rememberedTouchUpdater == empty) {
                // The updater closes over touchState and is created only on first composition.
                // Because touchState is also remembered, the pair stays consistent for the life of
                // this position.
                rememberedTouchUpdater = new FlowStateUpdater(touchState, (byte) 7);
                composer.updateRememberedValue(rememberedTouchUpdater);
            }
            // The grid overlay receives the updater, so touches on the grid become writes to
            // touchState.
            renrevik.ui.camera.colors.ui.GridOverlay.render(gridSpec, tensorSpec, (UnaryFunction) rememberedTouchUpdater, null,
                    composer, 384);
            EstimatorValue estimateForScale = (EstimatorValue) estimatorHolder.getValue();
            TensorSpec scaleTensor;
            ScaleSource scaleSource;
            ScaleParams scaleParams;
            float scale;
            // Each link of the chain can be null; any null link falls back to a scale of 1.0. For
            // example, an estimator without a tensor spec gives 1.0.
            if (estimateForScale != null && (scaleTensor = estimateForScale.tensorSpec()) != null
                    && (scaleSource = scaleTensor.scaleSource()) != null
                    && (scaleParams = (ScaleParams) scaleSource.current()) != null) {
                scale = scaleParams.scale();
            } else {
                scale = 1.0F;
            }
            ValueHolder4 factorHolder = this.factorHolder;
            // Re-reads factorHolder and the remembered touch position on every run, so new touches
            // recompose this call.
            InteractionSolver.render((Boolean) factorHolder.getValue(), (PointerPosition) touchState.getValue(), scale,
                    null, composer, 0);
            Object rememberedInteraction = composer.rememberedValue();
            if (rememberedInteraction == empty) {
                // Starts false and is handed into both tuning content lambdas. While it is true,
                // interactionAlpha animates to 0 and the controls fade out.
                rememberedInteraction = StateFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedInteraction);
            }
            ValueSetter interactionState = (ValueSetter) rememberedInteraction;
            // A 200-unit tween moves between 1 (controls shown) and 0 (controls hidden). The label
            // names it for animation tooling.
            State interactionAlpha = AnimateUtils.animateFloat(((Boolean) interactionState.getValue()).booleanValue() ? 0.0F
                    : 1.0F, StreamCloser.tweenSpec$default(200, 0, null, 6), "interactionAlpha", null, composer, 3120, 20);
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion.getClass();
            // The top-start icon sits 16 from the start edge and topPadding from the top, so it
            // stays inside the upper mask band. It is faded by the same alpha as the lower
            // controls.
            Modifier iconModifier = AlphaModifiers.alpha(LayoutPaddings.padding(constraints.align(companion,
                    (BiasAlignment) Alignment.Companion.getTopStart()), 16.0F, topPadding, 0.0F, 0.0F, 12),
                    ((Number) interactionAlpha.getValue()).floatValue());
            // iconSupplier is the click action; ContentLambdas.FIRST supplies the icon content.
            IconButtonKt.IconButton(iconSupplier, iconModifier, false, null, null, null, ContentLambdas.FIRST, composer,
                    1572864, 60);
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier outerColumnModifier = companion.then(fillMaxSize);
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ArrangementSpec startArrangement = Arrangement.INSTANCE.getStart();
            // The outer column fills the box, keeps the default start arrangement and centers its
            // children horizontally.
            ColumnMeasurePolicy outerPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(startArrangement, centerHorizontally, composer, 54);
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outerColumnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // This factory and the slot setter functions below are captured once and reused for
            // every nested node in this method.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policySlot = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.update(composer, policySlot, outerPolicy);
            Function2 localsSlot = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.update(composer, localsSlot, outerLocals);
            Integer outerKey = outerKeyHash;
            Function2 keySlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.update(composer, keySlot, outerKey);
            Function1 nodeSlot = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.updateNode(composer, nodeSlot);
            Function2 modifierSlot = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.update(composer, modifierSlot, outerMaterialized);
            // The faded inner column takes only the alpha modifier, so it sizes to its content
            // while fading with the other controls.
            Modifier fadedModifier = AlphaModifiers.alpha(companion, ((Number) interactionAlpha.getValue()).floatValue());
            Arrangement.Vertical endArrangement = Arrangements.END;
            // An end arrangement pushes the shader stream and histogram to the bottom of whatever
            // space the column is given.
            ColumnMeasurePolicy fadedPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(endArrangement, centerHorizontally, composer, 48);
            int fadedKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap fadedLocals = composer.getCurrentCompositionLocalMap();
            Modifier fadedMaterialized = ComposedModifierKt.materializeModifier(composer, fadedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, policySlot, fadedPolicy);
            ComposeUtils.update(composer, localsSlot, fadedLocals);
            // Applies the compound key hash and the deactivation check together, replacing the
            // separate update calls used for the outer node.
            NodeHelpers.updateCompoundKey(fadedKeyHash, composer, keySlot, composer, nodeSlot);
            ComposeUtils.update(composer, modifierSlot, fadedMaterialized);
            PreviewFrame frame = (PreviewFrame) this.frameState.getValue();
            PreviewAspect aspect = (PreviewAspect) aspectHolder.getValue();
            ValueHolder4 gridHolder = this.gridHolder;
            ShaderState shaderState = (ShaderState) gridHolder.getValue();
            boolean factorEnabled = (Boolean) factorHolder.getValue();
            CameraColorsViewModel model = this.filterModel;
            // Callbacks 2 to 5 are each rebuilt only when composer.changed(model) reports a new
            // model. Every changed and rememberedValue call must still run in order, even when an
            // earlier one already triggered a rebuild, or the slot positions would shift.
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
            // The top padding keeps the shader stream below the upper mask band and moves it as
            // the mask animates.
            ShaderStream.render(frame, aspect, shaderState, factorEnabled, primaryCallback, secondaryCallback,
                    tertiaryCallback, (Supplier2) rememberedCallback5,
                    LayoutPaddings.padding(companion, 0.0F, topPadding, 0.0F, 0.0F, 13),
                    composer, 0);
            // Reads the palette on every run. The 48 and the 36-high, padded modifier set the
            // histogram's size inside the faded column.
            int[] palette = (int[]) paletteHolder.getValue();
            HistogramLayout.render(48,
                    LayoutSizes.height(LayoutPaddings.padding(companion,
                    24.0F, 4.0F), 36.0F), composer, palette);
            // Closes the faded column. The bottom column that follows is a sibling of it inside
            // the outer column.
            composer.endNode();
            // The bottom column fills the width and lifts its contents by bottomPadding, keeping
            // the capture row in the lower mask band.
            Modifier bottomModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F), 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            ColumnMeasurePolicy bottomPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(endArrangement, centerHorizontally, composer, 48);
            int bottomKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composer, bottomModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, policySlot, bottomPolicy);
            ComposeUtils.update(composer, localsSlot, bottomLocals);
            NodeHelpers.updateCompoundKey(bottomKeyHash, composer, keySlot, composer, nodeSlot);
            ComposeUtils.update(composer, modifierSlot, bottomMaterialized);
            // The tuning panel exists only while the mode is locked. Otherwise an empty group with
            // its own key keeps the slot layout stable.
            boolean tuningVisible = ((ModeState) operatorHolder.getValue()).isLocked;
            ValueSetter modifierState = this.modifierState;
            if (tuningVisible) {
                composer.startReplaceGroup(1959052249);
                Object rememberedCategory = composer.rememberedValue();
                if (rememberedCategory == empty) {
                    // The category state lives inside this replace group. Hiding the panel
                    // discards it, so showing the panel again starts from LIGHTING.
                    rememberedCategory = StateFactory.create(TuningCategory.LIGHTING);
                    composer.updateRememberedValue(rememberedCategory);
                }
                ValueSetter categoryState = (ValueSetter) rememberedCategory;
                Modifier tuningModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                ColumnMeasurePolicy tuningPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(endArrangement, centerHorizontally, composer, 48);
                int tuningKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap tuningLocals = composer.getCurrentCompositionLocalMap();
                Modifier tuningMaterialized = ComposedModifierKt.materializeModifier(composer, tuningModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, policySlot, tuningPolicy);
                ComposeUtils.update(composer, localsSlot, tuningLocals);
                NodeHelpers.updateCompoundKey(tuningKeyHash, composer, keySlot, composer, nodeSlot);
                ComposeUtils.update(composer, modifierSlot, tuningMaterialized);
                BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                // The tab row fills the width, fades with the other controls and keeps 16 of end
                // padding.
                Modifier rowModifier = LayoutPaddings.padding(AlphaModifiers.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                        1.0F), ((Number) interactionAlpha.getValue()).floatValue()), 0.0F, 0.0F, 16.0F, 0.0F, 10);
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 54);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.update(composer, policySlot, rowPolicy);
                ComposeUtils.update(composer, localsSlot, rowLocals);
                NodeHelpers.updateCompoundKey(rowKeyHash, composer, keySlot, composer, nodeSlot);
                ComposeUtils.update(composer, modifierSlot, rowMaterialized);
                TuningCategory category = (TuningCategory) categoryState.getValue();
                // Read for TuningTabs at this point, then read again below for each
                // AnimatedVisibility, so each call sees the value current when it composes.
                boolean collapsed = ((TuningParameterState) modifierState.getValue()).isCollapsed;
                Object rememberedCategoryUpdater = composer.rememberedValue();
                if (rememberedCategoryUpdater == empty) {
                    // Variant 8 of the updater writes the chosen category into categoryState. It
                    // is created once because categoryState itself is remembered.
                    rememberedCategoryUpdater = new FlowStateUpdater(categoryState, (byte) 8);
                    composer.updateRememberedValue(rememberedCategoryUpdater);
                }
                UnaryFunction onCategorySelected = (UnaryFunction) rememberedCategoryUpdater;
                boolean modelChanged6 = composer.changed(model);
                Object rememberedCallback6 = composer.rememberedValue();
                if (modelChanged6 || rememberedCallback6 == empty) {
                    rememberedCallback6 = new FilterLambda(model, (byte) 6);
                    composer.updateRememberedValue(rememberedCallback6);
                }
                // Weight 1 lets the tabs take all the row width left after the spacer and the
                // 48-sized button.
                TuningTabs.render(category, collapsed, onCategorySelected, (Supplier2) rememberedCallback6,
                        NodeHelpers.weight(1.0F, true, companion), composer, 384);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                        12.0F), composer, 0);
                boolean modelChanged7 = composer.changed(model);
                Object rememberedCallback7 = composer.rememberedValue();
                if (modelChanged7 || rememberedCallback7 == empty) {
                    rememberedCallback7 = new FilterLambda(model, (byte) 7);
                    composer.updateRememberedValue(rememberedCallback7);
                }
                // A 48-sized circular button; clipping comes before the background so the fill is
                // round. Variant 7 of the model callback is its click action.
                IconButtonKt.IconButton((Supplier2) rememberedCallback7,
                        FoundationModifiers.background(ClipHelper.clip(LayoutSizes.size(companion,
                        48.0F), RoundedCornerShapeKt.getCircleShape()), 5548434740920451072L,
                        ShapeDefaults.DEFAULT), false, null, null, null, ContentLambdas.SECOND, composer, 1572864, 60);
                // A divider with an 8-unit value is drawn between the tab row and the animated
                // tuning contents.
                CanvasPathHelpers.divider(composer, true, companion, 8.0F, composer);
                boolean collapsedNow = ((TuningParameterState) modifierState.getValue()).isCollapsed;
                // The enter transition combines the spring-based anamorphicBlock effect with a
                // fade-in. The exit mirrors it with anamorphicEngine and a fade-out.
                ChannelFilter collapsedEnter = androidx.compose.animation.anamorphicEngine.anamorphicBlock(StreamCloser.springSpec$default(0.0F, 400.0F,
                        null, 5), null, 14)
                        .plus(EnterExitTransitions.fadeIn(null, 0.0F, 3));
                CodecFilter collapsedExit = androidx.compose.animation.anamorphicEngine.anamorphicEngine(StreamCloser.springSpec$default(0.0F, 400.0F,
                        null, 5), null, 14)
                        .plus(EnterExitTransitions.fadeOut(null, 0.0F, 3));
                LambdaHolder collapsedContent = ComposableLambdaKt.rememberComposableLambda(926067418, true,
                        new CollapsedTuningContent(model, modifierState, interactionState, (byte) 2), composer, 54);
                ScopeInstances columnScope = ScopeInstances.COLUMN;
                // Shown while isCollapsed is true. The next call uses the negation, so at rest
                // exactly one of the two contents is visible, while both may overlap during a
                // transition.
                AnimatedVisibilityKt.AnimatedVisibility(columnScope, collapsedNow, null, collapsedEnter,
                        collapsedExit, null, collapsedContent, composer, 1600518, 18);
                // The expanded content also receives the category, packet and patch holders, and
                // it shares interactionState with the collapsed content.
                AnimatedVisibilityKt.AnimatedVisibility(columnScope,
                        !((TuningParameterState) modifierState.getValue()).isCollapsed, null,
                        androidx.compose.animation.anamorphicEngine.anamorphicBlock(StreamCloser.springSpec$default(0.0F, 400.0F,
                        null, 5), null, 14)
                        .plus(EnterExitTransitions.fadeIn(null, 0.0F, 3)),
                        androidx.compose.animation.anamorphicEngine.anamorphicEngine(StreamCloser.springSpec$default(0.0F, 400.0F,
                        null, 5), null, 14)
                        .plus(EnterExitTransitions.fadeOut(null, 0.0F, 3)), null,
                        ComposableLambdaKt.rememberComposableLambda(-1603357437, true,
                        new ExpandedTuningContent(model, modifierState, categoryState, packetHolder, patchHolder,
                        interactionState), composer, 54), composer, 1600518, 18);
                // Closes the tuning column opened for this branch; the row inside it was closed
                // earlier with its own endNode.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1968621887);
                composer.endReplaceGroup();
            }
            // Adds a fixed 24-unit gap between the tuning panel (or nothing) and the capture row.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    24.0F), composer, 0);
            boolean modelChanged0 = composer.changed(model);
            Object rememberedCallback0 = composer.rememberedValue();
            if (modelChanged0 || rememberedCallback0 == empty) {
                rememberedCallback0 = new FilterLambda(model, (byte) 0);
                composer.updateRememberedValue(rememberedCallback0);
            }
            Supplier2 leadingCallback = (Supplier2) rememberedCallback0;
            CaptureSource captureSource = this.captureSource;
            // The changes are combined with the non-short-circuit |, so every changed call runs on
            // every pass. Each call consumes a slot, and stopping at the first true would misalign
            // later slots.
            boolean captureChanged = composer.changed(captureSource);
            HapticFeedback hapticView = this.hapticView;
            boolean changedAfterHaptic = captureChanged | composer.changed(hapticView);
            OverlayLevel overlayLevel = this.overlayLevel;
            boolean changedAfterOverlay = changedAfterHaptic | composer.changed(overlayLevel);
            Context context = this.context;
            boolean changedAfterContext = changedAfterOverlay | composer.changed(context);
            ShaderHolder shaderHolder = this.shaderHolder;
            boolean changedAfterShader = changedAfterContext | composer.changed(shaderHolder);
            BitmapProcessor bitmapProcessor = this.bitmapProcessor;
            boolean changedAfterBitmap = changedAfterShader | composer.changed(bitmapProcessor)
                    | composer.changed(modifierState);
            ValueSetter nodeState = this.nodeState;
            boolean changedAfterStates = changedAfterBitmap | composer.changed(nodeState) | composer.changed(model)
                    | composer.changed(gridHolder);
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
            // The capture row gets callback 0 on the leading side, the capture handler in the
            // middle and callback 1 on the trailing side.
            FilterCell.render(leadingCallback, captureCallback, (Supplier2) rememberedCallback1, null, composer, 0);
            // The two endNode calls close the bottom column and then the outer column, matching
            // the startReusableNode calls in reverse.
            composer.endNode();
            composer.endNode();
            // A non-null countdown adds a full-size centered box above the controls. The else
            // branch keeps a distinct empty group.
            if ((Integer) countdownState.getValue() != null) {
                composer.startReplaceGroup(1456063865);
                Modifier countdownBoxModifier = companion.then(fillMaxSize);
                ThrowableFormatter countdownPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                        false);
                LayoutDefault countdownDefault = LayoutDefaults.DEFAULT;
                int countdownKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap countdownLocals = composer.getCurrentCompositionLocalMap();
                Modifier countdownMaterialized = ComposedModifierKt.materializeModifier(composer, countdownBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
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
                // Dims the whole area with the given colour at alpha 0.3 behind the countdown
                // number.
                androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(dimModifier,
                        ColorValues.withAlpha(0.3F, -72057594037927936L), ShapeDefaults.DEFAULT), composer, 6);
                Integer countdown = (Integer) countdownState.getValue();
                Object rememberedCountdownSpec = composer.rememberedValue();
                if (rememberedCountdownSpec == empty) {
                    // The transition spec is created once. AnimatedContent then animates between
                    // successive countdown values, such as 3 to 2.
                    rememberedCountdownSpec = new AnimationSpecLambda((byte) 12);
                    composer.updateRememberedValue(rememberedCountdownSpec);
                }
                AnimatedContentKt.AnimatedContent(countdown, null, (UnaryFunction) rememberedCountdownSpec, null,
                        "countdownAnim", null, ContentLambdas.THIRD, composer, 1597824, 42);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1457389084);
                composer.endReplaceGroup();
            }
            // The overlay only exists while its level is above zero, so a level of exactly 0 emits
            // an empty group and no draw pass.
            if (((Number) overlayLevel.currentValue()).floatValue() > 0.0F) {
                composer.startReplaceGroup(1457473621);
                Modifier overlayModifier = companion.then(fillMaxSize);
                boolean overlayChanged = composer.changed(overlayLevel);
                Object rememberedOverlayDraw = composer.rememberedValue();
                if (overlayChanged || rememberedOverlayDraw == empty) {
                    // Rebuilt when composer.changed(overlayLevel) reports a different instance; it
                    // draws over the content through drawWithContent.
                    rememberedOverlayDraw = new FilterStage(overlayLevel, (byte) 0);
                    composer.updateRememberedValue(rememberedOverlayDraw);
                }
                androidx.compose.foundation.layout.BoxKt.Box(DrawModifierKt.drawWithContent(overlayModifier,
                        (UnaryFunction) rememberedOverlayDraw), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1457972380);
                composer.endReplaceGroup();
            }
            ValueSetter pointState = this.pointState;
            boolean pointVisible = (Boolean) pointState.getValue();
            ChannelFilter pointFadeIn = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            Object rememberedEnterSpec = composer.rememberedValue();
            if (rememberedEnterSpec == empty) {
                rememberedEnterSpec = new AnimationSpecLambda((byte) 13);
                composer.updateRememberedValue(rememberedEnterSpec);
            }
            // The popup enters with a fade plus an anamorphicFrame effect whose spec lambda
            // (variant 13) is remembered once. The exit spec (variant 14) is remembered the same
            // way.
            ChannelFilter pointEnter = pointFadeIn.plus(androidx.compose.animation.anamorphicEngine.anamorphicFrame((UnaryFunction) rememberedEnterSpec));
            CodecFilter pointFadeOut = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            Object rememberedExitSpec = composer.rememberedValue();
            if (rememberedExitSpec == empty) {
                rememberedExitSpec = new AnimationSpecLambda((byte) 14);
                composer.updateRememberedValue(rememberedExitSpec);
            }
            ValueHolder4 processorHolder = this.processorHolder;
            // This AnimatedVisibility has no scope receiver, unlike the tuning ones, because it
            // sits directly in the constraint box.
            AnimatedVisibilityKt.AnimatedVisibility(pointVisible, null, pointEnter,
                    pointFadeOut.plus(androidx.compose.animation.anamorphicEngine.anamorphicKernel((UnaryFunction) rememberedExitSpec)), null,
                    ComposableLambdaKt.rememberComposableLambda(1663185294, true,
                    new FilterStream(model, pointState, processorHolder), composer, 54), composer, 200064, 18);
            ValueSetter quantizerState = this.quantizerState;
            // Visible while the quantizer value is non-null. It enters with a fade plus a scale
            // from 0.95 and leaves with a fade plus a scale-out.
            AnimatedVisibilityKt.AnimatedVisibility((Integer) quantizerState.getValue() != null,
                    null,
                    EnterExitTransitions.fadeIn(null, 0.0F, 3)
                    .plus(EnterExitTransitions.scaleIn(null, 0.95F, 0L, 5)),
                    EnterExitTransitions.fadeOut(null, 0.0F, 3)
                    .plus(EnterExitTransitions.scaleOut(null, 0.0F, 0L, 7)), null,
                    ComposableLambdaKt.rememberComposableLambda(-1056577353, true, new FilterStream(quantizerState, model, processorHolder),
                    composer, 54), composer, 200064, 18);
        } else {
            // When the skip check fails, every child group is skipped and the previously composed
            // UI stays as it was.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Collects the view model's state flows and remembers camera resources for the life of this
     * composition position. It launches the permission-free camera effects and composes a
     * bottom-centered Box whose content receives all of that state. The restart scope re-invokes
     * it with the same viewModel, alpha and changed bits.
     */
    public static final void ColorsContent(CameraColorsViewModel viewModel, Supplier2 alpha, Composer beta, int i) {
        Composer session = (Composer) beta;
        session.startRestartGroup(1692549884);
        int flags;
        if ((i & 6) == 0) {
            // When bit 8 is set, the view model is compared by instance with changedInstance;
            // otherwise composer.changed is used. Either result sets 4 (changed) or 2 (same) in
            // the low bits.
            flags = i | (((i & 8) == 0 ? session.changed(viewModel) : session.changedInstance(viewModel)) ? 4 : 2);
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 32 marks the alpha callback as a new instance, and bit 16 marks it as unchanged.
            flags |= session.changedInstance(alpha) ? 32 : 16;
        }
        if (session.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            // Each collectAsState call must run in this fixed order on every pass, because each
            // one owns a slot. Reading a returned holder's value subscribes this scope to that
            // flow.
            ValueSetter uiState = StateEffects.collectAsState(viewModel.getUiState(), session, 0);
            ValueSetter tuningState = StateEffects.collectAsState(viewModel.getTuningState(), session, 0);
            ValueSetter lensFacing = StateEffects.collectAsState(viewModel.getLensFacing(), session, 0);
            ValueSetter flashMode = StateEffects.collectAsState(viewModel.getFlashMode(), session, 0);
            ValueSetter aspectRatio = StateEffects.collectAsState(viewModel.getAspectRatio(), session, 0);
            ValueSetter timerDelay = StateEffects.collectAsState(viewModel.getTimerDelay(), session, 0);
            ValueSetter gridEnabled = StateEffects.collectAsState(viewModel.isGridEnabled(), session, 0);
            ValueSetter galleryOverlayVisible = StateEffects.collectAsState(viewModel.isGalleryOverlayVisible(), session, 0);
            ValueSetter snapshotUris = StateEffects.collectAsState(viewModel.getSnapshotUris(), session, 0);
            ValueSetter activeReviewIndex = StateEffects.collectAsState(viewModel.getActiveReviewIndex(), session, 0);
            ValueSetter allPresets = StateEffects.collectAsState(viewModel.getAllPresets(), session, 0);
            ValueSetter activePresetId = StateEffects.collectAsState(viewModel.getActivePresetId(), session, 0);
            // Back handling while a snapshot is under review.
            boolean reviewOpen = (Integer) activeReviewIndex.getValue() != null;
            int modelFlags = flags & 0xe;
            // Is 1 when the flags already say the model changed (4), or when bit 8 is set and
            // changedInstance sees a new instance. That 1 forces a new back action bound to the
            // current model.
            int reviewModelChanged = modelFlags != 4 && ((flags & 8) == 0 || !session.changedInstance(viewModel)) ? 0 : 1;
            Object reviewBackAction = session.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            reviewBack: {
                if (reviewModelChanged == 0) {
                    Composer.Companion.getClass();
                    if (reviewBackAction != empty) {
                        break reviewBack;
                    }
                }
                reviewBackAction = new ViewModelAction(viewModel, (byte) 10);
                session.updateRememberedValue(reviewBackAction);
            }
            // Back presses go to the variant 10 action only while a snapshot index is set.
            StateEffects.backHandler(reviewOpen, (Supplier2) reviewBackAction, session, 0, 0);
            // Back handling for the gallery overlay when no snapshot is under review.
            boolean galleryOpen = (Boolean) galleryOverlayVisible.getValue() && (Integer) activeReviewIndex.getValue() == null;
            int galleryModelChanged = modelFlags != 4 && ((flags & 8) == 0 || !session.changedInstance(viewModel)) ? 0 : 1;
            Object galleryBackAction = session.rememberedValue();
            galleryBack: {
                if (galleryModelChanged == 0) {
                    Composer.Companion.getClass();
                    if (galleryBackAction != empty) {
                        break galleryBack;
                    }
                }
                galleryBackAction = new ViewModelAction(viewModel, (byte) 12);
                session.updateRememberedValue(galleryBackAction);
            }
            StateEffects.backHandler(galleryOpen, (Supplier2) galleryBackAction, session, 0, 0);
            // These composition locals are consumed here so their values can be captured by the
            // effects and content below.
            Context context = (Context) session.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleHost = (LifecycleOwner) session.consume(LifecycleLocals.LOCAL_LIFECYCLE);
            Object scopeValue = session.rememberedValue();
            Composer.Companion.getClass();
            if (scopeValue == empty) {
                // The coroutine scope is remembered once and passed to the screen content for
                // launching work outside of effects.
                scopeValue = Effects.rememberScope(session);
                session.updateRememberedValue(scopeValue);
            }
            CoroutineScope launchScope = (CoroutineScope) scopeValue;
            HapticFeedback hapticView = (HapticFeedback) session.consume(HapticLocals.LOCAL_HAPTIC);
            Object floatValue = session.rememberedValue();
            if (floatValue == empty) {
                // Starts at 0 and is passed into the screen content as floatState.
                floatValue = FloatStates.mutableFloatStateOf(0.0F);
                session.updateRememberedValue(floatValue);
            }
            FloatValueState floatState = (FloatValueState) floatValue;
            Object cameraValue = session.rememberedValue();
            if (cameraValue == empty) {
                // The five null-initialised holders (camera, provider, binding and two trackers)
                // are written by the effects and content below. Their declaration order must stay
                // fixed because each takes a slot.
                cameraValue = StateFactory.mutableStateOf(null);
                session.updateRememberedValue(cameraValue);
            }
            ValueSetter cameraState = (ValueSetter) cameraValue;
            Object providerValue = session.rememberedValue();
            if (providerValue == empty) {
                providerValue = StateFactory.mutableStateOf(null);
                session.updateRememberedValue(providerValue);
            }
            ValueSetter providerState = (ValueSetter) providerValue;
            Object bindingValue = session.rememberedValue();
            if (bindingValue == empty) {
                bindingValue = StateFactory.mutableStateOf(null);
                session.updateRememberedValue(bindingValue);
            }
            ValueSetter bindingState = (ValueSetter) bindingValue;
            Object firstTrackerValue = session.rememberedValue();
            if (firstTrackerValue == empty) {
                firstTrackerValue = StateFactory.mutableStateOf(null);
                session.updateRememberedValue(firstTrackerValue);
            }
            ValueSetter firstTrackerState = (ValueSetter) firstTrackerValue;
            Object secondTrackerValue = session.rememberedValue();
            if (secondTrackerValue == empty) {
                secondTrackerValue = StateFactory.mutableStateOf(null);
                session.updateRememberedValue(secondTrackerValue);
            }
            ValueSetter secondTrackerState = (ValueSetter) secondTrackerValue;
            Object toneValue = session.rememberedValue();
            if (toneValue == empty) {
                // Created once per composition position with 100 as the volume argument, the top
                // of ToneGenerator's 0 to 100 range. The cleanup block below receives it.
                toneValue = new ToneGenerator(1, 100);
                session.updateRememberedValue(toneValue);
            }
            ToneGenerator toneGenerator = (ToneGenerator) toneValue;
            Object processorValue = session.rememberedValue();
            if (processorValue == empty) {
                processorValue = new BitmapProcessor();
                session.updateRememberedValue(processorValue);
            }
            BitmapProcessor bitmapProcessor = (BitmapProcessor) processorValue;
            Object executorValue = session.rememberedValue();
            if (executorValue == empty) {
                // This executor runs image analysis: it is bound to the analysis use case and
                // wrapped by CollectorHolder.
                executorValue = Executors.newSingleThreadExecutor();
                session.updateRememberedValue(executorValue);
            }
            ExecutorService executorService = (ExecutorService) executorValue;
            Object holderValue = session.rememberedValue();
            if (holderValue == empty) {
                // requireNonNull throws a NullPointerException before CollectorHolder is built if
                // the executor is null.
                holderValue = new CollectorHolder(Objects.requireNonNull(executorService));
                session.updateRememberedValue(holderValue);
            }
            CollectorHolder collectorHolder = (CollectorHolder) holderValue;
            // Cleanup tied to the screen's lifetime.
            boolean cleanupChanged = session.changedInstance(toneGenerator) | session.changedInstance(bitmapProcessor) | session.changedInstance(executorService);
            Object cleanupValue = session.rememberedValue();
            if (cleanupChanged || cleanupValue == empty) {
                cleanupValue = new ResourceCleanup(toneGenerator, bitmapProcessor, executorService, (byte) 9);
                session.updateRememberedValue(cleanupValue);
            }
            UnaryFunction cleanupBlock = (UnaryFunction) cleanupValue;
            // Keyed on the constant UnitValue.INSTANCE, so the effect starts once when this
            // position enters composition and its cleanup runs when it leaves.
            Effects.disposableEffect(UnitValue.INSTANCE, cleanupBlock, session);
            Object analyzerValue = session.rememberedValue();
            if (analyzerValue == empty) {
                analyzerValue = new HistogramAnalyzer();
                session.updateRememberedValue(analyzerValue);
            }
            HistogramAnalyzer histogramAnalyzer = (HistogramAnalyzer) analyzerValue;
            Object analysisValue = session.rememberedValue();
            if (analysisValue == empty) {
                // Built once: the provider config gets dispersion set to 0, is snapshotted into a
                // PipelineCollector and configured. The use case then binds to the analysis
                // executor and histogram analyzer before being remembered.
                AnalysisPipelineProvider provider = new AnalysisPipelineProvider();
                PipelineOption pipelineOption = PipelineCollector.dispersion;
                Integer initialValue = 0;
                PipelineConfig pipelineConfig = provider.config;
                pipelineConfig.put(pipelineOption, initialValue);
                PipelineCollector pipelineCollector = new PipelineCollector(ConfigSnapshots.snapshot(pipelineConfig));
                ConfigurableSource.configure(pipelineCollector);
                ImageAnalysisUseCase useCase = new ImageAnalysisUseCase(pipelineCollector);
                analysisValue = useCase;
                useCase.bind(executorService, histogramAnalyzer);
                session.updateRememberedValue(analysisValue);
            }
            ImageAnalysisUseCase imageAnalysisUseCase = (ImageAnalysisUseCase) analysisValue;
            imageAnalysisUseCase.getClass();
            // The analyzer's results flow becomes state that is forwarded to the screen content as
            // histogramState.
            ValueSetter histogramState = StateEffects.collectAsState(histogramAnalyzer.results, session, 0);
            Object shaderValue = session.rememberedValue();
            if (shaderValue == empty) {
                // Each factory product is created on first composition only; the getClass call
                // after it throws if the product is null.
                shaderValue = new ShaderFactory().create();
                session.updateRememberedValue(shaderValue);
            }
            ShaderHolder shaderHolder = (ShaderHolder) shaderValue;
            shaderHolder.getClass();
            Object detailValue = session.rememberedValue();
            if (detailValue == empty) {
                detailValue = new DetailFactory().create();
                session.updateRememberedValue(detailValue);
            }
            DetailProvider detailProvider = (DetailProvider) detailValue;
            detailProvider.getClass();
            Object snapshotExecutorValue = session.rememberedValue();
            if (snapshotExecutorValue == empty) {
                // A separate single-thread executor serves the camera viewer, so snapshot work
                // does not queue behind analysis frames.
                snapshotExecutorValue = Executors.newSingleThreadExecutor();
                session.updateRememberedValue(snapshotExecutorValue);
            }
            ExecutorService snapshotExecutor = (ExecutorService) snapshotExecutorValue;
            // On dispose this effect shuts down only the snapshot executor. It is keyed on the
            // executor instance, which stays the same while remembered.
            Function1<DisposableEffectScope, DisposableEffectResult> snapshotCleanup = effectScope -> () -> snapshotExecutor.shutdown();
            EffectsKt.DisposableEffect(snapshotExecutor, snapshotCleanup, session, 0);
            Object viewerValue = session.rememberedValue();
            if (viewerValue == empty) {
                CameraTexture cameraTexture = new CameraTexture((byte) 0);
                // The viewer combines the snapshot executor, the collector holder and a new
                // CameraTexture, and it is created once.
                CameraViewer snapshotViewer = new CameraViewer(snapshotExecutor, collectorHolder, cameraTexture);
                session.updateRememberedValue(snapshotViewer);
                viewerValue = snapshotViewer;
            }
            CameraViewer cameraViewer = (CameraViewer) viewerValue;
            boolean contextChanged = session.changedInstance(context);
            Object providerEffect = session.rememberedValue();
            // The provider task (variant 5) writes into providerState. It is relaunched when the
            // context key changes and rebuilt when a new context instance is seen.
            if (contextChanged || providerEffect == empty) {
                providerEffect = new EffectTask(context, providerState, null, (byte) 5);
                session.updateRememberedValue(providerEffect);
            }
            Effects.launchedEffect(session, (SuspendBlock) providerEffect, context);
            TuningParameterState tuningParameterState = (TuningParameterState) tuningState.getValue();
            boolean tuningChanged = session.changedInstance(collectorHolder) | session.changed(tuningState);
            Object tuningEffect = session.rememberedValue();
            if (tuningChanged || tuningEffect == empty) {
                tuningEffect = new EffectTask(collectorHolder, tuningState, null, (byte) 6);
                session.updateRememberedValue(tuningEffect);
            }
            SuspendBlock tuningBlock = (SuspendBlock) tuningEffect;
            ResultSerializerHolder resultSerializerHolder = TuningParameterState.Companion;
            // Keyed on the current TuningParameterState value, so every new tuning value cancels
            // and restarts the variant 6 task for the collector holder.
            Effects.launchedEffect(session, tuningBlock, tuningParameterState);
            FlashSetting flashSetting = (FlashSetting) flashMode.getValue();
            boolean flashChanged = session.changedInstance(shaderHolder) | session.changed(flashMode);
            Object flashEffect = session.rememberedValue();
            if (flashChanged || flashEffect == empty) {
                flashEffect = new EffectTask(shaderHolder, flashMode, null, (byte) 7);
                session.updateRememberedValue(flashEffect);
            }
            // Keyed on the flash setting, so each new mode reruns the variant 7 task against the
            // shader holder.
            Effects.launchedEffect(session, (SuspendBlock) flashEffect, flashSetting);
            SettingValue settingValue = (SettingValue) providerState.getValue();
            Integer lensValue = ((Number) lensFacing.getValue()).intValue();
            AspectSetting aspectSetting = (AspectSetting) aspectRatio.getValue();
            // Restarts the camera binding when provider, lifecycle, lens or aspect ratio change.
            boolean bindingChanged = session.changedInstance(detailProvider) | session.changed(lensFacing) | session.changed(aspectRatio)
                    | session.changedInstance(imageAnalysisUseCase) | session.changedInstance(shaderHolder) | session.changedInstance(cameraViewer)
                    | session.changedInstance(lifecycleHost);
            Object bindingEffect = session.rememberedValue();
            ValueSetter lensState;
            ShaderHolder shaderRef;
            ValueSetter aspectState;
            LifecycleOwner lifecycleRef;
            // Both branches leave the four locals pointing at the same four values. The else
            // branch also assigns them inside the CameraBinding argument list so it can build the
            // binding in the same expression.
            if (!bindingChanged && bindingEffect != empty) {
                lensState = lensFacing;
                shaderRef = shaderHolder;
                aspectState = aspectRatio;
                lifecycleRef = lifecycleHost;
            } else {
                bindingEffect = new CameraBinding(detailProvider, imageAnalysisUseCase, shaderRef = shaderHolder, cameraViewer, lifecycleRef = lifecycleHost, providerState, cameraState, lensState = lensFacing, aspectState = aspectRatio, bindingState, null);
                session.updateRememberedValue(bindingEffect);
            }
            // The binding restarts when the provider value, lifecycle owner, lens or aspect
            // changes. Because providerState is first null, the binding reruns once the provider
            // effect stores a value.
            Effects.launchedEffectKeys(settingValue, lifecycleRef, lensValue, aspectSetting, (SuspendBlock) bindingEffect, session);
            Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Alignment.Companion.getClass();
            // The full-size box aligns its content to the bottom center and passes all collected
            // state into CameraScreenContent.
            BoxLayout.box(modifier, (BiasAlignment) Alignment.Companion.getBottomCenter(), false,
                    ComposableLambdas.rememberLambda(-255853722,
                    new CameraScreenContent(alpha, floatState, aspectState, cameraState, bindingState, gridEnabled, viewModel, flashMode, timerDelay, histogramState, launchScope, hapticView, context,
                    shaderRef, bitmapProcessor, tuningState, lensState, toneGenerator, uiState, allPresets, activePresetId, secondTrackerState, firstTrackerState, galleryOverlayVisible, snapshotUris, activeReviewIndex), session), session, 3126, 4);
        } else {
            session.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = session.endRestartGroup();
        // A restart scope exists only when this group read state. CameraSynthesizer variant 1
        // recomposes ColorsContent with the original arguments.
        if (restartScope != null) {
            CameraSynthesizer synthesizer = new CameraSynthesizer(viewModel, alpha, i, (byte) 1);
            ((RecomposeScopeImpl) restartScope).updateScope(synthesizer);
        }
    }

    /**
     * Reads camera permission and animates between two contents keyed on whether the status equals
     * GrantedStatus.INSTANCE. The content lambda also receives the context and a remembered
     * "requested" flag.
     */
    public static final void PermissionContent(CameraColorsViewModel cameraColorsViewModel, Supplier2 cameraSynthesizer, Composer composer, int i) {
        // Calling getClass on the view model throws a NullPointerException before any group starts
        // if it is null.
        cameraColorsViewModel.getClass();
        Composer session = (Composer) composer;
        session.startRestartGroup(-1220914365);
        int flags;
        if ((i & 6) == 0) {
            flags = (((i & 8) == 0 ? session.changed(cameraColorsViewModel) : session.changedInstance(cameraColorsViewModel)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= session.changedInstance(cameraSynthesizer) ? 32 : 16;
        }
        if (session.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            PermissionHandle cameraPermission = PermissionStates.rememberCameraPermission(session);
            Object requestedValue = session.rememberedValue();
            Composer.Companion.getClass();
            if (requestedValue == Composer.Companion.getEmpty()) {
                // Starts false and survives recomposition, so the content lambda can record that a
                // request was made.
                requestedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                session.updateRememberedValue(requestedValue);
            }
            ValueSetter permissionRequested = (ValueSetter) requestedValue;
            Context context = (Context) session.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            PermissionStatus status = cameraPermission.getStatus();
            status.getClass();
            // The boolean key means the animation runs only when permission flips between granted
            // and not granted.
            AnimatedContentKt.AnimatedContent(status.equals(GrantedStatus.INSTANCE), null, null, null,
                    "camera_colors_permission", null,
                    ComposableLambdas.rememberLambda(1647624710, new ScreenContentLambda2(cameraColorsViewModel, cameraSynthesizer, cameraPermission, context, permissionRequested, (byte) 1), session), session, 1597440, 46);
        } else {
            session.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = session.endRestartGroup();
        if (restartScope != null) {
            // CameraSynthesizer variant 0 restarts PermissionContent with its original arguments.
            CameraSynthesizer synthesizer = new CameraSynthesizer(cameraColorsViewModel, cameraSynthesizer, i, (byte) 0);
            ((RecomposeScopeImpl) restartScope).updateScope(synthesizer);
        }
    }

    /**
     * Draws the permission screen: a full-size box with a top-start icon button and a centered
     * rounded card. The card holds an icon, a title, a description and a full-width button whose
     * click action is the first parameter.
     */
    public static final void ScreenLayout(Supplier2 supplier2, Supplier2 supplier22, Composer composer, int i) {
        Composer session = (Composer) composer;
        session.startRestartGroup(2091516275);
        // Both callbacks are always checked by instance, whatever bits the caller passed. The
        // first sets 4 or 2 and the second sets 32 or 16.
        int flags = i | (session.changedInstance(supplier2) ? 4 : 2) | (session.changedInstance(supplier22) ? 32 : 16);
        if (session.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            boolean traceMarker = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion;
            Modifier fillModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            ColorValues.Companion.getClass();
            Shape rectangleShape = ShapeValues.RECTANGLE;
            // Fills the screen with a fixed colour behind every other element.
            Modifier backgroundModifier = FoundationModifiers.background(fillModifier,
                    -72057594037927936L, rectangleShape);
            Alignment.Companion.getClass();
            BiasAlignment boxAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int keyHash = Long.hashCode(session.getCompositeKeyHashCode());
            CompositionLocalMap localValues = session.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(session, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeConstructor = UiNodeSetters.CONSTRUCTOR;
            session.startReusableNode();
            if (session.getInserting()) {
                session.createNode(nodeConstructor);
            } else {
                session.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(session, setMeasurePolicy, boxPolicy);
            Function2 setLocalValues = UiNodeSetters.SET_LOCAL_VALUES;
            NodeUpdater.set(session, setLocalValues, localValues);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(session, setKeyHash, keyHashValue);
            Function1 initNode = UiNodeSetters.INIT_NODE;
            NodeUpdater.run(session, initNode);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(session, setModifier, boxModifier);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The second callback's change bits are shifted into the first-parameter position for
            // IconButton. The button sits 16 from the start and 48 from the top.
            IconButtonKt.IconButton(supplier22,
                    LayoutPaddings.padding(boxScope.anamorphic(modifier,
                    boxAlignment), 16.0F, 48.0F, 0.0F, 0.0F, 12), false, null, null, null,
                    ScreenLambdas.iconContent, session, flags >> 3 & 0xe | 0x180000, 60);
            // The card is centered and inset 32 on each side, then filled to that width. It is
            // clipped to 32-unit corners before the background so the fill is rounded, given a
            // 1-unit border at alpha 0.1, and padded 32 inside.
            Modifier cardModifier = LayoutPaddings.padding(Borders.border(FoundationModifiers.background(ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(LayoutPaddings.padding(boxScope.anamorphic(modifier,
                    (BiasAlignment) Alignment.Companion.getCenter()), 32.0F, 0.0F, 2), 1.0F),
                    RoundedShapes.rounded(32.0F)), 5548434740920451072L,
                    rectangleShape), 1.0F, ColorValues.withAlpha(0.1F, -4294967296L),
                    RoundedShapes.rounded(32.0F)), 32.0F);
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(ColumnArrangements.verticalArrangement,
                    centerHorizontally, session, 48);
            int columnKeyHash = Long.hashCode(session.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalValues = session.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(session, cardModifier);
            session.startReusableNode();
            if (session.getInserting()) {
                session.createNode(nodeConstructor);
            } else {
                session.useNode();
            }
            NodeUpdater.set(session, setMeasurePolicy, policy);
            NodeUpdater.set(session, setLocalValues, columnLocalValues);
            NodeKeys.applyKeyHash(columnKeyHash, session, setKeyHash, session, initNode);
            NodeUpdater.set(session, setModifier, columnModifier);
            // Vector icon built once and cached.
            ImageVector cameraIcon = CameraIcon.cached;
            // The cache is a static field, so the first call in the process builds the vector and
            // every later call on any screen reuses it.
            if (cameraIcon == null) {
                // The builder has a 24 by 24 default size and a 24 by 24 viewport, so all path
                // coordinates below are in that 24-unit space.
                ImageVector.Builder builder = VectorBuilder.create("Rounded.Camera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidColor color = BrushFactory.solidColor(-72057594037927936L, null);
                PathStyles.Companion.getClass();
                IconPath path = IconPaths.start(PathFills.Companion, 13.81F, 2.86F);
                path.curveBy(0.17F, -0.3F, 0.0F, -0.7F, -0.35F, -0.74F);
                path.curveBy(-2.62F, -0.37F, -5.3F, 0.28F, -7.44F, 1.86F);
                path.curveBy(-0.19F, 0.15F, -0.25F, 0.43F, -0.12F, 0.65F);
                path.lineBy(3.01F, 5.22F);
                path.curveBy(0.19F, 0.33F, 0.67F, 0.33F, 0.87F, 0.0F);
                path.lineBy(4.03F, -6.99F);
                path.close();
                path.moveTo(21.3F, 8.33F);
                path.curveBy(-0.98F, -2.47F, -2.92F, -4.46F, -5.35F, -5.5F);
                path.curveBy(-0.23F, -0.1F, -0.5F, 0.0F, -0.63F, 0.22F);
                path.lineBy(-3.01F, 5.21F);
                path.curveBy(-0.19F, 0.32F, 0.05F, 0.74F, 0.44F, 0.74F);
                path.horizontalBy(8.08F);
                path.curveBy(0.35F, 0.0F, 0.6F, -0.35F, 0.47F, -0.67F);
                path.close();
                path.moveTo(21.37F, 10.0F);
                path.horizontalBy(-6.2F);
                path.curveBy(-0.38F, 0.0F, -0.63F, 0.42F, -0.43F, 0.75F);
                path.lineTo(19.0F, 18.14F);
                path.curveBy(0.17F, 0.3F, 0.6F, 0.35F, 0.82F, 0.08F);
                path.curveBy(1.74F, -2.18F, 2.48F, -5.03F, 2.05F, -7.79F);
                path.curveBy(-0.03F, -0.25F, -0.25F, -0.43F, -0.5F, -0.43F);
                path.close();
                path.moveTo(4.18F, 5.79F);
                path.curveBy(-1.73F, 2.19F, -2.48F, 5.02F, -2.05F, 7.79F);
                path.curveBy(0.03F, 0.24F, 0.25F, 0.42F, 0.5F, 0.42F);
                path.horizontalBy(6.2F);
                path.curveBy(0.38F, 0.0F, 0.63F, -0.42F, 0.43F, -0.75F);
                path.lineTo(5.0F, 5.87F);
                path.curveBy(-0.18F, -0.3F, -0.61F, -0.35F, -0.82F, -0.08F);
                path.close();
                path.moveTo(2.7F, 15.67F);
                path.curveBy(0.98F, 2.47F, 2.92F, 4.46F, 5.35F, 5.5F);
                path.curveBy(0.23F, 0.1F, 0.5F, 0.0F, 0.63F, -0.22F);
                path.lineBy(3.01F, -5.21F);
                path.curveBy(0.19F, -0.33F, -0.05F, -0.75F, -0.43F, -0.75F);
                path.lineTo(3.17F, 14.99F);
                path.curveBy(-0.35F, 0.01F, -0.6F, 0.36F, -0.47F, 0.68F);
                path.close();
                path.moveTo(10.53F, 21.89F);
                path.curveBy(2.62F, 0.37F, 5.3F, -0.28F, 7.44F, -1.86F);
                path.curveBy(0.2F, -0.15F, 0.26F, -0.44F, 0.13F, -0.66F);
                path.lineBy(-3.01F, -5.22F);
                path.curveBy(-0.19F, -0.33F, -0.67F, -0.33F, -0.87F, 0.0F);
                path.lineBy(-4.04F, 6.99F);
                path.curveBy(-0.17F, 0.3F, 0.01F, 0.7F, 0.35F, 0.75F);
                path.close();
                // The finished path nodes are added with the solid colour fill at full alpha
                // before build() produces the immutable vector.
                VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                cameraIcon = builder.build();
                CameraIcon.cached = cameraIcon;
            }
            // The cached icon is drawn at 48 units, which scales the 24-unit viewport up by a
            // factor of two.
            IconView.icon(cameraIcon, null,
                    LayoutSizes.size(modifier, 48.0F),
                    -4294967296L, session, 3504, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                    24.0F), session, 0);
            String title = StringResources_androidKt.stringResource(R.string.camera_colors_permission_title, session, 0);
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            TextStyle titleBase = ((ThemeValues) session.consume(themeKey)).typography.titleStyle;
            FontWeight.Companion.getClass();
            // The theme's title style is copied with a new colour and bold weight; the final mask
            // argument marks which fields the copy overrides.
            TextStyle titleStyle = TextStyleSpec.copy(titleBase, -4294967296L, 0L, FontWeight.Companion.getBold(), null, 0L, null, null, 0L,
                    null, null, 16777210);
            TextLabel.text(title, null, 0L, 0L, null, null, null, 0L, null, TextAligns.of(TextAlignment.Companion, 3), 0L,
                    0, false, 0, 0, titleStyle, session, 0, 0, 130046);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                    16.0F), session, 0);
            String description = StringResources_androidKt.stringResource(R.string.camera_colors_permission_desc, session, 0);
            // The body style is copied with the same base colour at alpha 0.7, so the description
            // reads softer than the title.
            TextStyle descriptionStyle = TextStyleSpec.copy(((ThemeValues) session.consume(themeKey)).typography.bodyStyle,
                    ColorValues.withAlpha(0.7F, -4294967296L), 0L, null, null, 0L, null, null, 0L, null,
                    null, 16777214);
            TextLabel.text(description, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, descriptionStyle, session,
                    0, 0, 130046);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                    32.0F), session, 0);
            // Button colours are remembered through ButtonStyles; the content colour and container
            // colour arguments are given explicitly.
            ButtonColors buttonColors = ButtonStyles.rememberColors(-4294967296L, -72057594037927936L, 0L, 0L, session, 12);
            RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
            // The first callback is the click action, and its change bits (flags and 0xe) pass
            // straight through. The button fills the card width at a height of 48.
            ButtonView.button(supplier2,
                    LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 48.0F), false, shape, buttonColors, null, null, null, ScreenLambdas.buttonContent, session,
                    flags & 0xe | 0x30000030, 484);
            // The two endNode calls close the card column and then the outer box, in reverse order
            // of their starts.
            session.endNode();
            session.endNode();
        } else {
            session.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = session.endRestartGroup();
        if (restartScope != null) {
            // CameraTransform variant 0 restarts ScreenLayout with the same two callbacks and
            // flags.
            CameraTransform transform = new CameraTransform(supplier2, supplier22, i, (byte) 0);
            ((RecomposeScopeImpl) restartScope).updateScope(transform);
        }
    }
}
