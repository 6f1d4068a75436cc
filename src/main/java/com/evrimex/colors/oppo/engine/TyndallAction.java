/*
 * Sends one of two TyndallViewModel events chosen by mode: 0 sends an ExportImage event and any
 * other value sends DismissCelebrate. Both branches return UnitValue.INSTANCE, so callers get no
 * meaningful result from invoke.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tyndall.model.TyndallEvent;
import renrevik.ui.image.tyndall.vm.TyndallViewModel;

public final class TyndallAction implements Supplier2 {
    public final byte mode;
    public final TyndallViewModel viewModel;

    public TyndallAction(TyndallViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        TyndallViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                viewModel.onEvent(new TyndallEvent.ExportImage(null, 0, 3, null));
                return unit;
            default:
                viewModel.onEvent(TyndallEvent.DismissCelebrate.INSTANCE);
                return unit;
        }
    }
}
