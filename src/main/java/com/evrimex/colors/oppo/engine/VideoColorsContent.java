/*
 * Compose content lambda that lays out a video colour-editing screen from values captured at
 * construction. A full-size column holds two parts. The upper part is a weighted box with the GL
 * video surface, the hint, the info and status overlays, the process-type bar and a full-size
 * overlay box carrying GlobalAdjustScreen. The lower part is a bottom sheet column with a divider,
 * an animated preset panel and, in global mode, the type selector. The argument passed in is read
 * only for its bottom value, which pads the sheet. Callbacks built on onEvent are remembered in
 * composer slots and rebuilt whenever that callback instance changes.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.gl.VideoGLSurfaceKt;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams;
import renrevik.ui.image.colors.core.model.state.GlobalProcessType;
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * All fields are final and are only read by invoke. A new instance is needed to show different
 * state, because nothing here reassigns them.
 */
public final class VideoColorsContent implements Function3 {
    public final VideoColorsUiState uiState;
    public final float aspectRatio;
    public final ExoPlayer player;
    public final RenderBridge renderBridge;
    public final GlobalAdjustParams adjustParams;
    public final Function0 onInfoMessageShown;
    public final ColorProcessType processType;
    public final Function0 onSelectGlobal;
    public final Function0 onSelectLocal;
    /**
     * Read during composition as a Boolean and OR-ed with the uiState interacting flag to drive
     * the adjustment hint.
     */
    public final State interactingState;
    /**
     * Fallback hint text, used only when uiState has no adjustment hint of its own.
     */
    public final State hintState;
    public final List categories;
    public final List presets;
    public final Map presetMap;
    public final UnaryFunction onParamsChange;
    public final UnaryFunction onPresetSelect;
    public final UnaryFunction onCategorySelect;
    public final Function2 onPresetRename;
    public final UnaryFunction onPresetDelete;
    public final UnaryFunction onEvent;
    public final UnaryFunction onThumbnailRequest;
    public final LutGenerator lutGenerator;
    public final Function2 onCurveChange;
    public final Function3 onCurvePointChange;
    public final UnaryFunction onHslChange;
    public final UnaryFunction onFocusChange;
    public final UnaryFunction onMaskChange;
    public final UnaryFunction onToneChange;
    public final Function0 onReset;
    public final Function0 onUndo;
    /**
     * canUndo and canRedo are passed unchanged to GlobalAdjustScreen. They are never used to
     * decide whether onUndo or onRedo is called here.
     */
    public final boolean canUndo;
    public final boolean canRedo;
    public final Function0 onRedo;
    public final Function0 onApply;
    public final Function0 onCancel;
    public final UnaryFunction onGlobalTypeSelect;
    public final Function0 onSelectorDismiss;
    public final Function0 onClose;
    public final UnaryFunction onPanelCategorySelect;
    public final UnaryFunction onPanelPresetSelect;
    public final UnaryFunction onPanelExpand;

    /**
     * Copies every argument into its field with no checks, so nulls are stored as given and only
     * fail later, where invoke uses them.
     */
    public VideoColorsContent(VideoColorsUiState uiState, float aspectRatio, ExoPlayer player,
            RenderBridge renderBridge, GlobalAdjustParams adjustParams, Function0 onInfoMessageShown,
            ColorProcessType processType, Function0 onSelectGlobal, Function0 onSelectLocal,
            State interactingState, State hintState, List categories, List presets, Map presetMap,
            UnaryFunction onParamsChange, UnaryFunction onPresetSelect, UnaryFunction onCategorySelect,
            Function2 onPresetRename, UnaryFunction onPresetDelete, UnaryFunction onEvent,
            UnaryFunction onThumbnailRequest, LutGenerator lutGenerator, Function2 onCurveChange,
            Function3 onCurvePointChange, UnaryFunction onHslChange, UnaryFunction onFocusChange,
            UnaryFunction onMaskChange, UnaryFunction onToneChange, Function0 onReset, Function0 onUndo,
            boolean canUndo, boolean canRedo, Function0 onRedo, Function0 onApply, Function0 onCancel,
            UnaryFunction onGlobalTypeSelect, Function0 onSelectorDismiss, Function0 onClose,
            UnaryFunction onPanelCategorySelect, UnaryFunction onPanelPresetSelect, UnaryFunction onPanelExpand) {
        this.uiState = uiState;
        this.aspectRatio = aspectRatio;
        this.player = player;
        this.renderBridge = renderBridge;
        this.adjustParams = adjustParams;
        this.onInfoMessageShown = onInfoMessageShown;
        this.processType = processType;
        this.onSelectGlobal = onSelectGlobal;
        this.onSelectLocal = onSelectLocal;
        this.interactingState = interactingState;
        this.hintState = hintState;
        this.categories = categories;
        this.presets = presets;
        this.presetMap = presetMap;
        this.onParamsChange = onParamsChange;
        this.onPresetSelect = onPresetSelect;
        this.onCategorySelect = onCategorySelect;
        this.onPresetRename = onPresetRename;
        this.onPresetDelete = onPresetDelete;
        this.onEvent = onEvent;
        this.onThumbnailRequest = onThumbnailRequest;
        this.lutGenerator = lutGenerator;
        this.onCurveChange = onCurveChange;
        this.onCurvePointChange = onCurvePointChange;
        this.onHslChange = onHslChange;
        this.onFocusChange = onFocusChange;
        this.onMaskChange = onMaskChange;
        this.onToneChange = onToneChange;
        this.onReset = onReset;
        this.onUndo = onUndo;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.onRedo = onRedo;
        this.onApply = onApply;
        this.onCancel = onCancel;
        this.onGlobalTypeSelect = onGlobalTypeSelect;
        this.onSelectorDismiss = onSelectorDismiss;
        this.onClose = onClose;
        this.onPanelCategorySelect = onPanelCategorySelect;
        this.onPanelPresetSelect = onPanelPresetSelect;
        this.onPanelExpand = onPanelExpand;
    }

    @Override
    public final Object invoke(Object child, Object $composer, Object obj) {
        ValueSource $entity = (ValueSource) child;
        Composer composer = (Composer) $composer;
        int hash = (Integer) obj;
        // When the caller supplied no change bits for the first argument, they are computed here:
        // 4 if the composer sees a different $entity than last time, 2 if it is the same.
        if ((hash & 6) == 0) {
            hash |= ((ComposerImpl) composer).changed($entity) ? 4 : 2;
        }
        // Only bits 0, 1 and 4 are kept. For example, a hash of 18 masks to 18, so shouldRender is
        // false and the body may be skipped. A hash of 4 (value changed) masks to 0 and a hash of
        // 2 alone masks to 2, and both of those render.
        boolean shouldRender = (hash & 0x13) != 18;
        int forceFlag = hash & 1;
        ComposerImpl $posRef = (ComposerImpl) composer;
        // When the composer decides not to execute, the else branch skips to the group end and the
        // previously emitted UI stays unchanged.
        if ($posRef.shouldExecute(shouldRender, forceFlag)) {
            Arrangement arrangement = ArrangementHolder.INSTANCE;
            Modifier modifier = Modifier.Companion;
            // This fill-max-size modifier is reused for both the outer column and, later, the
            // overlay box.
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier binder = modifier.then(fillMaxSize);
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            // The top arrangement and start alignment are reused for the bottom sheet column
            // further down, which gets its own measure policy built from them.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, horizontal, $posRef, 0);
            // Every layout node here follows the same order. First the key hash, locals and
            // materialized modifier are read. Then a node is started, created on first insert or
            // reused otherwise. Finally the measure policy, locals, key hash and modifier are set.
            // Four nodes are opened this way and closed by the four endNode calls, innermost
            // first.
            int keyHash = Long.hashCode($posRef.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $posRef.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier($posRef, binder);
            Function0 nodeConstructor = UiNodeSetters.nodeConstructor;
            $posRef.startReusableNode();
            if ($posRef.getInserting()) {
                $posRef.createNode(nodeConstructor);
            } else {
                $posRef.useNode();
            }
            Function2 measurePolicySetter = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.set($posRef, measurePolicySetter, columnPolicy);
            Function2 localMapSetter = UiNodeSetters.setLocalMap;
            ComposeUtils.set($posRef, localMapSetter, localMap);
            Integer boxedHash = keyHash;
            Function2 keyHashSetter = UiNodeSetters.setCompositeKeyHash;
            ComposeUtils.set($posRef, keyHashSetter, boxedHash);
            HashApplier keyHashApplier = UiNodeSetters.applyCompositeKeyHash;
            // The applier runs after the key hash is stored so the node picks up the new value.
            ComposeUtils.apply($posRef, keyHashApplier);
            Function2 modifierSetter = UiNodeSetters.setModifier;
            ComposeUtils.set($posRef, modifierSetter, modifier1);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A weight of 1 inside the column lets this box take all the height left over after
            // the bottom sheet column is measured.
            Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(WeightModifiers.weight(columnScope,
                    modifier, 1.0F), 1.0F);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int keyHash2 = Long.hashCode($posRef.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = $posRef.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier($posRef, modifier2);
            $posRef.startReusableNode();
            if ($posRef.getInserting()) {
                $posRef.createNode(nodeConstructor);
            } else {
                $posRef.useNode();
            }
            ComposeUtils.set($posRef, measurePolicySetter, boxPolicy);
            ComposeUtils.set($posRef, localMapSetter, localMap2);
            LayoutUtils.setCompositeKeyHash(keyHash2, $posRef, keyHashSetter, $posRef, keyHashApplier);
            ComposeUtils.set($posRef, modifierSetter, modifier3);
            VideoColorsUiState videoColorsUiState = this.uiState;
            // Compare mode is passed straight to the surface, so the surface is what switches
            // between single and compare rendering.
            boolean multi = videoColorsUiState.isCompareMode();
            // The surface fills the width and takes its height from the aspectRatio field.
            Modifier modifier4 = renrevik.core.basic.extension.ModifierExtensions.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), aspectRatio);
            // This callback has no change key. It is created only when the slot still holds the
            // EMPTY marker, so the same instance is kept across every later recomposition.
            Object surfaceCallback = $posRef.rememberedValue();
            EmptyMarker empty = EmptyHolder.EMPTY;
            if (surfaceCallback == empty) {
                surfaceCallback = new ModeSwitchFunction((byte) 9);
                $posRef.updateRememberedValue(surfaceCallback);
            }
            UnaryFunction arg2 = (UnaryFunction) surfaceCallback;
            int surfaceFlags = RenderBridge.$stable << 3 | 0x30000;
            ExoPlayer player = this.player;
            RenderBridge renderBridge = this.renderBridge;
            GlobalAdjustParams adjustParams = this.adjustParams;
            VideoGLSurfaceKt.VideoGLSurface(player, renderBridge, modifier4, adjustParams,
                    multi, arg2, $posRef, surfaceFlags, 0);
            boolean adjustmentInteracting = videoColorsUiState.isAdjustmentInteracting();
            State interactingState = this.interactingState;
            // The hint shows as loading if either uiState or interactingState reports interaction.
            // interactingState must hold a non-null Boolean, since unboxing a null throws
            // NullPointerException.
            boolean isLoading = adjustmentInteracting || (Boolean) interactingState.getValue();
            String adjustmentHint = videoColorsUiState.getAdjustmentHint();
            State hintState = this.hintState;
            // The uiState hint takes precedence. For example, a uiState hint of "Curves" is shown
            // even when hintState holds other text, and hintState is used only when the uiState
            // hint is null.
            String hint = adjustmentHint == null ? (String) hintState.getValue() : adjustmentHint;
            BiasAlignment topCenter = (BiasAlignment) Alignment.Companion.getTopCenter();
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            CurvesPanelKt.AdjustmentHint(isLoading, hint,
                    androidx.compose.foundation.layout.anamorphic.anamorphicMapper(boxScope.anamorphic(modifier,
                    topCenter), androidx.compose.foundation.layout.anamorphic.anamorphicArray), $posRef, 0);
            String str = videoColorsUiState.getInfoMessage();
            // The info message shares the hint's top-centre alignment, offset by the 64 padding
            // value so the two do not overlap. onInfoMessageShown is handed over for the message
            // to report back.
            CurvesPanelKt.InfoMessage(0,
                    LayoutPaddings.padding(boxScope.anamorphic(modifier,
                    topCenter), 0.0F, 64.0F, 0.0F, 0.0F, 13), $posRef, onInfoMessageShown, str);
            CurvesPanelKt.StatusOverlay(videoColorsUiState, null, $posRef, 6);
            // The process-type bar sits at the bottom-start corner with 16 padding, and its
            // selection goes through onSelectGlobal and onSelectLocal.
            Modifier modifier5 = LayoutPaddings.padding(boxScope.anamorphic(modifier,
                    (BiasAlignment) Alignment.Companion.getBottomStart()), 16.0F, 0.0F, 0.0F, 16.0F, 6);
            ColorProcessType colorProcessType = this.processType;
            CurvesPanelKt.ProcessTypeBar(colorProcessType, onSelectGlobal, onSelectLocal, modifier5, $posRef, 0);
            // The overlay box is emitted after the earlier box children, so Compose draws it and
            // GlobalAdjustScreen above the video and overlays.
            Modifier modifier6 = modifier.then(fillMaxSize);
            MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int keyHash3 = Long.hashCode($posRef.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = $posRef.getCurrentCompositionLocalMap();
            Modifier modifier7 = ComposedModifierKt.materializeModifier($posRef, modifier6);
            $posRef.startReusableNode();
            if ($posRef.getInserting()) {
                $posRef.createNode(nodeConstructor);
            } else {
                $posRef.useNode();
            }
            ComposeUtils.set($posRef, measurePolicySetter, boxPolicy2);
            ComposeUtils.set($posRef, localMapSetter, localMap3);
            LayoutUtils.setCompositeKeyHash(keyHash3, $posRef, keyHashSetter, $posRef, keyHashApplier);
            ComposeUtils.set($posRef, modifierSetter, modifier7);
            // isGlobal is kept separately because it alone decides whether the preset panel and
            // the type selector are shown.
            boolean isGlobal = colorProcessType instanceof ColorProcessType.Global;
            ColorProcessType.Global global;
            if (isGlobal) {
                global = (ColorProcessType.Global) colorProcessType;
            } else {
                global = null;
            }
            // A non-global process type is replaced by Global(None), so GlobalAdjustScreen always
            // receives a non-null Global value.
            if (global == null) {
                global = new ColorProcessType.Global(GlobalProcessType.None.INSTANCE);
            }
            Bitmap thumbnailsPlaceholder = videoColorsUiState.getThumbnailPlaceholder();
            String selectedPresetId = videoColorsUiState.getSelectedPresetId();
            // GlobalAdjustScreen is pinned full width to the bottom centre of the overlay box.
            Modifier mod = boxScope.anamorphic(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), (BiasAlignment) Alignment.Companion.getBottomCenter());
            // The eight remembered wrappers below each check changed(onEvent) and then read the
            // next slot. They are rebuilt when the onEvent instance differs or the slot is empty.
            // Slots are positional, so their order and count must stay the same between
            // compositions. Each wraps onEvent with its own byte tag.
            UnaryFunction onEvent = this.onEvent;
            boolean changed1 = $posRef.changed(onEvent);
            Object otherFn = $posRef.rememberedValue();
            if (changed1 || otherFn == empty) {
                otherFn = new ImageEventDispatcher(onEvent, (byte) 28);
                $posRef.updateRememberedValue(otherFn);
            }
            UnaryFunction globalCompareAction = (UnaryFunction) otherFn;
            boolean changed2 = $posRef.changed(onEvent);
            Object otherFn2 = $posRef.rememberedValue();
            if (changed2 || otherFn2 == empty) {
                otherFn2 = new ImageEventDispatcher(onEvent, (byte) 29);
                $posRef.updateRememberedValue(otherFn2);
            }
            UnaryFunction globalLongPress = (UnaryFunction) otherFn2;
            boolean changed3 = $posRef.changed(onEvent);
            Object otherFn3 = $posRef.rememberedValue();
            if (changed3 || otherFn3 == empty) {
                otherFn3 = new ValueLambda(onEvent, (byte) 0);
                $posRef.updateRememberedValue(otherFn3);
            }
            UnaryFunction hsvHueChanged = (UnaryFunction) otherFn3;
            boolean changed4 = $posRef.changed(onEvent);
            Object otherFn4 = $posRef.rememberedValue();
            if (changed4 || otherFn4 == empty) {
                otherFn4 = new ValueLambda(onEvent, (byte) 1);
                $posRef.updateRememberedValue(otherFn4);
            }
            UnaryFunction hsvSatChanged = (UnaryFunction) otherFn4;
            boolean changed5 = $posRef.changed(onEvent);
            Object otherFn5 = $posRef.rememberedValue();
            if (changed5 || otherFn5 == empty) {
                otherFn5 = new ValueLambda(onEvent, (byte) 2);
                $posRef.updateRememberedValue(otherFn5);
            }
            UnaryFunction hsvLumChanged = (UnaryFunction) otherFn5;
            boolean changed6 = $posRef.changed(onEvent);
            Object otherFn6 = $posRef.rememberedValue();
            if (changed6 || otherFn6 == empty) {
                otherFn6 = new ValueLambda(onEvent, (byte) 3);
                $posRef.updateRememberedValue(otherFn6);
            }
            UnaryFunction focusMaskChanged = (UnaryFunction) otherFn6;
            boolean changed7 = $posRef.changed(onEvent);
            Object otherFn7 = $posRef.rememberedValue();
            if (changed7 || otherFn7 == empty) {
                otherFn7 = new ValueLambda(onEvent, (byte) 4);
                $posRef.updateRememberedValue(otherFn7);
            }
            UnaryFunction focusBlurChanged = (UnaryFunction) otherFn7;
            boolean changed8 = $posRef.changed(onEvent);
            Object otherFn8 = $posRef.rememberedValue();
            if (changed8 || otherFn8 == empty) {
                otherFn8 = new ValueLambda(onEvent, (byte) 5);
                $posRef.updateRememberedValue(otherFn8);
            }
            UnaryFunction subLumRangeChanged = (UnaryFunction) otherFn8;
            boolean changed9 = $posRef.changed(onEvent);
            Object otherFn9 = $posRef.rememberedValue();
            if (changed9 || otherFn9 == empty) {
                otherFn9 = new ValueLambda(onEvent, (byte) 6);
                $posRef.updateRememberedValue(otherFn9);
            }
            UnaryFunction subContrastChanged = (UnaryFunction) otherFn9;
            // Besides the wrappers built here, most other callbacks and undo flags are forwarded
            // from the constructor fields unchanged.
            GlobalAdjustScreenKt.GlobalAdjustScreen(mod, global, adjustParams, categories, presets, presetMap,
                    thumbnailsPlaceholder, selectedPresetId, onParamsChange, onPresetSelect, onCategorySelect,
                    onPresetRename, onPresetDelete, globalCompareAction, globalLongPress, onThumbnailRequest,
                    lutGenerator, onCurveChange, onCurvePointChange, hsvHueChanged, hsvSatChanged, hsvLumChanged,
                    focusMaskChanged, focusBlurChanged, onHslChange, onFocusChange, onMaskChange, onToneChange,
                    onReset, onUndo, canUndo, canRedo, onRedo, onApply, onCancel, subLumRangeChanged,
                    subContrastChanged, $posRef, 0);
            // The first endNode closes the overlay box and the second closes the weighted video
            // box.
            $posRef.endNode();
            $posRef.endNode();
            Modifier modifier8 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            CompositionKey themeKey = ThemeKey.localTheme;
            // The bottom sheet column fills the width and draws the theme surface colour in
            // sheetShape. It is padded below by $entity.getBottom() and animates size changes as
            // the preset panel appears or disappears.
            Modifier modifier9 = EnterExitTransitions.animateContentSize(LayoutPaddings.padding(FoundationModifiers.background(modifier8,
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme($posRef, 6)), ShapeHolder.sheetShape), 0.0F, 0.0F,
                    0.0F, $entity.getBottom(), 7), null, 3);
            ColumnMeasurePolicy columnPolicy2 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(top, horizontal, $posRef, 0);
            int keyHash4 = Long.hashCode($posRef.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = $posRef.getCurrentCompositionLocalMap();
            Modifier modifier10 = ComposedModifierKt.materializeModifier($posRef, modifier9);
            $posRef.startReusableNode();
            if ($posRef.getInserting()) {
                $posRef.createNode(nodeConstructor);
            } else {
                $posRef.useNode();
            }
            ComposeUtils.set($posRef, measurePolicySetter, columnPolicy2);
            ComposeUtils.set($posRef, localMapSetter, localMap4);
            LayoutUtils.setCompositeKeyHash(keyHash4, $posRef, keyHashSetter, $posRef, keyHashApplier);
            ComposeUtils.set($posRef, modifierSetter, modifier10);
            // The divider colour comes from the theme value provided under ThemeKey.localTheme.
            ComposeModifiers.Divider(null, 0.5F, ((ThemeValues) $posRef.consume(themeKey)).colors.divider, $posRef, 48, 1);
            // The preset panel fades in and out with isGlobal. Its content is a composable lambda
            // remembered under a fixed key, built from the uiState, the panel callbacks and both
            // State values.
            AnimatedVisibilityKt.AnimatedVisibility(columnScope, isGlobal, null,
                    EnterExitTransitions.fadeIn(null, 0.0F, 3)
                    .anamorphic(androidx.compose.animation.anamorphicEngine.anamorphicBlock(null, null, 15)),
                    EnterExitTransitions.fadeOut(null, 0.0F, 3)
                    .anamorphic(androidx.compose.animation.anamorphicEngine.anamorphicEngine(null, null, 15)), null,
                    ComposableLambdaKt.rememberComposableLambda(-1064127084, true,
                    new PresetPanelContent(videoColorsUiState, onClose, onPanelCategorySelect, onPanelPresetSelect,
                    onPanelExpand, interactingState, hintState), $posRef, 54), $posRef, 1600518, 18);
            if (isGlobal) {
                // The two branches use distinct group keys, and the empty else group keeps the
                // slot structure the same shape when switching modes.
                $posRef.startReplaceGroup(-1196070530);
                ColorProcessType.Global global2 = (ColorProcessType.Global) colorProcessType;
                Iterable entries = GlobalProcessType.Type.Companion.getEntries();
                // The selectable list is rebuilt on each composition from the type entries in
                // their declared order, keeping all but the three excluded types.
                ArrayList selectableTypes = new ArrayList<>();
                for (Object element : entries) {
                    GlobalProcessType.Type type = (GlobalProcessType.Type) element;
                    // Point color, lens blur and calibration are not offered in the type selector
                    if (!Intrinsics.areEqual(type, GlobalProcessType.Type.PointColor.INSTANCE)
                            && !Intrinsics.areEqual(type, GlobalProcessType.Type.LensBlur.INSTANCE)
                            && !Intrinsics.areEqual(type, GlobalProcessType.Type.Calibration.INSTANCE)) {
                        selectableTypes.add(element);
                    }
                }
                UnaryFunction onGlobalTypeSelect = this.onGlobalTypeSelect;
                boolean selectChanged = $posRef.changed(onGlobalTypeSelect);
                Object selectCallback = $posRef.rememberedValue();
                // The selector callback is remembered and rebuilt only when onGlobalTypeSelect
                // changes or its slot is empty.
                if (selectChanged || selectCallback == empty) {
                    selectCallback = new ImageEventDispatcher(onGlobalTypeSelect, (byte) 27);
                    $posRef.updateRememberedValue(selectCallback);
                }
                ColorProcessor.TypeSelector(global2, (UnaryFunction) selectCallback, onSelectorDismiss, true,
                        selectableTypes, $posRef, 3072, 0);
                $posRef.endReplaceGroup();
            } else {
                $posRef.startReplaceGroup(-1195383818);
                $posRef.endReplaceGroup();
            }
            // The first endNode closes the bottom sheet column and the second closes the outer
            // column opened at the start.
            $posRef.endNode();
            $posRef.endNode();
        } else {
            $posRef.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
