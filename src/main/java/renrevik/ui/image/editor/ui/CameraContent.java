/*
 * Draws the camera screen as a three-argument composable function object that the Compose runtime
 * calls with a composer and a change mask. When the call is not skipped, it opens a full-size root
 * box and an inner box that takes the caller's modifier. Inside the inner box it stacks the live
 * preview, a gesture layer, grid, countdown and focus overlays, a histogram, the top settings
 * panel, a centre message, the bottom gallery strip, two side sliders, an animated gallery preview
 * and a preview of the selected image. Values are read from uiState as CameraUiState and from the
 * holder's preview-request stream, and user input reaches CameraViewModel through callbacks. Each
 * callback is kept in a remembered slot and rebuilt only when its keys change, so the order of
 * remember and changed calls must stay the same on every recomposition.
 */
package renrevik.ui.image.editor.ui;

import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.Action;
import com.evrimex.colors.oppo.engine.ActionButtons;
import com.evrimex.colors.oppo.engine.Alignment;
import com.evrimex.colors.oppo.engine.AnamorphicRenderer2;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.BaseDecoder;
import com.evrimex.colors.oppo.engine.BitmapConverter;
import com.evrimex.colors.oppo.engine.BlackWhiteIcons;
import com.evrimex.colors.oppo.engine.BrushFactory;
import com.evrimex.colors.oppo.engine.BrushFactoryCompanion;
import com.evrimex.colors.oppo.engine.CameraOverlays;
import com.evrimex.colors.oppo.engine.CameraPreviewHolder;
import com.evrimex.colors.oppo.engine.CameraPreviewView;
import com.evrimex.colors.oppo.engine.CameraSettingsPanel;
import com.evrimex.colors.oppo.engine.ColorValue;
import com.evrimex.colors.oppo.engine.ComposeHelpers;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.Composer2;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.DashedBorderHelper;
import com.evrimex.colors.oppo.engine.EffectDefaults;
import com.evrimex.colors.oppo.engine.EffectLambda;
import com.evrimex.colors.oppo.engine.EffectSettings;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.EmptyAnchor;
import com.evrimex.colors.oppo.engine.ExposureIcons;
import com.evrimex.colors.oppo.engine.Function3;
import kotlin.reflect.KFunction;
import com.evrimex.colors.oppo.engine.FunctionWithArity;
import com.evrimex.colors.oppo.engine.GalleryLambda;
import com.evrimex.colors.oppo.engine.GalleryThumbnails;
import com.evrimex.colors.oppo.engine.GridMode;
import com.evrimex.colors.oppo.engine.HistogramView;
import com.evrimex.colors.oppo.engine.IconColors;
import com.evrimex.colors.oppo.engine.ImageVectorBuilder;
import com.evrimex.colors.oppo.engine.KeyHashUpdater;
import com.evrimex.colors.oppo.engine.ListUtils;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import com.evrimex.colors.oppo.engine.OpusHeaderUtil;
import com.evrimex.colors.oppo.engine.PackedColor;
import com.evrimex.colors.oppo.engine.PathBuilder;
import com.evrimex.colors.oppo.engine.PreviewLambda;
import com.evrimex.colors.oppo.engine.PreviewRequest;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.SolidBrushes;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.StateLambda;
import com.evrimex.colors.oppo.engine.Strings;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.TimerMode;
import com.evrimex.colors.oppo.engine.UiNodeFactory;
import com.evrimex.colors.oppo.engine.UiNodeUpdaters;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.ValueLambda;
import kotlin.ranges.ClosedFloatingPointRange;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.ZoomInIcon;

import java.util.List;

import renrevik.ui.image.editor.camera.model.CameraUiState;
import renrevik.ui.image.editor.camera.model.FocusMode;
import renrevik.ui.image.editor.camera.model.IsoMode;
import renrevik.ui.image.editor.camera.model.WBMode;
import renrevik.ui.image.editor.camera.viewmodel.CameraViewModel;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import com.evrimex.colors.oppo.engine.EnterExitTransitions;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import com.evrimex.colors.oppo.engine.LayoutPaddings;

// Camera screen body: preview, overlays, settings bar, gallery strip and sliders.
public final class CameraContent implements Function3 {
    /**
     * Modifier for the inner box, so the caller's size and padding limit everything drawn inside
     * it.
     */
    public final Modifier modifier;
    /**
     * Holder that supplies the preview-request stream and is captured by the gesture,
     * settings-effect and gallery callbacks.
     */
    public final CameraPreviewHolder uiHolder;
    /**
     * Target of every bound callback, slider change and gesture handler; a new instance forces
     * those cached callbacks to be rebuilt.
     */
    public final CameraViewModel viewModel;
    /**
     * State whose value is cast to CameraUiState at every read, so each read sees its current
     * value rather than a copy taken once.
     */
    public final ValueSetter uiState;
    /**
     * Passed unchanged to the settings panel and never called here.
     */
    public final Composer2 onSettings;
    public final String galleryPath;
    /**
     * Holds the Uri shown in the image preview; a null value hides the preview.
     */
    public final ValueSetter gallerySelection;

    /**
     * Stores the seven values captured by the enclosing screen; invoke reads them later and never
     * reassigns them.
     */
    public CameraContent(Modifier modifier, CameraPreviewHolder uiHolder, CameraViewModel viewModel,
            ValueSetter uiState, Composer2 onSettings, String galleryPath, ValueSetter gallerySelection) {
        this.modifier = modifier;
        this.uiHolder = uiHolder;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onSettings = onSettings;
        this.galleryPath = galleryPath;
        this.gallerySelection = gallerySelection;
    }

    /**
     * Implements Function3 so the runtime can call this object as a composable lambda; composerArg
     * must be a ComposerImpl and changedArg an Integer, or the casts below throw.
     */
    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer uiComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Compares bits 0 and 4 of the mask with 0x11. For example, changed = 16 gives 16 != 16,
        // false, so nothing is reported as changed; changed = 17 or changed = 0 both give true.
        boolean paramsChanged = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) uiComposer;
        // When this is false, none of the body runs and control goes to skipToGroupEnd, which
        // keeps the nodes from the last composition.
        boolean shouldRun = composer.shouldExecute(paramsChanged, forceBit);
        // Shared result object, returned on both the run path and the skip path.
        UnitValue unit = UnitValue.INSTANCE;
        if (shouldRun) {
            boolean defaultKey = ComposerKt.isTraceInProgress();
            Modifier companion = Modifier.Companion;
            // Fraction 1.0f fills all the space offered. The same modifier is chained onto
            // companion for the preview, the gesture layer, the grid, the focus renderer and the
            // histogram.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier rootModifier = companion.then(fillMaxSize);
            androidx.compose.ui.Alignment.Companion.getClass();
            // Top-start alignment used by the root box and the inner box, so children without
            // their own alignment start at the top-left corner.
            BiasAlignment boxAlignment = (BiasAlignment) androidx.compose.ui.Alignment.Companion.getTopStart();

            // Outer box node
            Alignment rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            // Position-based key hash taken before the node is opened, so it identifies this box's
            // place in the composition and not a child's.
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            // Materialises the modifier against this composer so that composed modifiers resolve
            // with the current composition locals.
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            Action nodeConstructor = UiNodeUpdaters.constructor;
            // Opens the root node. It must be matched by the last endNode before the return; the
            // inner node's endNode comes just before that.
            composer.startReusableNode();
            // On the first composition the node is built with the shared constructor; on later
            // passes the existing node is reused and only the setters below change it.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // Updates run in this order: measure policy, composition locals, key hash, then
            // modifier. The same order is repeated for the inner and histogram boxes.
            Function2 setMeasurePolicy = UiNodeUpdaters.setMeasurePolicy;
            ComposeUtils.set(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = UiNodeUpdaters.setLocals;
            ComposeUtils.set(composer, setLocals, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setKeyHash = UiNodeUpdaters.setKeyHash;
            ComposeUtils.set(composer, setKeyHash, rootKeyHashValue);
            KeyHashUpdater applyKeyHash = UiNodeUpdaters.applyKeyHash;
            // Applies the key hash set just above to the node being updated.
            ComposeUtils.applyUpdate(composer, applyKeyHash);
            Function2 setModifier = UiNodeUpdaters.setModifier;
            ComposeUtils.set(composer, setModifier, rootMaterialized);

            // Inner box node using the caller's modifier
            Alignment contentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            // Taken again after the root node has been opened, so the inner box gets its own key
            // hash.
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            // The caller's modifier is materialised here and not on the root, so the root always
            // fills the screen while the caller shapes the content.
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, contentPolicy);
            ComposeUtils.set(composer, setLocals, contentLocals);
            // Does in one helper call what the root box does with separate calls: it passes the
            // same key-hash setter and updater, plus this box's hash.
            ComposeHelpers.applyCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUtils.set(composer, setModifier, contentMaterialized);

            CameraPreviewHolder uiHolder = this.uiHolder;
            // Collects the holder's preview requests as state and reads the latest value; a new
            // emission recomposes this body and may show or hide the preview.
            PreviewRequest previewRequest = (PreviewRequest) BitmapConverter.collectAsState(uiHolder.previewRequests, composer, 0).getValue();
            if (previewRequest == null) {
                // Each branch opens a replace group with its own key, so switching between no
                // preview and a preview replaces that group's slots instead of mixing them up.
                composer.startReplaceGroup(-150526365);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-150526364);
                // Draws the preview at full size from the current request; the trailing numbers
                // are flags passed through to the view.
                CameraPreviewView.content(previewRequest, companion.then(fillMaxSize), null, null, null, composer, 48, 60);
                composer.endReplaceGroup();
            }

            // Remembered with no keys, so one state object lasts for the life of this slot,
            // starting from ColorValue.box(0L).
            Object tapOffsetState = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (tapOffsetState == empty) {
                ColorValue.Companion.getClass();
                tapOffsetState = StateFactory.create(ColorValue.box(0L));
                composer.updateRememberedValue(tapOffsetState);
            }
            // Written by the gesture handler and read by the focus renderer below, which ties the
            // focus indicator to the last gesture position.
            ValueSetter tapOffset = (ValueSetter) tapOffsetState;

            // Tap and gesture handling over the preview
            Modifier gestureModifier = companion.then(fillMaxSize);
            CameraViewModel viewModel = this.viewModel;
            // True when the view model is a different instance from the one seen on the last pass;
            // that is the only key for the tap handler.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object tapHandler = composer.rememberedValue();
            if (viewModelChanged || tapHandler == empty) {
                // Built around the current view model and cached in the slot until the view model
                // instance changes.
                tapHandler = new CameraPageKt$CameraContent$10$1$1$2$1(viewModel);
                composer.updateRememberedValue(tapHandler);
            }
            // First pointer-input layer, keyed by the constant unit, with the tap handler as its
            // event handler.
            Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(gestureModifier, unit,
                    (PointerInputEventHandler) tapHandler);
            // A plain | is used so both changedInstance calls always run. With || the second
            // comparison could be skipped, and the slots read after it would be out of step.
            boolean gestureKeysChanged = composer.changedInstance(uiHolder) | composer.changedInstance(viewModel);
            Object gestureHandler = composer.rememberedValue();
            if (gestureKeysChanged || gestureHandler == empty) {
                // Captures the holder, the view model and the shared tap-offset state, so it can
                // write the offset that the focus renderer later draws.
                gestureHandler = new CameraPageKt$CameraContent$10$1$1$3$1(uiHolder, viewModel, tapOffset);
                composer.updateRememberedValue(gestureHandler);
            }
            // An empty full-size Box that carries both pointer layers, tap first and gesture
            // second. It is emitted after the preview and before the overlays.
            androidx.compose.foundation.layout.BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(tapModifier,
                    unit, (PointerInputEventHandler) gestureHandler), composer, 0);

            Modifier gridModifier = companion.then(fillMaxSize);
            ValueSetter uiState = this.uiState;
            // Grid overlay driven by the state's grid mode; it reads the same value that the
            // settings panel later receives.
            DashedBorderHelper.content(gridModifier, ((CameraUiState) uiState.getValue()).getGridState(), composer, 70);
            // Countdown overlay fed the state's remaining seconds on every pass.
            CameraOverlays.countdown(((CameraUiState) uiState.getValue()).getCountDownSeconds(), 0, composer);
            // Unboxes the remembered offset to a raw long and passes it with the focusing flag, so
            // the focus indicator follows both.
            AnamorphicRenderer2.content(companion.then(fillMaxSize), ColorValue.unbox(tapOffset.getValue()),
                    ((CameraUiState) uiState.getValue()).isFocusing(), composer, 6);

            // Histogram box
            Modifier histogramPadding = LayoutPaddings.padding(companion.then(fillMaxSize),
                    20.0F, 0.0F, 0.0F, 140.0F, 6);
            // Aligned bottom-start inside a full-size padded area, using the padding values 20 and
            // 140.
            Alignment histogramPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) androidx.compose.ui.Alignment.Companion.getBottomStart(),
                    false);
            // Hash taken before this third node is opened, giving the histogram box its own
            // identity.
            int histogramKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap histogramLocals = composer.getCurrentCompositionLocalMap();
            Modifier histogramMaterialized = ComposedModifierKt.materializeModifier(composer, histogramPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, histogramPolicy);
            ComposeUtils.set(composer, setLocals, histogramLocals);
            ComposeHelpers.applyCompositeKeyHash(histogramKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeUtils.set(composer, setModifier, histogramMaterialized);
            // Reads the histogram data from the current state on each pass; this is the box's only
            // child.
            HistogramView.content(0, null, composer, ((CameraUiState) uiState.getValue()).getHistogramData());
            // Closes the histogram node only; the root and inner nodes stay open for the remaining
            // children.
            composer.endNode();

            // Re-applies camera settings whenever one of these values changes
            Object[] effectKeys = {((CameraUiState) uiState.getValue()).getWbMode(),
                    ((CameraUiState) uiState.getValue()).getFocusMode(),
                    ((CameraUiState) uiState.getValue()).getFocusDistance(),
                    ((CameraUiState) uiState.getValue()).getIsoMode(),
                    ((CameraUiState) uiState.getValue()).getIsoValue()};
            // Keys only whether the cached effect lambda is rebuilt; the five-value array passed
            // with it is a separate key set for the effect itself.
            boolean effectKeysChanged = composer.changedInstance(uiHolder) | composer.changed(uiState);
            Object settingsEffect = composer.rememberedValue();
            if (effectKeysChanged || settingsEffect == empty) {
                // Captures the holder and the state object, not a snapshot, so the effect can read
                // the newest settings when it runs.
                settingsEffect = new EffectLambda(uiHolder, uiState, null, (byte) 1);
                composer.updateRememberedValue(settingsEffect);
            }
            // Keyed by white-balance mode, focus mode, focus distance, ISO mode and ISO value,
            // read fresh from state on each pass.
            Effects.launchedEffect(effectKeys, (Function2) settingsEffect, composer);

            // Top settings bar with a dark-to-transparent gradient
            Modifier topBarWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // Places the top bar at the top centre of the enclosing box scope.
            BiasAlignment topAlignment = (BiasAlignment) androidx.compose.ui.Alignment.Companion.getTopCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Applies the box-scope alignment to the full-width modifier before the background and
            // padding are chained on.
            Modifier topBarAligned = boxScope.anamorphic(topBarWidth, topAlignment);
            BrushFactoryCompanion brushes = BrushFactory.Companion;
            PackedColor.Companion.getClass();
            PackedColor[] topColors = new PackedColor[2];
            // The first gradient stop comes from withAlpha(0.5F, ...) applied to the packed colour
            // constant; the bottom strip reuses this pair in reverse order.
            long topShade = PackedColor.withAlpha(0.5F, -72057594037927936L);
            topColors[0] = new PackedColor(topShade);
            // The second stop is packed value 0L, so the brush runs from the shade at the top to
            // this value at the bottom.
            topColors[1] = new PackedColor(0L);
            // Order of the chain: alignment, vertical gradient background, the anamorphicMapper
            // step, then padding with the value 16.0F.
            Modifier topBarModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(FoundationModifiers.background(topBarAligned,
                    BrushFactoryCompanion.gradient(brushes, ListUtils.listOf(topColors), 0.0F, 0.0F, 14),
                    null, 6), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 0.0F, 0.0F, 0.0F, 16.0F,
                    7);
            // Each setting below is read together with a matching callback, and each pair goes
            // into the settings panel.
            TimerMode timerState = ((CameraUiState) uiState.getValue()).getTimerState();
            boolean timerKeyChanged = composer.changedInstance(viewModel);
            Object timerCallback = composer.rememberedValue();
            if (timerKeyChanged || timerCallback == empty) {
                // Wraps the view model's updateTimerState as a one-argument function. It is keyed
                // only on the view model, the same as the grid, flash, white-balance, focus and
                // ISO callbacks that follow.
                timerCallback = new FunctionWithArity(1, viewModel, CameraViewModel.class, "updateTimerState",
                        "updateTimerState(Lomnius/ui/image/editor/camera/widget/TimerState;)V", 0, (byte) 16);
                composer.updateRememberedValue(timerCallback);
            }
            // The cached value is cast through KFunction to UnaryFunction so the panel can call it
            // with a single argument.
            UnaryFunction onTimerChange = (UnaryFunction) (KFunction) timerCallback;
            GridMode gridState = ((CameraUiState) uiState.getValue()).getGridState();
            boolean gridKeyChanged = composer.changedInstance(viewModel);
            Object gridCallback = composer.rememberedValue();
            if (gridKeyChanged || gridCallback == empty) {
                gridCallback = new FunctionWithArity(1, viewModel, CameraViewModel.class, "updateGridState",
                        "updateGridState(Lomnius/ui/image/editor/camera/widget/GridState;)V", 0, (byte) 17);
                composer.updateRememberedValue(gridCallback);
            }
            UnaryFunction onGridChange = (UnaryFunction) (KFunction) gridCallback;
            int flashMode = ((CameraUiState) uiState.getValue()).getFlashMode();
            boolean flashKeyChanged = composer.changedInstance(viewModel);
            Object flashCallback = composer.rememberedValue();
            if (flashKeyChanged || flashCallback == empty) {
                // Flash mode is a plain int, so this callback is bound to the view model's int
                // overload.
                flashCallback = new FunctionWithArity(1, viewModel, CameraViewModel.class, "updateFlashMode",
                        "updateFlashMode(I)V", 0, (byte) 18);
                composer.updateRememberedValue(flashCallback);
            }
            UnaryFunction onFlashChange = (UnaryFunction) (KFunction) flashCallback;
            WBMode wbMode = ((CameraUiState) uiState.getValue()).getWbMode();
            boolean wbKeyChanged = composer.changedInstance(viewModel);
            Object wbCallback = composer.rememberedValue();
            if (wbKeyChanged || wbCallback == empty) {
                wbCallback = new FunctionWithArity(1, viewModel, CameraViewModel.class, "updateWBMode",
                        "updateWBMode(Lomnius/ui/image/editor/camera/model/WBMode;)V", 0, (byte) 19);
                composer.updateRememberedValue(wbCallback);
            }
            UnaryFunction onWbChange = (UnaryFunction) (KFunction) wbCallback;
            FocusMode focusMode = ((CameraUiState) uiState.getValue()).getFocusMode();
            boolean focusKeyChanged = composer.changedInstance(viewModel);
            Object focusCallback = composer.rememberedValue();
            if (focusKeyChanged || focusCallback == empty) {
                focusCallback = new FunctionWithArity(1, viewModel, CameraViewModel.class, "updateFocusMode",
                        "updateFocusMode(Lomnius/ui/image/editor/camera/model/FocusMode;)V", 0, (byte) 11);
                composer.updateRememberedValue(focusCallback);
            }
            UnaryFunction onFocusChange = (UnaryFunction) (KFunction) focusCallback;
            // Passed to the panel together with the ISO pair; the panel decides how to use it.
            boolean manualSensorSupported = ((CameraUiState) uiState.getValue()).isManualSensorSupported();
            IsoMode isoMode = ((CameraUiState) uiState.getValue()).getIsoMode();
            boolean isoKeyChanged = composer.changedInstance(viewModel);
            Object isoCallback = composer.rememberedValue();
            if (isoKeyChanged || isoCallback == empty) {
                isoCallback = new FunctionWithArity(1, viewModel, CameraViewModel.class, "updateIsoMode",
                        "updateIsoMode(Lomnius/ui/image/editor/camera/model/IsoMode;)V", 0, (byte) 12);
                composer.updateRememberedValue(isoCallback);
            }
            // Last of the six callbacks; all six are rebuilt at the same moment, when the view
            // model instance changes.
            UnaryFunction onIsoChange = (UnaryFunction) (KFunction) isoCallback;
            // Rotation is passed to both the panel and the gallery strip so their contents can
            // turn with the device.
            float rotation = ((CameraUiState) uiState.getValue()).getRotation();
            Composer2 onSettings = this.onSettings;
            // A second name for the same state object; every read below goes through it.
            ValueHolder4 uiStateHolder = uiState;
            // Receives the gradient modifier, six value and callback pairs, onSettings, the
            // manual-sensor flag and the rotation.
            CameraSettingsPanel.content(topBarModifier, timerState, onTimerChange, gridState, onGridChange, flashMode,
                    onFlashChange, wbMode, onWbChange, onSettings, focusMode, onFocusChange, manualSensorSupported,
                    isoMode, onIsoChange, rotation, composer, 4160);
            // Centred message driven by the state's centre event message on each pass.
            CameraOverlays.centerMessage(0,
                    boxScope.anamorphic(companion, (BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenter()), composer,
                    ((CameraUiState) uiStateHolder.getValue()).getCenterEventMessage());

            // Bottom gallery strip with a transparent-to-dark gradient
            Modifier bottomBarWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.anamorphic(companion,
                    (BiasAlignment) androidx.compose.ui.Alignment.Companion.getBottomCenter()), 1.0F);
            // Reverse of the top gradient: packed 0L first and the shade last, for the
            // bottom-centred full-width strip.
            PackedColor[] bottomColors = new PackedColor[2];
            bottomColors[0] = new PackedColor(0L);
            long bottomShade = PackedColor.withAlpha(0.5F, -72057594037927936L);
            bottomColors[1] = new PackedColor(bottomShade);
            // Background gradient first, then padding with the values 48.0F and 48.0F around the
            // thumbnail row.
            Modifier galleryModifier = LayoutPaddings.padding(FoundationModifiers.background(bottomBarWidth,
                    BrushFactoryCompanion.gradient(brushes, ListUtils.listOf(bottomColors), 0.0F, 0.0F, 14),
                    null, 6), 0.0F, 48.0F, 0.0F, 48.0F, 5);
            List<Uri> galleryImages = ((CameraUiState) uiStateHolder.getValue()).getGalleryImages();
            // A plain | again keeps every comparison running, so the slots for the view model, the
            // holder and the state all stay aligned.
            boolean galleryKeysChanged = composer.changedInstance(viewModel) | composer.changedInstance(uiHolder)
                    | composer.changed(uiStateHolder);
            String galleryPath = this.galleryPath;
            // The gallery path is compared by equality with changed, so an equal path string does
            // not rebuild the click handler.
            boolean galleryChanged = galleryKeysChanged | composer.changed(galleryPath);
            Object galleryClick = composer.rememberedValue();
            if (galleryChanged || galleryClick == empty) {
                // Captures the view model, the holder, the gallery path and the state object for
                // use when a thumbnail is clicked.
                galleryClick = new GalleryLambda(viewModel, uiHolder, galleryPath, uiStateHolder, (byte) 5);
                composer.updateRememberedValue(galleryClick);
            }
            // Shows the state's image list; an empty list gives an empty strip because the call is
            // made on every pass.
            GalleryThumbnails.content(galleryModifier, galleryImages, (UnaryFunction) galleryClick,
                    ((CameraUiState) uiStateHolder.getValue()).getRotation(), composer, 0);

            // Left slider: ISO in manual ISO mode, exposure otherwise
            if (((CameraUiState) uiStateHolder.getValue()).getIsoMode() == IsoMode.Manual) {
                // The ISO and exposure branches use different group keys, so switching modes
                // replaces the slider's slots instead of reusing them.
                composer.startReplaceGroup(-143787894);
                Modifier sliderModifier = LayoutPaddings.padding(boxScope.anamorphic(companion,
                        (BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenterStart()), 4.0F, 0.0F, 0.0F, 0.0F, 14);
                float isoValue = ((CameraUiState) uiStateHolder.getValue()).getIsoValue();
                // Slider bounds come from the state's ISO range; lower must not exceed upper, or
                // rangeTo yields an empty range.
                float isoMin = ((CameraUiState) uiStateHolder.getValue()).getIsoRange().lower;
                float isoMax = ((CameraUiState) uiStateHolder.getValue()).getIsoRange().upper;
                ClosedFloatingPointRange range = RangesKt.rangeTo(isoMin, isoMax);
                // An icon is shown only in this branch; the exposure slider below is passed null.
                EffectSettings isoIcon = ExposureIcons.icon();
                boolean sliderKeyChanged = composer.changedInstance(viewModel);
                Object isoChange = composer.rememberedValue();
                if (sliderKeyChanged || isoChange == empty) {
                    // Uses ValueLambda around the view model, unlike the other sliders, which bind
                    // a view-model method by name.
                    isoChange = new ValueLambda(viewModel, (byte) 1);
                    composer.updateRememberedValue(isoChange);
                }
                // Passes the icon, the current ISO value, the change callback, the range and a
                // packed colour constant to the slider.
                ActionButtons.slider(sliderModifier, isoIcon, isoValue, (UnaryFunction) isoChange, range,
                        -71776123356184576L, composer, 196608, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-143159772);
                Modifier sliderModifier = LayoutPaddings.padding(boxScope.anamorphic(companion,
                        (BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenterStart()), 4.0F, 0.0F, 0.0F, 0.0F, 14);
                float exposureValue = ((CameraUiState) uiStateHolder.getValue()).getExposureValue();
                // The exposure range is fixed at -12 to 12 whatever the device reports.
                ClosedFloatingPointRange range = RangesKt.rangeTo(-12.0F, 12.0F);
                boolean sliderKeyChanged = composer.changedInstance(viewModel);
                Object exposureChange = composer.rememberedValue();
                if (sliderKeyChanged || exposureChange == empty) {
                    exposureChange = new FunctionWithArity(1, viewModel, CameraViewModel.class, "updateExposure",
                            "updateExposure(F)V", 0, (byte) 13);
                    composer.updateRememberedValue(exposureChange);
                }
                // No icon here, with colour 0L and a different flag mask from the ISO branch.
                ActionButtons.slider(sliderModifier, null, exposureValue, (UnaryFunction) (KFunction) exposureChange,
                        range, 0L, composer, 0, 34);
                composer.endReplaceGroup();
            }

            // Right slider: focus distance in manual focus mode, zoom otherwise
            if (((CameraUiState) uiStateHolder.getValue()).getFocusMode() == FocusMode.Manual) {
                // The focus-distance and zoom branches use separate group keys so a mode switch
                // swaps their slots.
                composer.startReplaceGroup(-142624185);
                Modifier sliderModifier = LayoutPaddings.padding(boxScope.anamorphic(companion,
                        (BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenterEnd()), 4.0F, 0.0F, 0.0F, 0.0F, 14);
                EffectSettings focusIcon = OpusHeaderUtil.icon();
                float focusDistance = ((CameraUiState) uiStateHolder.getValue()).getFocusDistance();
                // The focus-distance range is fixed at 0 to 10; the value comes straight from
                // state.
                ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 10.0F);
                boolean sliderKeyChanged = composer.changedInstance(viewModel);
                Object focusDistanceChange = composer.rememberedValue();
                if (sliderKeyChanged || focusDistanceChange == empty) {
                    focusDistanceChange = new FunctionWithArity(1, viewModel, CameraViewModel.class,
                            "updateFocusDistance", "updateFocusDistance(F)V", 0, (byte) 14);
                    composer.updateRememberedValue(focusDistanceChange);
                }
                // Passes the icon, the value, the bound updateFocusDistance callback, the range
                // and a packed colour constant.
                ActionButtons.slider(sliderModifier, focusIcon, focusDistance,
                        (UnaryFunction) (KFunction) focusDistanceChange, range, -1099511627776L, composer, 196608, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-142053196);
                Modifier sliderModifier = LayoutPaddings.padding(boxScope.anamorphic(companion,
                        (BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenterEnd()), 4.0F, 0.0F, 0.0F, 0.0F, 14);
                // The icon is kept in a static cache, so the path below is built at most once
                // while the cache stays filled, not on each recomposition.
                EffectSettings zoomIcon = ZoomInIcon.cached;
                if (zoomIcon == null) {
                    // Builds the zoom-in icon once and caches it
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ZoomIn", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    // Solid fill built from the packed colour constant, with no extra brush
                    // options.
                    SolidColor color = SolidBrushes.solid(-72057594037927936L, null);
                    EffectDefaults.Companion.getClass();
                    IconColors.Companion.getClass();
                    // Path commands trace the icon on the 24 by 24 viewport declared in the
                    // builder above.
                    PathBuilder path = new PathBuilder((byte) 2);
                    path.anamorphicEstimator(15.5F, 14.0F);
                    path.anamorphicCollector(-0.79F);
                    path.anamorphicEngine(-0.28F, -0.27F);
                    path.anamorphicBuffer(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                    path.anamorphicBuffer(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                    path.anamorphicFilter(3.0F, 5.91F, 3.0F, 9.5F);
                    path.anamorphicFilter(5.91F, 16.0F, 9.5F, 16.0F);
                    path.anamorphicCell(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                    path.anamorphicEngine(0.27F, 0.28F);
                    path.anamorphicKernel(0.79F);
                    path.anamorphicEngine(5.0F, 4.99F);
                    // Helper call that adds a segment to the same path builder between the other
                    // commands.
                    Strings.addSegment(path, 20.49F, 19.0F, -4.99F, -5.0F);
                    path.anamorphicEstimator(9.5F, 14.0F);
                    path.anamorphicBuffer(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                    path.anamorphicFilter(7.01F, 5.0F, 9.5F, 5.0F);
                    path.anamorphicFilter(14.0F, 7.01F, 14.0F, 9.5F);
                    path.anamorphicFilter(11.99F, 14.0F, 9.5F, 14.0F);
                    // Helper call that adds the path segment beginning the inner mark inside the
                    // ring.
                    ComposeHelpers.addPathSegment(path, 10.0F, 7.0F, 9.0F, 7.0F);
                    path.anamorphicKernel(2.0F);
                    path.anamorphicDetector(7.0F, 9.0F);
                    path.anamorphicKernel(1.0F);
                    path.anamorphicCollector(2.0F);
                    path.anamorphicKernel(2.0F);
                    path.anamorphicCollector(1.0F);
                    path.anamorphicKernel(-2.0F);
                    path.anamorphicCollector(2.0F);
                    path.anamorphicDetector(12.0F, 9.0F);
                    path.anamorphicCollector(-2.0F);
                    // Ends the last subpath before the path list is handed to the builder.
                    path.anamorphicBlock();
                    // Adds the finished path with the solid fill; the numeric arguments are passed
                    // through unchanged.
                    ImageVectorBuilder.addPath(builder, path.anamorphic, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                    zoomIcon = builder.build();
                    // Stores the built icon so that later zoom-branch passes skip the null check
                    // body.
                    ZoomInIcon.cached = zoomIcon;
                }
                float zoomValue = ((CameraUiState) uiStateHolder.getValue()).getZoomValue();
                // The zoom range is 0 to 1, so the view model receives a fraction between those
                // bounds.
                ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 1.0F);
                boolean sliderKeyChanged = composer.changedInstance(viewModel);
                Object zoomChange = composer.rememberedValue();
                if (sliderKeyChanged || zoomChange == empty) {
                    zoomChange = new FunctionWithArity(1, viewModel, CameraViewModel.class, "updateZoom",
                            "updateZoom(F)V", 0, (byte) 15);
                    composer.updateRememberedValue(zoomChange);
                }
                // Zoom slider with the cached icon and colour 0L.
                ActionButtons.slider(sliderModifier, zoomIcon, zoomValue, (UnaryFunction) (KFunction) zoomChange,
                        range, 0L, composer, 0, 32);
                composer.endReplaceGroup();
            }

            // Animated gallery preview
            AnimatedVisibilityKt.AnimatedVisibility(((CameraUiState) uiStateHolder.getValue())
                    .isShowGalleryPreview(), null,
                    EnterExitTransitions.scaleIn(null, 0.5F,
                    BaseDecoder.animationSpec(0.0F, 1.0F), 1)
                    .anamorphic(EnterExitTransitions.fadeIn(null, 0.0F, 3)),
                    EnterExitTransitions.scaleOut(null, 0.5F,
                    BaseDecoder.animationSpec(0.0F, 1.0F), 1)
                    .anamorphic(EnterExitTransitions.fadeOut(null, 0.0F, 3)), null,
                    ComposableLambdaKt.rememberComposableLambda(-1546269537, true, new PreviewLambda(viewModel, uiStateHolder, (byte) 7),
                    composer, 54), composer, 196608, 18);

            // Read after the animated gallery preview, so the selected-image overlay is emitted
            // last and drawn above it.
            ValueSetter gallerySelection = this.gallerySelection;
            // A null Uri means no image is selected; the empty group keeps slot positions stable
            // between the two cases.
            Uri selectedImage = (Uri) gallerySelection.getValue();
            if (selectedImage == null) {
                composer.startReplaceGroup(-140519410);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-140519409);
                Object dismissAction = composer.rememberedValue();
                // Remembered with no keys, so the dismiss action keeps the gallerySelection
                // captured the first time and is not rebuilt if a different setter is passed
                // later.
                if (dismissAction == empty) {
                    dismissAction = new StateLambda(gallerySelection, (byte) 17);
                    composer.updateRememberedValue(dismissAction);
                }
                // Shows the selected image with the dismiss action; the preview receives the Uri
                // read on this pass.
                CameraOverlays.imagePreview(selectedImage, (Action) dismissAction, composer, 48);
                composer.endReplaceGroup();
            }
            // Closes the inner box opened with the caller's modifier; it must come before the
            // root's endNode.
            composer.endNode();
            // Closes the root box and completes the start and end pairing begun by the first
            // startReusableNode.
            composer.endNode();
            return unit;
        }
        // Skip path: the runtime keeps the last output for this group, and none of the state reads
        // above happen.
        composer.skipToGroupEnd();
        return unit;
    }
}
