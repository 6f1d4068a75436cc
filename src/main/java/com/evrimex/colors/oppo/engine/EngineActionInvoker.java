/*
 * Packs one of five view-model actions into a no-argument function. The mode byte fixed at
 * construction selects the action, so one class can serve as several callbacks bound to the same
 * view model.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.GlobalProcessType;
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;
import kotlin.jvm.functions.Function0;

public final class EngineActionInvoker implements Function0 {
    public final byte mode;
    public final VideoColorsEngineViewModel viewModel;

    public EngineActionInvoker(VideoColorsEngineViewModel viewModel, byte b) {
        this.mode = b;
        this.viewModel = viewModel;
    }

    @Override // com.evrimex.colors.oppo.engine.Action
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        VideoColorsEngineViewModel videoColorsEngineViewModel = this.viewModel;
        // Mode 0 resets export state, 1 dismisses the LUT export success, and 2 and 3 turn compare
        // mode on and off. Any other value, including negatives, resets the global process
        // selection to None.
        switch (b) {
            case 0:
                videoColorsEngineViewModel.resetExportState();
                // Every branch returns the shared unit value, because Function0 must return an
                // object.
                return unitValue;
            case 1:
                videoColorsEngineViewModel.dismissLutExportSuccess();
                return unitValue;
            case 2:
                videoColorsEngineViewModel.updateCompareMode(true);
                return unitValue;
            case 3:
                videoColorsEngineViewModel.updateCompareMode(false);
                return unitValue;
            default:
                videoColorsEngineViewModel.updateGlobalProcessTypeSelected(GlobalProcessType.None.INSTANCE);
                return unitValue;
        }
    }
}
