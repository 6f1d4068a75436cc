/*
 * Composable functions and one composable lambda class that lay out an image colour editor and its
 * overlays. ImageColorsEngineScreen obtains an ImageColorsEngineViewModel, turns its ui state and
 * flows into Compose State, and passes them to a scaffold, export and extraction dialogs and
 * activity result launchers. ImageColorsContent.invoke lays out a column with a weighted preview
 * box above a control strip, then adds the exit, loading, batch and global adjust layers.
 * ImageColorsScreen, ColorProcessPanel, ProcessTypeLabel and CanvasHint each branch on the
 * ColorProcessType subtype. Every composable builds a dirty bit mask from $changed and
 * composer.changed, skips when nothing changed, caches callbacks in remembered slots and registers
 * a restart lambda when its group ends.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import com.evrimex.colors.R;
import java.util.Map;
import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo;
import renrevik.ui.image.colors.core.model.lut.LutExtractionStep;
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import renrevik.ui.image.colors.core.model.state.GlobalProcessType;
import renrevik.ui.image.colors.core.model.state.MaskProcessType;
import renrevik.ui.image.colors.professional.screen.LabelContent;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda taking a ValueSource, the Composer and an int of change flags, in that order.
 * Everything it draws comes from the view model, launchers and state holders captured at
 * construction.
 */
public final class ImageColorsContent implements Function3 {
    /**
     * Passed only to the exit confirmation dialog.
     */
    public final DialogTracker tracker;
    public final ImageColorsEngineViewModel viewModel;
    /**
     * Wrapped by MimeTypeLauncher for the global adjust dialog. The remembered wrapper is rebuilt
     * whenever a different launcher instance is stored here.
     */
    public final ManagedActivityResultLauncher filePicker;
    /**
     * Forwarded to the preview content and compared by equals with the layer list backup to decide
     * layersChanged.
     */
    public final List items;
    public final ColorProcessType processType;
    /**
     * invoke never reads flag, title or lutRepository itself; they are only forwarded to
     * RenderComponents.
     */
    public final boolean flag;
    public final String title;
    public final LutGenerator lutRepository;
    /**
     * Forwarded to RenderComponents only.
     */
    public final ManagedActivityResultLauncher picker;
    /**
     * Read as ImageColorsUiState at each use: the layer backup, the loading state, the batch state
     * and the global params. Each getValue call is a separate snapshot read, so the four reads are
     * not guaranteed to see the same state object.
     */
    public final ValueSetter uiState;
    /**
     * selectionIndex and kernelState are only forwarded to RenderComponents.
     */
    public final ValueHolder4 selectionIndex;
    public final ValueHolder4 kernelState;
    /**
     * Its value is cast to List and passed as the list argument of the control strip.
     */
    public final ValueHolder4 lookupState;
    /**
     * Its Boolean value decides whether the global adjust dialog is shown. Two remembered
     * ParamProvider callbacks, tags 5 and 7, capture this holder.
     */
    public final ValueSetter mapperState;
    /**
     * Its Boolean value decides whether the exit confirmation dialog is shown. The remembered
     * ParamProvider with tag 6 captures it.
     */
    public final ValueSetter matrixState;

    /**
     * Only stores references. No state is read here, so every value is read again on each invoke
     * and reflects the latest holder contents.
     */
    public ImageColorsContent(DialogTracker tracker, ImageColorsEngineViewModel viewModel, ManagedActivityResultLauncher filePicker, List items, ColorProcessType processType, boolean flag, String title, LutGenerator lutRepository, ManagedActivityResultLauncher picker, ValueSetter uiState, ValueSetter selectionIndex, ValueSetter kernelState, ValueSetter lookupState, ValueSetter mapperState, ValueSetter matrixState) {
        this.tracker = tracker;
        this.viewModel = viewModel;
        this.filePicker = filePicker;
        this.items = items;
        this.processType = processType;
        this.flag = flag;
        this.title = title;
        this.lutRepository = lutRepository;
        this.picker = picker;
        this.uiState = uiState;
        this.selectionIndex = selectionIndex;
        this.kernelState = kernelState;
        this.lookupState = lookupState;
        this.mapperState = mapperState;
        this.matrixState = matrixState;
    }

    /**
     * Builds the full editor body for one composition pass. The main path is a column node holding
     * the preview box and the controls, followed by up to four overlay layers chosen by state
     * flags. The call always returns the unit instance.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        ValueSource valueSource = (ValueSource) o;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        // A null ValueSource fails here with a NullPointerException before any group or node is
        // started.
        valueSource.getClass();
        // The caller sets bits 1 and 2 only when it already knows whether valueSource changed.
        // Otherwise the composer compares it: 4 means changed and 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(valueSource) ? 4 : 2;
        }
        // Skipping is allowed only when bits 1 and 4 are set and bit 0 is clear. For example, 18 &
        // 19 gives 18, so the pass may skip. A changed valueSource gives 20, and 20 & 19 is 16, so
        // the body must run.
        boolean shouldRun = (intValue & 19) != 18;
        // Bit 0 forces the body to run even when every argument reports unchanged.
        int force = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the composer chooses to skip, the else branch calls skipToGroupEnd, which keeps the
        // previously emitted nodes and remembered values untouched.
        if (composerImpl.shouldExecute(shouldRun, force)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion;
            // This fill-max-size modifier is built once and reused for the loading overlay further
            // down, so both cover the same area.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier filledModifier = modifier.then(fillElement);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The column stacks children from the top and aligns them to the start edge. The
            // preview box and the control strip are its only children.
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 0);
            // The composite key hash is stored on the node so the node can be matched to this
            // position in the composition.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, filledModifier);
            Function0 nodeConstructor = ComposerKeys.nodeConstructor;
            // startReusableNode must be paired with the endNode after the controls call. Without
            // that pairing, every group after it would nest in the wrong node.
            composerImpl.startReusableNode();
            // While inserting for the first time a new layout node is created. On recomposition
            // the existing node is reused, and the setters below run against it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are pushed into the node in this
            // order. The key-hash applier runs before the modifier is set.
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            NodeUpdater.set(composerImpl, ComposerKeys.setKeyHash, Integer.valueOf(hashCode));
            NodeUpdater.apply(composerImpl, ComposerKeys.keyHashApplier);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Weight 1 with fill true makes the preview box take all of the height that the column
            // leaves after measuring the control strip.
            Modifier weightedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier.then(new LayoutWeightElement(1.0f, true)), 1.0f);
            BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            ImageColorsEngineViewModel imageColorsEngineViewModel = viewModel;
            ColorProcessType colorProcessType = processType;
            List list = items;
            ValueSetter valueSetter = uiState;
            // RenderComponents captures the preview inputs together with the current ValueSource,
            // so a new ValueSource reaches the box content on the next pass.
            RenderComponents renderComponents = new RenderComponents(imageColorsEngineViewModel, flag, title, colorProcessType, list, lutRepository, picker, valueSetter, valueSource, selectionIndex, kernelState);
            // The box centres its content. ComposableLambdas.create keys the content lambda so the
            // same lambda object is reused across passes.
            BoxLayout.box(weightedModifier, centerAlignment, false, ComposableLambdas.create(-538696695, renderComponents, composerImpl), composerImpl, 3120, 4);
            // The float read from the ValueSource is the first argument to the control strip.
            float padding = valueSource.floatValue();
            // True when the current layer list is not equal, by equals, to the stored backup. Two
            // empty lists compare equal and give false, as do two lists with the same elements in
            // the same order.
            boolean layersChanged = !Intrinsics.areEqual(list, ((ImageColorsUiState) valueSetter.getValue()).getAdjustmentLayerListBackup());
            // Remembered callbacks are recreated when the view model instance changes
            Object empty = Composer.Companion.getEmpty();
            boolean changed = composerImpl.changedInstance(imageColorsEngineViewModel);
            // Each rememberedValue call reads the next slot in order. Inserting, removing or
            // reordering one of these blocks shifts every later slot and would hand the wrong
            // object to the wrong cast.
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == empty) {
                // Each dispatcher is bound to the view model and told apart only by its byte tag.
                // Tags 8 to 14 produce distinct callbacks for the control strip.
                rememberedValue = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 8);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            boolean changed2 = composerImpl.changedInstance(imageColorsEngineViewModel);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 9);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            boolean changed3 = composerImpl.changedInstance(imageColorsEngineViewModel);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 10);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            boolean changed4 = composerImpl.changedInstance(imageColorsEngineViewModel);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 11);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            boolean changed5 = composerImpl.changedInstance(imageColorsEngineViewModel);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                // The two ImageColorsActionWrapper objects, tags 4 and 5, are cast to Function0,
                // while the dispatchers are cast to Function1.
                rememberedValue5 = new ImageColorsActionWrapper(imageColorsEngineViewModel, (byte) 4);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            boolean changed6 = composerImpl.changedInstance(imageColorsEngineViewModel);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue6 == empty) {
                rememberedValue6 = new ImageColorsActionWrapper(imageColorsEngineViewModel, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            boolean changed7 = composerImpl.changedInstance(imageColorsEngineViewModel);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                // Bound reference to getSnapshotThumbnailFile, which takes a String and returns a
                // File. The arity is 1, which lets it be cast to Function1 below.
                rememberedValue7 = new MethodReference(1, imageColorsEngineViewModel, ImageColorsEngineViewModel.class, "getSnapshotThumbnailFile", "getSnapshotThumbnailFile(Ljava/lang/String;)Ljava/io/File;", 0, (byte) 4);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            boolean changed8 = composerImpl.changedInstance(imageColorsEngineViewModel);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (changed8 || rememberedValue8 == empty) {
                rememberedValue8 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 12);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            boolean changed9 = composerImpl.changedInstance(imageColorsEngineViewModel);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (changed9 || rememberedValue9 == empty) {
                rememberedValue9 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 13);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            boolean changed10 = composerImpl.changedInstance(imageColorsEngineViewModel);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (changed10 || rememberedValue10 == empty) {
                rememberedValue10 = new ImageColorsActionDispatcher(imageColorsEngineViewModel, (byte) 14);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            // Read on every pass, so a new list in lookupState reaches the controls without any
            // remembered key.
            List list2 = (List) lookupState.getValue();
            Object rememberedValue11 = composerImpl.rememberedValue();
            ValueSetter valueSetter4 = mapperState;
            // Created once with no key. It keeps capturing the mapperState held by the instance
            // that first composed this slot.
            if (rememberedValue11 == empty) {
                rememberedValue11 = new ParamProvider(valueSetter4, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            // Arguments follow the controls signature: padding, layersChanged, the process type,
            // four Function1 callbacks, two Function0 callbacks, five Function1 callbacks, the
            // list and a Function0.
            ImageColorsComposeKt.controls(padding, layersChanged, colorProcessType, (Function1) rememberedValue, (Function1) rememberedValue2, (Function1) rememberedValue3, (Function1) rememberedValue4, (Function0) rememberedValue5, (Function0) rememberedValue6, (Function1) rememberedValue7, (Function1) rememberedValue8, (Function1) rememberedValue9, (Function1) rememberedValue10, list2, (Function0) rememberedValue11, composerImpl, 0);
            // Closes the column node opened by startReusableNode. The layers after this line are
            // emitted as siblings of the column.
            composerImpl.endNode();
            ValueSetter valueSetter3 = matrixState;
            // Each branch opens a replace group with its own key, so the dialog's slots are
            // dropped cleanly when the flag turns false. The empty group keeps the group structure
            // the same shape in both cases.
            if ((Boolean) valueSetter3.getValue()) {
                composerImpl.startReplaceGroup(290998373);
                Object rememberedValue12 = composerImpl.rememberedValue();
                if (rememberedValue12 == empty) {
                    rememberedValue12 = new ParamProvider(valueSetter3, (byte) 6);
                    composerImpl.updateRememberedValue(rememberedValue12);
                }
                // The callback built on matrixState, ParamProvider tag 6, is remembered once
                // without a key.
                ExitConfirmDialogKt.show(null, (Function0) rememberedValue12, tracker, composerImpl, 48, 1);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(291182885);
                composerImpl.endReplaceGroup();
            }
            // The overlay gets its state from the current ImageColorsUiState on every pass and
            // uses the same fill-max-size modifier as the column.
            ProcessLoadingKt.loadingOverlay(((ImageColorsUiState) valueSetter.getValue()).getProcessLoadingState(), modifier.then(fillElement), 0L, composerImpl, 48, 4);
            // This is a separate getValue call from the one above, so the batch state comes from
            // its own snapshot read.
            BatchProcessState batchProcessState = ((ImageColorsUiState) valueSetter.getValue()).getBatchProcessState();
            boolean changed11 = composerImpl.changedInstance(imageColorsEngineViewModel);
            Object rememberedValue13 = composerImpl.rememberedValue();
            if (changed11 || rememberedValue13 == empty) {
                rememberedValue13 = new ImageColorsActionWrapper(imageColorsEngineViewModel, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue13);
            }
            // The progress layer's callback is the ImageColorsActionWrapper with tag 3, which is
            // rebuilt only when the view model instance changes.
            BatchProgressComposables.batchProgress(batchProcessState, (Function0) rememberedValue13, composerImpl, 0);
            // The same mapperState holder controls both the ParamProvider with tag 5 given to the
            // controls and this dialog's visibility.
            if ((Boolean) valueSetter4.getValue()) {
                composerImpl.startReplaceGroup(291575035);
                // True whenever the global params differ by equals from GlobalAdjustParams
                // DEFAULT. Params equal to DEFAULT give false.
                boolean paramsChanged = !Intrinsics.areEqual(((ImageColorsUiState) valueSetter.getValue()).getGlobalParams(), GlobalAdjustParams.Companion.getDEFAULT());
                Object rememberedValue14 = composerImpl.rememberedValue();
                if (rememberedValue14 == empty) {
                    rememberedValue14 = new ParamProvider(valueSetter4, (byte) 7);
                    composerImpl.updateRememberedValue(rememberedValue14);
                }
                Function0 function2 = (Function0) rememberedValue14;
                ManagedActivityResultLauncher filePicker2 = filePicker;
                // The MimeTypeLauncher is keyed on the launcher instance, so a new launcher
                // rebuilds the wrapper.
                boolean changed12 = composerImpl.changedInstance(filePicker2);
                Object rememberedValue15 = composerImpl.rememberedValue();
                if (changed12 || rememberedValue15 == empty) {
                    rememberedValue15 = new MimeTypeLauncher(filePicker2, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue15);
                }
                // Receives paramsChanged, a fixed false, the ParamProvider callback with tag 7 and
                // the launcher wrapper.
                BatchProgressComposables.globalAdjustDialog(paramsChanged, false, function2, (Function0) rememberedValue15, composerImpl, 384, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(291984421);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Reached only when the composer skips, which leaves everything emitted by the
            // previous pass in place.
            composerImpl.skipToGroupEnd();
        }
        // The unit instance is returned whether the body ran or was skipped.
        return UnitValue.instance;
    }

    /**
     * Fades text in and out. A remembered copy of the last non-blank text is kept, so the fade-out
     * can still show the old words after the text becomes null or blank.
     */
    public static final void NameField(boolean show, String text, Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-104741816);
        // Slots are show at 4 or 2, text at 32 or 16 and modifier at 256 or 128. These are ORed
        // into $changed without checking whether the caller already filled them.
        int dirty = $changed | (composer.changed(show) ? 4 : 2) | (composer.changed(text) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        boolean fallback = false;
        // Skipping needs all three unchanged bits and no force bit. For example, 2 | 16 | 128
        // gives 146, and 146 & 0x93 is 146, so the pass may skip.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarkers.EMPTY) {
                // Starts as an empty string and is remembered once, so it survives recompositions
                // of this group.
                remembered = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState displayText = (MutableState) remembered;
            // Only non-blank text replaces the shown value
            if (text != null && !TextChecks.isBlank(text)) {
                // A null or blank text leaves the previous value in place. The animated content
                // then keeps the old text on screen while it fades out.
                displayText.setValue(text);
            }
            // Visible only when show is true and the text is non-null and non-blank. fallback
            // stays false, so every other case hides the text. Shifting dirty right by 3 and
            // masking with 0x70 moves the modifier slot from bits 7 to 9 into bits 4 to 6, the
            // position of the modifier argument.
            AnimatedVisibilityKt.AnimatedVisibility(
                    text != null && !TextChecks.isBlank(text) && show ? true : fallback,
                    modifier, EnterExitTransitions.fadeIn(null, 0.0F, 3),
                    EnterExitTransitions.fadeOut(null, 0.0F, 3), null,
                    ComposableLambdas.rememberLambda(-471777680, new MutableValueLambda(displayText, (byte) 3), composer),
                    composer, dirty >> 3 & 0x70 | 0x30d80, 16);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the group can be recomposed on its own. The
        // restart object re-invokes with the same show, text, modifier and original $changed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ToggleTextRestart restart = new ToggleTextRestart(show, text, modifier, $changed, (byte) 2);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws a full-width panel with a top divider and one sub-panel chosen by processType: Global,
     * Mask or Versions. The panel pads its bottom by bottomPadding and animates size changes when
     * the sub-panel switches.
     */
    public static final void ColorProcessPanel(float bottomPadding, boolean isRendering, ColorProcessType processType,
            Fn1 onBrightnessChange, Fn1 onContrastChange, Fn1 onBCOpticalChange, Fn1 onEVChange, Fn0 onAutoClick,
            Fn0 onSwitchVersion, Fn1 onRenameVersion, Fn1 onMergeVersion, Fn1 onDeleteVersion, Fn1 onFork,
            List versions, Fn0 onBack, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1337386920);
        // Each parameter gets a three-bit slot. The lower value means unchanged and the doubled
        // value means changed, starting at bit 1 for bottomPadding and moving up three bits per
        // parameter.
        int dirtyLow = $changed | (composer.changed(bottomPadding) ? 4 : 2)
                | (composer.changed(isRendering) ? 32 : 16);
        int dirtyTyped = dirtyLow | (composer.changed(processType) ? 256 : 128);
        // Slots for onBrightnessChange through onRenameVersion occupy bits 10 to 30 of dirty,
        // which holds ten parameters in total.
        int dirty = dirtyTyped | (composer.changedInstance(onBrightnessChange) ? 2048 : 1024)
                | (composer.changedInstance(onContrastChange) ? 16384 : 8192)
                | (composer.changedInstance(onBCOpticalChange) ? 131072 : 65536)
                | (composer.changedInstance(onEVChange) ? 1048576 : 524288)
                | (composer.changedInstance(onAutoClick) ? 8388608 : 4194304)
                | (composer.changedInstance(onSwitchVersion) ? 67108864 : 33554432)
                | (composer.changedInstance(onRenameVersion) ? 536870912 : 268435456);
        // The remaining parameters restart at bit 1 in dirty1. Constant 0x6000 fills the slot for
        // onBack, so onBack always reads as unchanged and never forces a run. $changed bits are
        // not copied here.
        int dirty1 = 0x6000 | (composer.changedInstance(onMergeVersion) ? 4 : 2)
                | (composer.changedInstance(onDeleteVersion) ? 32 : 16)
                | (composer.changedInstance(onFork) ? 256 : 128) | (composer.changed(versions) ? 2048 : 1024);
        // Skipping needs every unchanged bit in both words and no force bit. 306783378 and 9362
        // are exactly the unchanged patterns of the two masks.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                    1.0F);
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            // The panel modifier is built in this order: fill width, theme panel background,
            // bottom padding of bottomPadding, then size animation.
            Modifier panelModifier = EnterExitTransitions.animateContentSize(LayoutPaddings.padding(FoundationModifiers.background(fillWidth,
                    ((ThemeState) composer.consume(themeKey)).palette.panelBackground, ShapeConstants.RECTANGLE), 0.0F,
                    0.0F, 0.0F, bottomPadding, 7), null, 3);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            Fn0 nodeFactory = UiNodeOps.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, policy);
            NodeUpdater.set(composer, UiNodeOps.setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeUpdater.set(composer, UiNodeOps.setCompositeKeyHash, keyHash);
            NodeUpdater.init(composer, UiNodeOps.nodeInit);
            NodeUpdater.set(composer, UiNodeOps.setModifier, materialized);
            // The divider is 0.5 thick and takes its colour from the theme, so it sits above
            // whichever sub-panel follows.
            Dividers.horizontalDivider(null, 0.5F, ((ThemeState) composer.consume(themeKey)).palette.dividerColor,
                    composer, 48, 1);
            // Shifting dirty right by 6 and masking with 0x7e moves the processType and
            // onBrightnessChange slots from bits 7 to 12 into bits 1 to 6, matching GlobalPanel's
            // first two arguments.
            if (processType instanceof ColorProcessType.Global) {
                composer.startReplaceGroup(587668676);
                ColorProcessor.GlobalPanel((ColorProcessType.Global) processType, onBrightnessChange, onBack, false,
                        null, composer, dirty >> 6 & 0x7e | 0x180, 24);
                composer.endReplaceGroup();
            } else {
                boolean isMask = processType instanceof ColorProcessType.Mask;
                Object empty = EmptyMarkers.EMPTY;
                if (isMask) {
                    composer.startReplaceGroup(587676678);
                    ColorProcessType.Mask mask = (ColorProcessType.Mask) processType;
                    // True only when the onBrightnessChange slot reads 2048, meaning changed, so
                    // the wrapper is rebuilt only for a new callback.
                    boolean invalid = (dirty & 0x1c00) == 2048;
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        // The mask panel does not receive onBrightnessChange directly. It gets a
                        // MaskCallbackLambda, tag 11, that wraps it.
                        remembered = new MaskCallbackLambda(onBrightnessChange, (byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    // Shifting dirty right by 3 realigns isRendering and the following callbacks
                    // one slot lower, because MaskPanel takes isRendering first.
                    MaskPanels.MaskPanel(isRendering, mask, (Fn1) remembered, onContrastChange, onBCOpticalChange,
                            onEVChange, onAutoClick, onSwitchVersion, composer, dirty >> 3 & 0x1fffc7e);
                    composer.endReplaceGroup();
                } else {
                    // processType must be Global, Mask or Versions. Any other subtype reaches the
                    // no-when-branch error, and no sub-panel is drawn.
                    if (!(processType instanceof ColorProcessType.Versions)) {
                        throw ComposeErrors.noWhenBranch(composer, 587667614, false);
                    }
                    composer.startReplaceGroup(587694698);
                    boolean invalid = (dirty & 0x1c00) == 2048;
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        // For versions, onBrightnessChange is wrapped into a Function0 by
                        // VersionCallbackLambda with tag 6.
                        remembered = new VersionCallbackLambda(onBrightnessChange, (byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Fn0 versionAction = (Fn0) remembered;
                    // Remaps the slots into versionsPanel order. onRenameVersion moves from bits
                    // 28 to 30 into bits 4 to 6, versions moves from bits 10 to 12 into bits 1 to
                    // 3, and the merge, delete and fork slots each move up six bits into bits 7 to
                    // 15.
                    int shifted = dirty1 << 6;
                    VersionsPanel.versionsPanel(versions, onRenameVersion, onMergeVersion, onDeleteVersion, onFork,
                            versionAction, composer,
                            dirty >> 24 & 0x70 | dirty1 >> 9 & 0xe | shifted & 0x380 | shifted & 0x1c00
                                    | shifted & 0xe000);
                    composer.endReplaceGroup();
                }
            }
            // Closes the column node, so all three branches render inside the padded, animated
            // panel.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object captures every argument and the original $changed, so an isolated
            // recomposition re-runs with the same inputs.
            ColorProcessPanelRestart restart = new ColorProcessPanelRestart(bottomPadding, isRendering, processType,
                    onBrightnessChange, onContrastChange, onBCOpticalChange, onEVChange, onAutoClick, onSwitchVersion,
                    onRenameVersion, onMergeVersion, onDeleteVersion, onFork, versions, onBack, $changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Shows the bottom adjustment panel inside the given scope for Global mode, or the
     * segmentation panel for a selected mask layer. Every panel callback is bound to the engine.
     * Any other process type draws nothing.
     */
    public static final void ImageColorsScreen(PanelScope scope, ImageColorsUiState state,
            ImageColorsEngineViewModel engine, boolean hasCropState, boolean canExport,
            LutRepository lutRepositoryInstance, Fn0 onRequestExport, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-849114219);
        int dirty;
        // Each slot is computed only when the caller left it empty, meaning the two slot bits are
        // zero. Bits supplied by the caller are trusted as they are.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Bit 0x200 in $changed picks changedInstance, an identity check, over changed, an
            // equals check, for the engine. The same choice applies to lutRepositoryInstance with
            // bit 0x40000.
            dirty |= (($changed & 0x200) == 0 ? composer.changed(engine) : composer.changedInstance(engine)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(hasCropState) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(canExport) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= ((0x40000 & $changed) == 0 ? composer.changed(lutRepositoryInstance)
                    : composer.changedInstance(lutRepositoryInstance)) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= composer.changedInstance(onRequestExport) ? 1048576 : 524288;
        }
        // 599186 is the unchanged pattern for all seven slots. Any changed slot or the force bit
        // makes the body run.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            // No parameter has a default value. The group still checks whether the caller's
            // defaults are valid before the body continues.
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            // Collecting presets, system presets and thumbnails as State means a new emission from
            // any of them recomposes this function.
            State presets = ComposeHelpers.collectAsState(engine.getPresets(), composer, 0);
            State systemPresets = ComposeHelpers.collectAsState(engine.getSystemPresets(), composer, 0);
            State presetThumbnails = ComposeHelpers.collectAsState(engine.getPresetThumbnails(), composer, 0);
            // The local View is captured only by the ViewLambda callback given to the global
            // panel.
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            ColorProcessType colorProcessType = state.getColorProcessType();
            boolean isGlobal = colorProcessType instanceof ColorProcessType.Global;
            Object empty = EmptyMarkers.EMPTY;
            if (isGlobal) {
                composer.startReplaceGroup(1396513949);
                ColorProcessType.Global global = (ColorProcessType.Global) colorProcessType;
                GlobalAdjustParams globalParams = state.getGlobalParams();
                List presetList = (List) presets.getValue();
                List systemPresetList = (List) systemPresets.getValue();
                Map thumbnails = (Map) presetThumbnails.getValue();
                Bitmap thumbnailPlaceholder = state.getThumbnailPlaceholder();
                String selectedPresetId = state.getSelectedPresetId();
                // Isolates the engine slot, bits 7 to 9. A value of 256 means the caller reported
                // a changed engine.
                int engineFlags = dirty & 0x380;
                // Each remembered callback is rebuilt when the view model instance changes
                boolean invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // A bound reference to the engine's undo method with no arguments. Its tag, 5,
                    // keeps it distinct from the redo reference and from the references in the
                    // selected-mask branch.
                    BoundMethodRef undoRef = new BoundMethodRef(0, engine, ImageColorsEngineViewModel.class, "undo",
                            "undo()V", 0, (byte) 5);
                    composer.updateRememberedValue(undoRef);
                    remembered = undoRef;
                }
                FunctionReference undo = (FunctionReference) remembered;
                // Every callback below uses this same rule: rebuild when the engine slot says
                // changed, or when bit 0x200 is set and the instance differs. Example: a dirty
                // engine slot of 256 rebuilds all of them.
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new BoundMethodRef(0, engine, ImageColorsEngineViewModel.class, "redo", "redo()V", 0,
                            (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                FunctionReference redo = (FunctionReference) remembered;
                boolean adjustmentInteracting = state.isAdjustmentInteracting();
                Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                        1.0F);
                BiasAlignment center = (BiasAlignment) Alignment.Companion.getBottomCenter();
                // Assumes scope is a BoxWithConstraintsScope; any other scope type fails the cast.
                // The panel is pinned to the bottom centre at full width.
                Modifier panelModifier = ((androidx.compose.foundation.layout.BoxWithConstraintsScope) scope).align(fillWidth, center);
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineValueLambda(engine, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineValue2 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineValueLambda(engine, (byte) 8);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineValue8 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting1 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EnginePairLambda(engine, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Fn2 enginePair0 = (Fn2) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting2 = (Fn1) remembered;
                Fn0 onUndo = (Fn0) undo;
                Fn0 onRedo = (Fn0) redo;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting3 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting4 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting5 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting6 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 23);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting23 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 24);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting24 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 25);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting25 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 26);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting26 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 27);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting27 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 28);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting28 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineSettingLambda(engine, (byte) 29);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineSetting29 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineValueLambda(engine, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineValue0 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineValueLambda(engine, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineValue1 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineActionLambda(engine, (byte) 13);
                    composer.updateRememberedValue(remembered);
                }
                Fn0 engineAction13 = (Fn0) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineActionLambda(engine, (byte) 14);
                    composer.updateRememberedValue(remembered);
                }
                Fn0 engineAction14 = (Fn0) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineValueLambda(engine, (byte) 3);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineValue3 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineValueLambda(engine, (byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineValue4 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineValueLambda(engine, (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineValue5 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineActionLambda(engine, (byte) 15);
                    composer.updateRememberedValue(remembered);
                }
                Fn0 engineAction15 = (Fn0) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineActionLambda(engine, (byte) 16);
                    composer.updateRememberedValue(remembered);
                }
                Fn0 engineAction16 = (Fn0) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineValueLambda(engine, (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineValue6 = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineValueLambda(engine, (byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 engineValue7 = (Fn1) remembered;
                // This callback is keyed only on the View instance, not the engine, so it is
                // rebuilt when the hosting view changes.
                boolean viewChanged = composer.changedInstance(view);
                remembered = composer.rememberedValue();
                if (viewChanged || remembered == empty) {
                    remembered = new ViewLambda(view, (byte) 10);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 viewAction = (Fn1) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EnginePairLambda(engine, (byte) 5);
                    composer.updateRememberedValue(remembered);
                }
                Fn2 enginePair5 = (Fn2) remembered;
                invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineTripleLambda(engine, (byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                // The flag words forward hasCropState and canExport in place via 0xfc00.
                // onRequestExport moves from bits 19 to 21 into bits 16 to 18, and
                // lutRepositoryInstance moves from bits 16 to 18 into bits 7 to 9 of the third
                // word.
                GlobalAdjustPanel.globalAdjustPanel(panelModifier, global, globalParams, presetList, systemPresetList,
                        thumbnails, thumbnailPlaceholder, selectedPresetId, engineValue2, engineValue8, engineSetting1,
                        enginePair0, engineSetting2, hasCropState, canExport, onUndo, onRedo, engineSetting3,
                        engineSetting4, engineSetting5, engineSetting6, engineSetting23, engineSetting24,
                        engineSetting25, engineSetting26, engineSetting27, engineSetting28, engineSetting29,
                        engineValue0, engineValue1, engineAction13, engineAction14, engineValue3, engineValue4,
                        engineValue5, engineAction15, engineAction16, adjustmentInteracting, engineValue6,
                        engineValue7, viewAction, lutRepositoryInstance, enginePair5, (Fn3) remembered,
                        onRequestExport, composer, 0, 0xfc00 & dirty, dirty >> 3 & 0x70000 | dirty >> 9 & 0x380);
                composer.endReplaceGroup();
            } else if (colorProcessType instanceof ColorProcessType.Mask.Adjust.Selected) {
                composer.startReplaceGroup(1401057712);
                AdjustmentLayer selectedLayer = state.getSelectedLayer();
                if (selectedLayer != null) {
                    composer.startReplaceGroup(1401165561);
                    ColorProcessType.Mask.Adjust.Selected selected = (ColorProcessType.Mask.Adjust.Selected) colorProcessType;
                    int engineFlags = dirty & 0x380;
                    boolean invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        BoundMethodRef undoRef = new BoundMethodRef(0, engine, ImageColorsEngineViewModel.class, "undo",
                                "undo()V", 0, (byte) 7);
                        composer.updateRememberedValue(undoRef);
                        remembered = undoRef;
                    }
                    FunctionReference undo = (FunctionReference) remembered;
                    invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                    remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new BoundMethodRef(0, engine, ImageColorsEngineViewModel.class, "redo", "redo()V", 0,
                                (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    FunctionReference redo = (FunctionReference) remembered;
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion,
                            1.0F);
                    BiasAlignment center = (BiasAlignment) Alignment.Companion.getBottomCenter();
                    Modifier panelModifier = ((androidx.compose.foundation.layout.BoxWithConstraintsScope) scope).align(fillWidth, center);
                    invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                    remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new EngineValueLambda(engine, (byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    Fn1 engineValue9 = (Fn1) remembered;
                    Fn0 onUndo = (Fn0) undo;
                    Fn0 onRedo = (Fn0) redo;
                    invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                    remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new EngineValueLambda(engine, (byte) 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Fn1 engineValue10 = (Fn1) remembered;
                    invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                    remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new EngineValueLambda(engine, (byte) 11);
                        composer.updateRememberedValue(remembered);
                    }
                    Fn1 engineValue11 = (Fn1) remembered;
                    invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                    remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new EngineActionLambda(engine, (byte) 17);
                        composer.updateRememberedValue(remembered);
                    }
                    Fn0 engineAction17 = (Fn0) remembered;
                    // Besides the engine rule, this callback is also rebuilt when processType
                    // changes by equals, because it captures the selected type object.
                    invalid = (engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine))
                            | composer.changed(colorProcessType);
                    remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new PairActionLambda(engine, selected, (byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    Fn0 selectionAction = (Fn0) remembered;
                    invalid = engineFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(engine);
                    remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new EngineActionLambda(engine, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // Shifting dirty left by 3 moves hasCropState from bits 10 to 12 into bits 13
                    // to 15, and canExport into bits 16 to 18, matching their fifth and sixth
                    // positions in segmentationPanel.
                    SegmentationPanelKt.segmentationPanel(selected, selectedLayer, engineValue9, panelModifier,
                            hasCropState, canExport, onUndo, onRedo, engineValue10, engineValue11, engineAction17,
                            selectionAction, (Fn0) remembered, composer, dirty << 3 & 0x7e000);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1402490253);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Mask types other than Selected, and Versions, emit an empty group here, so this
                // function draws nothing for them.
                composer.startReplaceGroup(45242521);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object keeps the original $changed, so caller-supplied slot bits are
            // honoured again on restart.
            ImageColorsScreenRestart restart = new ImageColorsScreenRestart(scope, state, engine, hasCropState,
                    canExport, lutRepositoryInstance, onRequestExport, $changed);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }

    /**
     * Fades a label in while no tool of the current mode is chosen. The label's content calls the
     * latest exposure and contrast reset callbacks.
     */
    public static final void ProcessTypeLabel(ColorProcessType processType, Fn0 onExposureReset,
            Fn0 onContrastReset, Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(498606735);
        // Slots are processType at 4 or 2, the two callbacks at 32 or 16 and 256 or 128, and
        // modifier at 2048 or 1024. 1170 is the all-unchanged pattern.
        int dirty = $changed | (composer.changed(processType) ? 4 : 2)
                | (composer.changedInstance(onExposureReset) ? 32 : 16)
                | (composer.changedInstance(onContrastReset) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        boolean visible = true;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            // The visibility is recomputed only when the processType slot reads changed, or on
            // first composition. Otherwise the remembered Boolean is reused.
            boolean invalid = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptyMarkers.EMPTY) {
                // Visible only while no tool of the current mode is selected
                if (processType instanceof ColorProcessType.Global) {
                    // Example: a Global type whose inner type is None gives true, and any chosen
                    // global tool gives false.
                    visible = CommonHelpers.areEqual(((ColorProcessType.Global) processType).getType(),
                            GlobalProcessType.None.INSTANCE);
                } else if (!CommonHelpers.areEqual(processType, ColorProcessType.Mask.Adjust.NotSelected.INSTANCE)) {
                    if (processType instanceof ColorProcessType.Mask.Adjust.Selected) {
                        visible = CommonHelpers.areEqual(((ColorProcessType.Mask.Adjust.Selected) processType).getType(),
                                MaskProcessType.None.INSTANCE);
                    } else if (!(processType instanceof ColorProcessType.Mask.SegmentationDrawMask)
                            && !(processType instanceof ColorProcessType.Mask.Gradient)
                            && !(processType instanceof ColorProcessType.Mask.ColorRange)
                            && !(processType instanceof ColorProcessType.Mask.Luminance)
                            && !(processType instanceof ColorProcessType.Versions)) {
                        Failures.noWhenBranchMatched();
                        return;
                    }
                }
                remembered = visible;
                composer.updateRememberedValue(remembered);
            }
            boolean isVisible = (Boolean) remembered;
            // Holding the callbacks in updated state lets LabelContent call the newest lambdas
            // without rebuilding the remembered content lambda.
            MutableState exposureReset = StateFactory.rememberUpdatedState(onExposureReset, composer);
            MutableState contrastReset = StateFactory.rememberUpdatedState(onContrastReset, composer);
            // Shifting dirty right by 6 and masking with 0x70 moves the modifier slot from bits 10
            // to 12 into bits 4 to 6, the modifier position of AnimatedVisibility.
            AnimatedVisibilityKt.AnimatedVisibility(isVisible, modifier,
                    EnterExitTransitions.fadeIn(null, 0.0F, 3),
                    EnterExitTransitions.fadeOut(null, 0.0F, 3), null,
                    ComposableLambdas.rememberLambda(-691388569, new LabelContent(exposureReset, contrastReset),
                            composer), composer, dirty >> 6 & 0x70 | 0x30d80, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ProcessTypeLabelRestart restart = new ProcessTypeLabelRestart(processType, onExposureReset,
                    onContrastReset, modifier, $changed, (byte) 2);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Hosts the whole editor for one image: it resolves the view model, wires launchers and
     * dialogs, and hands the state to a scaffold. The engine argument is used only when the caller
     * supplies it with valid defaults. Otherwise a view model is resolved from the store owner.
     */
    public static final void ImageColorsEngineScreen(Uri uri, BoundMethodRef callbackRef,
            ImageColorsEngineViewModel engine, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(892846892);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.changedInstance(uri) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(callbackRef) ? 32 : 16;
        }
        // When the caller left the engine slot empty, 0x80 marks it unchanged. The engine
        // therefore never forces the body to run by itself.
        int dirtyAll = ($changed & 0x180) == 0 ? dirty | 0x80 : dirty;
        ImageColorsEngineViewModel resolvedEngine;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            composer.startDefaults();
            Object empty = EmptyMarkers.EMPTY;
            ImageColorsEngineViewModel viewModel;
            int flags;
            // Bit 0 together with valid defaults means the caller's engine is used as given. In
            // both branches the engine slot is cleared from flags, so later calls do not see its
            // bits.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = engine;
                flags = dirtyAll & ~0x380;
            } else {
                // Default view model, keyed by the image uri
                Object[] inputs = new Object[0];
                boolean uriChanged = composer.changedInstance(uri);
                Object remembered = composer.rememberedValue();
                if (uriChanged || remembered == empty) {
                    remembered = new UriKeyLambda(uri, (byte) 14);
                    composer.updateRememberedValue(remembered);
                }
                // The key comes from a UriKeyLambda rebuilt for each new uri instance.
                // rememberSaveable receives an empty input array, and the result is used as the
                // view model key.
                String key = (String) SaveableHelpers.rememberSaveable(inputs, (Fn0) remembered, composer, 0);
                boolean uriChangedAgain = composer.changedInstance(uri);
                remembered = composer.rememberedValue();
                if (uriChangedAgain || remembered == empty) {
                    // Provides the initializer that is attached to the owner's creation extras, so
                    // a newly created view model sees the uri.
                    remembered = new UriExtrasLambda(uri, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Fn1 initializer = (Fn1) remembered;
                StoreOwner owner = StoreOwners.current(composer);
                // Without a store owner no view model can be resolved, so this reports an illegal
                // state with the given message.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = SaveableHelpers.resolveFactory(StoreOwnerDefaults.factoryOf(owner), composer);
                Extras extras = ExtrasHelper.withInitializer(StoreOwnerDefaults.extrasOf(owner), initializer);
                viewModel = (ImageColorsEngineViewModel) ModelProviders.viewModel(ClassRefs.INSTANCE.kotlinClass(ImageColorsEngineViewModel.class),
                        owner, key, factory, extras, composer);
                flags = dirtyAll & ~0x380;
            }
            composer.endDefaults();
            boolean marker = ComposerKt.isTraceInProgress();
            // Every field below comes from the same collected state. A new ui state recomposes the
            // screen and refreshes all of them.
            MutableState uiState = ComposeHelpers.collectAsState(viewModel.getUiState(), composer, 0);
            ColorProcessType colorProcessType = ((ImageColorsUiState) uiState.getValue()).getColorProcessType();
            boolean adjustmentInteracting = ((ImageColorsUiState) uiState.getValue()).isAdjustmentInteracting();
            String adjustmentHint = ((ImageColorsUiState) uiState.getValue()).getAdjustmentHint();
            List<AdjustmentLayer> adjustmentLayerList = ((ImageColorsUiState) uiState.getValue()).getAdjustmentLayerList();
            MutableState canUndo = ComposeHelpers.collectAsState(viewModel.getCanUndo(), composer, 0);
            MutableState canRedo = ComposeHelpers.collectAsState(viewModel.getCanRedo(), composer, 0);
            MutableState snapshots = ComposeHelpers.collectAsState(viewModel.getSnapshots(), composer, 0);
            LutRepository lutRepositoryInstance = viewModel.getLutRepositoryInstance();
            Bitmap thumbnailPlaceholder = ((ImageColorsUiState) uiState.getValue()).getThumbnailPlaceholder();
            // The effect body captures the repository and the state holder, so it is rebuilt when
            // either changes. The effect itself restarts when thumbnailPlaceholder changes.
            boolean invalid = composer.changed(uiState) | composer.changedInstance(lutRepositoryInstance);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new EffectLambda(lutRepositoryInstance, uiState, null, (byte) 20);
                composer.updateRememberedValue(remembered);
            }
            Effects.launchedEffect(composer, (Fn2) remembered, thumbnailPlaceholder);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // backFlag and contentFlag start false and are remembered once. backFlag is shared
                // by the back handler, the first scaffold lambda and the editor content.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState backFlag = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState contentFlag = (MutableState) remembered;
            // A new contract object is made each pass. rememberLauncher gets the result callback
            // EngineSettingLambda with tag 7, which is keyed on the view model.
            ImportContract importContract = new ImportContract();
            invalid = composer.changedInstance(viewModel);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new EngineSettingLambda(viewModel, (byte) 7);
                composer.updateRememberedValue(remembered);
            }
            androidx.activity.compose.ManagedActivityResultLauncher importLauncher = CommonHelpers.rememberLauncher(importContract, (Fn1) remembered, composer, 0);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // A null step means no extraction dialog is open. Setting a step later opens the
                // dialog further down.
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState extractionStep = (MutableState) remembered;
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // Created once and shared by the extraction result and step callbacks, so their
                // work runs in the same composition-bound scope.
                remembered = Effects.createCompositionScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CompositionScope coroutineScope = (CompositionScope) remembered;
            androidx.compose.runtime.ProvidableCompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(contextKey);
            HostService hostService = (HostService) composer.consume(UiLocals.HOST_SERVICE);
            // The strings are resolved on every pass. A change to defaultPrefix or extractFailed
            // rebuilds the extraction result callback.
            String defaultPrefix = ResourceStrings.stringResource(composer,
                    R.string.image_colors_core_lut_default_extracted_prefix);
            String extractFailed = ResourceStrings.stringResource(composer,
                    R.string.image_colors_core_lut_toast_extract_failed);
            String extractSuccess = ResourceStrings.stringResource(composer,
                    R.string.image_colors_core_lut_toast_extract_success);
            ExtractContract extractContract = new ExtractContract();
            // extractSuccess is not part of this key set. Only the step callbacks below use it.
            invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(context)
                    | composer.changed(defaultPrefix) | composer.changedInstance(hostService)
                    | composer.changed(extractFailed);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new ExtractResultLambda(coroutineScope, defaultPrefix, extractFailed, context,
                        extractionStep, hostService, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            androidx.activity.compose.ManagedActivityResultLauncher extractLauncher = CommonHelpers.rememberLauncher(extractContract, (Fn1) remembered,
                    composer, 0);
            invalid = composer.changed(uiState) | composer.changedInstance(viewModel);
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // The back press handler captures the view model, the state holder and backFlag,
                // and is rebuilt when the state holder or view model changes.
                remembered = new TripleActionLambda(viewModel, uiState, backFlag, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            ComposeHelpers.backHandler(false, (Fn0) remembered, composer, 0, 1);
            // The format sheet shows while the state flag is true. Its dismiss callback is
            // EngineActionLambda tag 1, and its selection callback takes two arguments.
            if (((ImageColorsUiState) uiState.getValue()).getShowExportFormatSheet()) {
                composer.startReplaceGroup(74199584);
                invalid = composer.changedInstance(viewModel);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineActionLambda(viewModel, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                Fn0 onDismiss = (Fn0) remembered;
                invalid = composer.changed(uiState) | composer.changedInstance(viewModel);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ModelStateLambda(viewModel, uiState, (byte) 10);
                    composer.updateRememberedValue(remembered);
                }
                ExportFormatSheets.exportFormatSheet(onDismiss, (Fn2) remembered, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(74805014);
                composer.endReplaceGroup();
            }
            LutExportSuccessInfo lutExportSuccessInfo = ((ImageColorsUiState) uiState.getValue()).getLutExportSuccessInfo();
            // A non-null export info opens the success dialog with the file name, format type and
            // presets flag. Its action callback is keyed on that info, the context and the view
            // model.
            if (lutExportSuccessInfo != null) {
                composer.startReplaceGroup(74919187);
                Context dialogContext = (Context) composer.consume(contextKey);
                String fileName = lutExportSuccessInfo.getFileName();
                String formatType = lutExportSuccessInfo.getFormatType();
                boolean savedToPresets = lutExportSuccessInfo.getSavedToPresets();
                invalid = composer.changedInstance(viewModel);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineActionLambda(viewModel, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                Fn0 onDismiss = (Fn0) remembered;
                invalid = composer.changed(lutExportSuccessInfo) | composer.changedInstance(dialogContext)
                        | composer.changedInstance(viewModel);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new TripleActionLambda(lutExportSuccessInfo, dialogContext, viewModel, (byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                LutExportDialogs.exportSuccessDialog(fileName, onDismiss, (Fn0) remembered, null, formatType,
                        savedToPresets, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(75783126);
                composer.endReplaceGroup();
            }
            // The scaffold fills the screen, and its container and content colours come from the
            // theme palette.
            Modifier screenModifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL_THEME;
            long containerColor = ((ThemeState) composer.consume(themeKey)).palette.containerColor;
            long contentColor = ((ThemeState) composer.consume(themeKey)).palette.contentColor;
            resolvedEngine = viewModel;
            // Two keyed composable lambdas are passed. The second, EditorContent, receives the
            // launchers, layers, process type, hint, repository, undo and redo states, snapshots
            // and both flags.
            Scaffolds.scaffold(screenModifier,
                    ComposableLambdas.rememberLambda(-726394904, new UiBlockLambda(uiState, backFlag, viewModel, (byte) 2),
                            composer),
                    null, null, null, 0, containerColor, contentColor, null,
                    ComposableLambdas.rememberLambda(-1259459267,
                            new EditorContent(callbackRef, viewModel, importLauncher, adjustmentLayerList,
                                    colorProcessType, adjustmentInteracting, adjustmentHint, lutRepositoryInstance,
                                    extractLauncher, uiState, canUndo, canRedo, snapshots, contentFlag, backFlag),
                            composer), composer,
                    805306422, 316);
            // The replace group keys differ by one, so opening and closing the dialog swaps
            // cleanly between the empty group and the dialog group.
            LutExtractionStep step = (LutExtractionStep) extractionStep.getValue();
            if (step == null) {
                composer.startReplaceGroup(88068115);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(88068116);
                invalid = composer.changed(step) | composer.changedInstance(coroutineScope)
                        | composer.changedInstance(lutRepositoryInstance) | composer.changed(uiState)
                        | composer.changedInstance(viewModel) | composer.changed(extractSuccess)
                        | composer.changed(extractFailed);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // The two step callbacks share the same keys and differ only by tag 0 or 1.
                    // Both capture extractionStep so they can change or clear it.
                    ExtractionStepLambda lambda = new ExtractionStepLambda(step, coroutineScope, lutRepositoryInstance,
                            uiState, viewModel, extractSuccess, extractFailed, extractionStep, (byte) 0);
                    composer.updateRememberedValue(lambda);
                    remembered = lambda;
                }
                Fn1 onConfirm = (Fn1) remembered;
                invalid = composer.changed(step) | composer.changedInstance(coroutineScope)
                        | composer.changedInstance(lutRepositoryInstance) | composer.changed(uiState)
                        | composer.changedInstance(viewModel) | composer.changed(extractSuccess)
                        | composer.changed(extractFailed);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    ExtractionStepLambda lambda = new ExtractionStepLambda(step, coroutineScope, lutRepositoryInstance,
                            uiState, viewModel, extractSuccess, extractFailed, extractionStep, (byte) 1);
                    composer.updateRememberedValue(lambda);
                    remembered = lambda;
                }
                Fn1 onSecondary = (Fn1) remembered;
                invalid = composer.changedInstance(extractLauncher);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // Keyed only on the extraction launcher and also captures extractionStep.
                    remembered = new PairActionLambda(extractLauncher, extractionStep, (byte) 24);
                    composer.updateRememberedValue(remembered);
                }
                Fn0 onPick = (Fn0) remembered;
                remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // Remembered once. It captures only the extractionStep holder, which stays the
                    // same object.
                    remembered = new StateResetLambda(extractionStep, (byte) 9);
                    composer.updateRememberedValue(remembered);
                }
                LutExtractionDialogs.extractionDialog(step, onConfirm, onSecondary, onPick, (Fn0) remembered, null,
                        composer, 24576);
                composer.endReplaceGroup();
            }
            // A non-null saved uri opens the saved-image dialog, which also receives callbackRef.
            Uri savedUri = ((ImageColorsUiState) uiState.getValue()).getSavedUri();
            if (savedUri == null) {
                composer.startReplaceGroup(91206214);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(91206215);
                invalid = composer.changedInstance(viewModel);
                remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EngineActionLambda(viewModel, (byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                // Shifting flags left by 3 moves callbackRef's slot from bits 4 to 6 into bits 7
                // to 9, its third position in savedDialog.
                SavedImageDialogs.savedDialog(savedUri, (Fn0) remembered, callbackRef, composer, flags << 3 & 0x380);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // When skipped, the passed engine is kept so the restart lambda re-runs with the same
            // argument.
            resolvedEngine = engine;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            EngineScreenRestart restart = new EngineScreenRestart(uri, callbackRef, resolvedEngine, $changed, (byte) 4);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Fades a hint in with a slide and fades it out with another slide. It remembers the last
     * non-null hint for display and starts an effect whenever the hint changes. The parameter
     * order differs from the slot order: hint sits at slot 0, showHint at slot 1 and modifier at
     * slot 2.
     */
    public static final void HintText(int $changed, Modifier modifier, Composer $composer, Fn0 showHint, String hint) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(712324748);
        int dirty = (composer.changed(hint) ? 4 : 2) | $changed | (composer.changedInstance(showHint) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        boolean visible = false;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarkers.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableState hintText = (MutableState) remembered;
            // A null hint keeps the previous text, so the fade-out still shows the last hint.
            // Unlike NameField, a blank hint is stored and shown.
            if (hint != null) {
                hintText.setValue(hint);
            }
            // The effect lambda is rebuilt when the hint slot reads 4 or the showHint slot reads
            // 32, meaning either one changed.
            boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                remembered = new EffectLambda(hint, showHint, null, (byte) 21);
                composer.updateRememberedValue(remembered);
            }
            // Keyed on hint, so each new hint value restarts the effect with the current lambda.
            Effects.launchedEffect(composer, (Fn2) remembered, hint);
            if (hint != null) {
                visible = true;
            }
            EnterAnim enter = EnterExitTransitions.fadeIn(null, 0.0F, 3);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The two SlideOffsetLambda objects, tags 8 and 9, are remembered once. They are
                // combined with the fade transitions through plus.
                remembered = new SlideOffsetLambda((byte) 8);
                composer.updateRememberedValue(remembered);
            }
            EnterAnim enterTransition = enter.plus(androidx.compose.animation.anamorphicEngine.anamorphicFrame((Fn1) remembered));
            ExitAnim exit = EnterExitTransitions.fadeOut(null, 0.0F, 3);
            remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new SlideOffsetLambda((byte) 9);
                composer.updateRememberedValue(remembered);
            }
            AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enterTransition,
                    exit.plus(androidx.compose.animation.anamorphicEngine.anamorphicKernel((Fn1) remembered)), null,
                    ComposableLambdas.rememberLambda(-1938291532, new MutableValueLambda(hintText, (byte) 2), composer),
                    composer, dirty >> 3 & 0x70 | 0x30d80, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts through UiBlockLambda with tag 3, capturing hint, showHint, modifier and
            // the original $changed.
            UiBlockLambda restart = new UiBlockLambda(hint, showHint, modifier, $changed, (byte) 3);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Shows a small fixed hint pinned to the bottom centre of a box for three situations:
     * segmentation drawing, colour range picking, and curves with the TAT mode active. Every other
     * state shows nothing.
     */
    public static final void CanvasHint(ImageColorsUiState state, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-1312502990);
        // Only the state slot is tracked, at 32 or 16. The mask 0x13 with 18 means the pass skips
        // when state is unchanged and bit 0 is clear.
        int dirty = (composer.changed(state) ? 32 : 16) | $changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            ColorProcessType colorProcessType = state.getColorProcessType();
            // All hint texts share the same styling: 12 sp text, 16 horizontal and 8 vertical
            // padding, a rounded background of radius 16 at 0.6 alpha, and a bottom offset of 32.
            boolean isSegmentation = colorProcessType instanceof ColorProcessType.Mask.SegmentationDrawMask;
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            if (isSegmentation) {
                composer.startReplaceGroup(605896078);
                long fontSize = TextUnitKt.getSp(12);
                Modifier.Companion companion = Modifier.Companion;
                TextComposables.text("\u5355\u6307\u8f7b\u5237\u6216\u70b9\u6309\u5373\u53ef\u8fdb\u884c\u9009\u62e9",
                        LayoutPaddings.padding(LayoutPaddings.padding(FoundationModifiers.background(LayoutPaddings.padding(boxScope.anamorphic(companion,
                        (BiasAlignment) Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 32.0F, 7),
                        ColorValue.withAlpha(0.6F, -72057594037927936L),
                        RoundedShapes.rounded(16.0F)), 16.0F, 0.0F, 2),
                        0.0F, 8.0F, 1), -4294967296L, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 24966, 0, 262120);
                composer.endReplaceGroup();
            } else if (colorProcessType instanceof ColorProcessType.Mask.ColorRange) {
                composer.startReplaceGroup(606510126);
                long fontSize = TextUnitKt.getSp(12);
                Modifier.Companion companion = Modifier.Companion;
                TextComposables.text("\u70b9\u51fb\u753b\u9762\u62fe\u53d6\u989c\u8272\uff0c\u62d6\u52a8\u5fae\u8c03",
                        LayoutPaddings.padding(LayoutPaddings.padding(FoundationModifiers.background(LayoutPaddings.padding(boxScope.anamorphic(companion,
                        (BiasAlignment) Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 32.0F, 7),
                        ColorValue.withAlpha(0.6F, -72057594037927936L),
                        RoundedShapes.rounded(16.0F)), 16.0F, 0.0F, 2),
                        0.0F, 8.0F, 1), -4294967296L, fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 24966, 0, 262120);
                composer.endReplaceGroup();
            } else if (colorProcessType instanceof ColorProcessType.Global) {
                composer.startReplaceGroup(607108953);
                // Requires both the Curves type and an active TAT flag. Its hint sits higher, 160
                // from the bottom, which keeps it clear of the curves panel.
                if (CommonHelpers.areEqual(((ColorProcessType.Global) colorProcessType).getType(),
                        GlobalProcessType.Type.Curves.INSTANCE)
                        && state.getGlobalParams().getCurvesUiState().isTATActive()) {
                    composer.startReplaceGroup(607244671);
                    long fontSize = TextUnitKt.getSp(12);
                    Modifier.Companion companion = Modifier.Companion;
                    TextComposables.text("\u5728\u753b\u9762\u4e0a\u62d6\u52a8\u5373\u53ef\u8c03\u6574\u66f2\u7ebf",
                            LayoutPaddings.padding(LayoutPaddings.padding(FoundationModifiers.background(LayoutPaddings.padding(boxScope.anamorphic(companion,
                            (BiasAlignment) Alignment.Companion.getBottomCenter()), 0.0F, 0.0F, 0.0F, 160.0F, 7),
                            ColorValue.withAlpha(0.6F, -72057594037927936L),
                            RoundedShapes.rounded(16.0F)), 16.0F, 0.0F, 2),
                            0.0F, 8.0F, 1), -4294967296L, fontSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24966, 0, 262120);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(607859184);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Other process types emit an empty group, so no hint appears.
                composer.startReplaceGroup(1405082582);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // StateFlagsLambda with tag 10 restarts this function with the same state and
            // $changed.
            StateFlagsLambda restart = new StateFlagsLambda(state, $changed, (byte) 10);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    // Depth-first search of the view tree for the GL surface view.
    public static final MyStaticGLSurfaceView findGlView(View view) {
        // The root itself counts as a match. A null view fails both instanceof checks and yields
        // null.
        if (view instanceof MyStaticGLSurfaceView) {
            return (MyStaticGLSurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            // Children are searched in index order with recursion, so the first match in pre-order
            // wins, even if a deeper match exists under an earlier child.
            for (int i = 0; i < childCount; i++) {
                View child = group.getChildAt(i);
                MyStaticGLSurfaceView found = findGlView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returned for any non-group view that is not the target, and for groups with no matching
        // descendant.
        return null;
    }
}
