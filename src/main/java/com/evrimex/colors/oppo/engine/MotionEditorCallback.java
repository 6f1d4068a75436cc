/*
 * Forwards one callback value to a MotionEditorViewModel, with kind choosing the action. Kind 0
 * takes a list of images and passes it to batchReplaceImages when it is not empty. Every other
 * kind takes a float progress value and writes a new ProgressState built from it into the view
 * model's export state holder. invoke always returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel;
import androidx.compose.runtime.State;

public final class MotionEditorCallback implements UnaryFunction {
    public final byte kind;
    public final MotionEditorViewModel viewModel;

    public MotionEditorCallback(MotionEditorViewModel motionEditorViewModel, byte b) {
        this.kind = b;
        this.viewModel = motionEditorViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MotionEditorViewModel motionEditorViewModel = this.viewModel;
        switch (b) {
            case 0:
                List list = (List) obj;
                list.getClass();
                // An empty list is ignored, so batchReplaceImages is never called with nothing to
                // replace.
                if (!list.isEmpty()) {
                    motionEditorViewModel.batchReplaceImages(list);
                }
                break;
            default:
                // Unboxing throws NullPointerException for null and ClassCastException for a value
                // that is not a Float.
                float floatValue = (Float) obj;
                StateHolderFlow stateHolderFlow = motionEditorViewModel._exportState;
                ProgressState progressState = new ProgressState(floatValue);
                State observableState = (State) stateHolderFlow;
                observableState.getClass();
                observableState.updateState(null, progressState);
                break;
        }
        return unitValue;
    }
}
