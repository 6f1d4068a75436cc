/*
 * Runs one RemoveBackgroundViewModel action, chosen by the kind byte fixed at construction, and
 * returns UnitValue.INSTANCE. Kinds 0 to 7 each map to their own call: kind 0 only calls
 * toggleToolBox(false), and kind 1 inverts the mask before making that same call.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;

public final class ViewModelAction implements Supplier2 {
    public final byte kind;
    public final RemoveBackgroundViewModel viewModel;

    public ViewModelAction(RemoveBackgroundViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        RemoveBackgroundViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.toggleToolBox(false);
                return unit;
            case 1:
                viewModel.invertMask();
                viewModel.toggleToolBox(false);
                return unit;
            case 2:
                viewModel.stickerStroke();
                return unit;
            case 3:
                viewModel.clearBackgroundImage();
                return unit;
            case 4:
                viewModel.clearSaveUri();
                return unit;
            case 5:
                viewModel.onBrushEnd();
                return unit;
            case 6:
                viewModel.undo();
                return unit;
            case 7:
                viewModel.redo();
                return unit;
            // Every other kind, including 8 and any negative byte, runs aiRemoveBackground.
            default:
                viewModel.aiRemoveBackground();
                return unit;
        }
    }
}
