/*
 * Compose item body that draws one page of the LUT screen. Page 0 shows LutCardLayouts, page 1
 * shows LutAdjustments, and any other page emits an empty group. Callbacks built from the captured
 * fields are stored with the composer's remember slots, so they are rebuilt only when an input
 * instance they capture changes. Values that need no wrapping are passed straight through. Each
 * call returns the Unit instance.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.model.state.LutProcessUiState;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * Captures everything the pages need when it is constructed; invoke receives the item scope, page
 * index, composer and changed-flag bits as untyped arguments.
 */
public final class LutProcessStep implements Function4 {
    public final LutProcessUiState lutState;
    public final Bitmap bitmap;
    public final UnaryFunction detector;
    public final Supplier2 supplier;
    public final ManagedActivityResultLauncher filePicker;
    public final Supplier2 factorSupplier;
    public final LutGenerator lutGenerator;
    public final UnaryFunction frameFunction;
    public final ProcessorModel processorModel;
    /**
     * Passed only into GeneratorLambda.
     */
    public final String holder;
    /**
     * Passed only into ProcessLambda.
     */
    public final String index;
    public final UnaryFunction kernelFunction;
    public final UnaryFunction lookupFunction;
    public final ValueSetter mapper;
    public final ValueHolder4 matrix;

    public LutProcessStep(LutProcessUiState lutProcessUiState, Bitmap bitmap, UnaryFunction unaryFunction, Supplier2 supplier2, ManagedActivityResultLauncher filePicker, Supplier2 supplier22, LutGenerator lutGenerator, UnaryFunction unaryFunction2, ProcessorModel processorModel, String str, String str2, UnaryFunction unaryFunction3, UnaryFunction unaryFunction4, ValueSetter valueSetter, ValueHolder4 valueHolder4) {
        this.lutState = lutProcessUiState;
        this.bitmap = bitmap;
        this.detector = unaryFunction;
        this.supplier = supplier2;
        this.filePicker = filePicker;
        this.factorSupplier = supplier22;
        this.lutGenerator = lutGenerator;
        this.frameFunction = unaryFunction2;
        this.processorModel = processorModel;
        this.holder = str;
        this.index = str2;
        this.kernelFunction = unaryFunction3;
        this.lookupFunction = unaryFunction4;
        this.mapper = valueSetter;
        this.matrix = valueHolder4;
    }

    @Override
    public final Object invoke(Object scope, Object page, Object host, Object changedFlags) {
        ItemScope itemScope = (ItemScope) scope;
        int intValue = ((Integer) page).intValue();
        Composer compositionRecorder = (Composer) host;
        int intValue2 = ((Integer) changedFlags).intValue();
        // Throws NullPointerException on a null scope.
        itemScope.getClass();
        // Bits 16 and 32 (mask 48) say whether the page index changed; when the caller left both
        // clear, the composer is asked and 32 (changed) or 16 (same) is set.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((Composer) compositionRecorder).changed(intValue) ? 32 : 16;
        }
        Composer recorder = (Composer) compositionRecorder;
        // Skip the body when nothing changed and the recorder allows skipping
        if (recorder.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            ProcessorInstance processorInstance = ProcessorHolder.instance;
            if (intValue == 0) {
                // Each branch opens a group with its own key, so the slots of page 0 and page 1
                // never mix.
                recorder.startReplaceGroup(901256304);
                ValueSetter valueSetter = this.mapper;
                List list = (List) valueSetter.getValue();
                LutProcessUiState lutProcessUiState = this.lutState;
                String activeLutId = lutProcessUiState.getActiveLutId();
                ValueHolder4 valueHolder4 = this.matrix;
                Map map = (Map) valueHolder4.getValue();
                UnaryFunction unaryFunction = this.detector;
                // Each rememberedValue call reads the next slot in order, so these remember blocks
                // must keep their order and count on every pass or the slots will not match their
                // values.
                boolean stateChanged = recorder.changedInstance(unaryFunction) | recorder.changedInstance(lutProcessUiState);
                Supplier2 supplier2 = this.supplier;
                boolean stateLambdaChanged = stateChanged | recorder.changedInstance(supplier2);
                Object emptyMarker38 = Composer.Companion.getEmpty();
                Object stateLambda = recorder.rememberedValue();
                // The remembered value is rebuilt when any keyed instance changed or the slot is
                // still empty, for example on first composition.
                if (stateLambdaChanged || stateLambda == emptyMarker38) {
                    stateLambda = new DetectorStateLambda(unaryFunction, lutProcessUiState, supplier2, (byte) 29);
                    recorder.updateRememberedValue(stateLambda);
                }
                UnaryFunction unaryFunction2 = (UnaryFunction) stateLambda;
                ManagedActivityResultLauncher filePicker = this.filePicker;
                boolean pickerChanged = recorder.changed(filePicker);
                Object pickerLambda = recorder.rememberedValue();
                if (pickerChanged || pickerLambda == emptyMarker38) {
                    pickerLambda = new PickerLambda(filePicker, (byte) 15);
                    recorder.updateRememberedValue(pickerLambda);
                }
                Supplier2 supplier22 = (Supplier2) pickerLambda;
                ProcessorModel processorModel = this.processorModel;
                // The generator callback is keyed on processorModel, lutGenerator, frameFunction
                // and holder; the process callback below adds lutState, detector, supplier and
                // index.
                boolean generatorChanged = recorder.changed(processorModel) | recorder.changed(this.lutGenerator);
                UnaryFunction unaryFunction3 = this.frameFunction;
                boolean frameChanged = generatorChanged | recorder.changedInstance(unaryFunction3);
                String str = this.holder;
                boolean generatorLambdaChanged = frameChanged | recorder.changedInstance(str);
                Object generatorLambda = recorder.rememberedValue();
                if (generatorLambdaChanged || generatorLambda == emptyMarker38) {
                    generatorLambda = new GeneratorLambda(processorModel, this.lutGenerator, unaryFunction3, str);
                    recorder.updateRememberedValue(generatorLambda);
                }
                BinaryLambda binaryLambda = (BinaryLambda) generatorLambda;
                boolean processChanged = recorder.changed(processorModel) | recorder.changed(this.lutGenerator)
                        | recorder.changedInstance(lutProcessUiState) | recorder.changedInstance(unaryFunction)
                        | recorder.changedInstance(supplier2) | recorder.changedInstance(unaryFunction3);
                String str2 = this.index;
                boolean processLambdaChanged = processChanged | recorder.changedInstance(str2);
                Object processLambda = recorder.rememberedValue();
                if (processLambdaChanged || processLambda == emptyMarker38) {
                    processLambda = new ProcessLambda(processorModel, this.lutGenerator, lutProcessUiState, unaryFunction, supplier2, unaryFunction3, str2, (byte) 6);
                    recorder.updateRememberedValue(processLambda);
                }
                // factorSupplier goes through unwrapped, and the bitmap, list and map are read
                // fresh on each pass.
                LutCardLayouts.render(null, list, activeLutId, this.bitmap, map, unaryFunction2, supplier22, this.factorSupplier, binaryLambda, (UnaryFunction) processLambda, recorder, 0);
                recorder.endReplaceGroup();
            } else if (intValue != 1) {
                recorder.startReplaceGroup(903724617);
                recorder.endReplaceGroup();
            } else {
                recorder.startReplaceGroup(902893879);
                LutProcessUiState lutProcessUiState2 = this.lutState;
                UnaryFunction unaryFunction4 = this.detector;
                Supplier2 supplier23 = this.supplier;
                Object emptyMarker382 = Composer.Companion.getEmpty();
                // The three forwarders share the same keys and differ only by their byte tag 0, 1
                // or 2; each still uses its own slot.
                boolean firstChanged = recorder.changedInstance(unaryFunction4) | recorder.changedInstance(lutProcessUiState2);
                Object firstForwarder = recorder.rememberedValue();
                if (firstChanged || firstForwarder == emptyMarker382) {
                    firstForwarder = new LutStateForwarder(unaryFunction4, lutProcessUiState2, (byte) 0);
                    recorder.updateRememberedValue(firstForwarder);
                }
                boolean secondChanged = recorder.changedInstance(unaryFunction4) | recorder.changedInstance(lutProcessUiState2);
                Object secondForwarder = recorder.rememberedValue();
                if (secondChanged || secondForwarder == emptyMarker382) {
                    secondForwarder = new LutStateForwarder(unaryFunction4, lutProcessUiState2, (byte) 1);
                    recorder.updateRememberedValue(secondForwarder);
                }
                boolean thirdChanged = recorder.changedInstance(unaryFunction4) | recorder.changedInstance(lutProcessUiState2);
                Object thirdForwarder = recorder.rememberedValue();
                if (thirdChanged || thirdForwarder == emptyMarker382) {
                    thirdForwarder = new LutStateForwarder(unaryFunction4, lutProcessUiState2, (byte) 2);
                    recorder.updateRememberedValue(thirdForwarder);
                }
                // kernelFunction, lookupFunction and the supplier are passed as they are, without
                // remembering.
                LutAdjustments.render(null, lutProcessUiState2, (UnaryFunction) firstForwarder, (UnaryFunction) secondForwarder, (UnaryFunction) thirdForwarder, this.kernelFunction, this.lookupFunction, supplier23, recorder, 0);
                recorder.endReplaceGroup();
            }
        } else {
            // A skipped pass still has to close the group so that the composer stays aligned.
            recorder.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
