package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel;

/**
 * Composable body for the image colors screen, called with a value source, the composer and change
 * flags. It lays out a filling column that holds the preview box and the controls, then the
 * optional exit dialog, the loading overlay, the batch progress and the optional global adjust
 * dialog.
 */
public final class ImageColorsContent implements TriFunction {
    public final DialogTracker tracker;
    public final ImageColorsEngineViewModel viewModel;
    public final FilePicker filePicker;
    public final List items;
    public final ColorProcessType processType;
    public final boolean flag;
    public final String title;
    public final LutGenerator lutRepository;
    public final FilePicker picker;
    public final ValueSetter uiState;
    public final ValueHolder4 selectionIndex;
    public final ValueHolder4 kernelState;
    public final ValueHolder4 lookupState;
    public final ValueSetter mapperState;
    public final ValueSetter matrixState;

    public ImageColorsContent(DialogTracker tracker, ImageColorsEngineViewModel viewModel, FilePicker filePicker, List items, ColorProcessType processType, boolean flag, String title, LutGenerator lutRepository, FilePicker picker, ValueSetter uiState, ValueSetter selectionIndex, ValueSetter kernelState, ValueSetter lookupState, ValueSetter mapperState, ValueSetter matrixState) {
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

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        ValueSource valueSource = (ValueSource) o;
        UiComposer composer = (UiComposer) o2;
        int intValue = (Integer) o3;
        // Throws NullPointerException when the first argument is null, before any composition work
        // starts.
        valueSource.getClass();
        // When the caller left the slot for valueSource empty (bits 1 and 2 clear), the composer
        // is asked directly, and the slot becomes 4 for changed or 2 for unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((UiComposerImpl) composer).changed(valueSource) ? 4 : 2;
        }
        // Under mask 19 (bits 0, 1 and 4), the body is skipped only when these bits read exactly
        // 18. For example, 18 skips, while 19 (force bit set) and 20 (changed) run.
        boolean shouldRun = (intValue & 19) != 18;
        int force = intValue & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            StringKey stringKey = ProcessorKeys.processorKey;
            Modifier modifier = Modifier.Companion_2;
            FillElement fillElement = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2;
            Modifier filledModifier = modifier.then(fillElement);
            BiasAlignment.Horizontal horizontalAlignment = androidx.compose.ui.anamorphicArray.anamorphicFilter;
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.verticalArrangement, horizontalAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ChannelResampler currentCompositionLocalMap = composerImpl.currentLocalMap();
            Modifier materializedModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(filledModifier, composerImpl);
            Callback0 nodeConstructor = ComposerKeys.nodeConstructor;
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposerKeys.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composerImpl, ComposerKeys.setLocalMap, currentCompositionLocalMap);
            NodeUpdater.set(composerImpl, ComposerKeys.setKeyHash, Integer.valueOf(hashCode));
            NodeUpdater.apply(composerImpl, ComposerKeys.keyHashApplier);
            NodeUpdater.set(composerImpl, ComposerKeys.setModifier, materializedModifier);
            Modifier weightedModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(modifier.then(new LayoutWeightElement(1.0f, true)), 1.0f);
            BiasAlignment centerAlignment = androidx.compose.ui.anamorphicArray.anamorphicCell;
            ImageColorsEngineViewModel imageColorsEngineViewModel = viewModel;
            ColorProcessType colorProcessType = processType;
            List list = items;
            ValueSetter valueSetter = uiState;
            RenderComponents renderComponents = new RenderComponents(imageColorsEngineViewModel, flag, title, colorProcessType, list, lutRepository, picker, valueSetter, valueSource, selectionIndex, kernelState);
            BoxLayout.box(weightedModifier, centerAlignment, false, ComposableLambdas.create(-538696695, renderComponents, composerImpl), composerImpl, 3120, 4);
            float padding = valueSource.floatValue();
            // True when items no longer equals the adjustment layer backup held in the current UI
            // state.
            boolean layersChanged = !Equality.areEqual(list, ((ImageColorsUiState) valueSetter.getValue()).getAdjustmentLayerListBackup());
            // Remembered callbacks are recreated when the view model instance changes
            Object empty = ComposerSentinels.empty;
            boolean changed = composerImpl.changedInstance(imageColorsEngineViewModel);
            // Remembered slots are read by position, so these rememberedValue calls must come in
            // the same order on every pass. Adding, removing or reordering one moves every later
            // slot onto the wrong value.
            Object rememberedValue = composerImpl.rememberedValue();
            if (changed || rememberedValue == empty) {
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
            List list2 = (List) lookupState.getValue();
            // Unlike the callbacks above, this one is built only when the slot is empty, and it is
            // never rebuilt if mapperState is a different holder on a later pass.
            Object rememberedValue11 = composerImpl.rememberedValue();
            ValueSetter valueSetter4 = mapperState;
            if (rememberedValue11 == empty) {
                rememberedValue11 = new ParamProvider(valueSetter4, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            ImageColorsComposeKt.controls(padding, layersChanged, colorProcessType, (Callback1) rememberedValue, (Callback1) rememberedValue2, (Callback1) rememberedValue3, (Callback1) rememberedValue4, (Callback0) rememberedValue5, (Callback0) rememberedValue6, (Callback1) rememberedValue7, (Callback1) rememberedValue8, (Callback1) rememberedValue9, (Callback1) rememberedValue10, list2, (Callback0) rememberedValue11, composerImpl, 0);
            // Closes the column node opened above. The box and the controls are its children, and
            // the dialog, loading overlay and batch progress below are its siblings.
            composerImpl.end(true);
            ValueSetter valueSetter3 = matrixState;
            if ((Boolean) valueSetter3.getValue()) {
                // Each branch opens a replace group with its own key. The empty else group keeps
                // the group structure balanced, so toggling the flag swaps the whole group instead
                // of misaligning the slots inside it.
                composerImpl.startReplaceGroup(290998373);
                Object rememberedValue12 = composerImpl.rememberedValue();
                if (rememberedValue12 == empty) {
                    rememberedValue12 = new ParamProvider(valueSetter3, (byte) 6);
                    composerImpl.updateRememberedValue(rememberedValue12);
                }
                ExitConfirmDialogKt.show(null, (Callback0) rememberedValue12, tracker, composerImpl, 48, 1);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(291182885);
                composerImpl.end(false);
            }
            // Uses the same fill modifier as the column.
            ProcessLoadingKt.loadingOverlay(((ImageColorsUiState) valueSetter.getValue()).getProcessLoadingState(), modifier.then(fillElement), 0L, composerImpl, 48, 4);
            BatchProcessState batchProcessState = ((ImageColorsUiState) valueSetter.getValue()).getBatchProcessState();
            // Rebuilt when the view model instance changes, like the callbacks passed to the
            // controls.
            boolean changed11 = composerImpl.changedInstance(imageColorsEngineViewModel);
            Object rememberedValue13 = composerImpl.rememberedValue();
            if (changed11 || rememberedValue13 == empty) {
                rememberedValue13 = new ImageColorsActionWrapper(imageColorsEngineViewModel, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue13);
            }
            BatchProgressComposables.batchProgress(batchProcessState, (Callback0) rememberedValue13, composerImpl, 0);
            if ((Boolean) valueSetter4.getValue()) {
                composerImpl.startReplaceGroup(291575035);
                // True when the global parameters differ from the default set.
                boolean paramsChanged = !Equality.areEqual(((ImageColorsUiState) valueSetter.getValue()).getGlobalParams(), GlobalAdjustParams.Companion.getDEFAULT());
                Object rememberedValue14 = composerImpl.rememberedValue();
                if (rememberedValue14 == empty) {
                    rememberedValue14 = new ParamProvider(valueSetter4, (byte) 7);
                    composerImpl.updateRememberedValue(rememberedValue14);
                }
                Callback0 function2 = (Callback0) rememberedValue14;
                FilePicker filePicker2 = filePicker;
                // The launcher is rebuilt when a different filePicker instance arrives. filePicker
                // feeds only this launcher, and picker goes only to RenderComponents.
                boolean changed12 = composerImpl.changedInstance(filePicker2);
                Object rememberedValue15 = composerImpl.rememberedValue();
                if (changed12 || rememberedValue15 == empty) {
                    rememberedValue15 = new MimeTypeLauncher(filePicker2, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue15);
                }
                BatchProgressComposables.globalAdjustDialog(paramsChanged, false, function2, (Callback0) rememberedValue15, composerImpl, 384, 2);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(291984421);
                composerImpl.end(false);
            }
        } else {
            // Nothing changed and the force bit is clear, so the content emitted earlier is kept
            // as it is.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
