/*
 * Routes one callback argument to one of two view-model actions, chosen by the kind byte fixed at
 * construction. Kind 0 casts the argument to a list and starts a batch export only when the list
 * is non-empty. Any other kind casts it to a GlobalProcessType and selects it. Both paths return
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.GlobalProcessType;
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel;

public final class ColorsEngineCallback implements UnaryFunction {
    public final byte kind;
	public final VideoColorsEngineViewModel viewModel;

    public ColorsEngineCallback(VideoColorsEngineViewModel viewModel, byte b) {
        this.kind = b;
		this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                List list = (List) obj;
                // getClass() throws NullPointerException on a null argument, so null never reaches
                // the view model.
                list.getClass();
                if (!list.isEmpty()) {
                    viewModel.startBatchExport(list);
                }
                return unit;
            default:
                GlobalProcessType globalProcessType = (GlobalProcessType) obj;
                globalProcessType.getClass();
                viewModel.updateGlobalProcessTypeSelected(globalProcessType);
                return unit;
        }
    }
}
