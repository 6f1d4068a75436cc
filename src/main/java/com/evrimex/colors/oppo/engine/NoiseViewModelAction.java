/*
 * No-argument action bound to a NoiseImageViewModel. Mode 0 dismisses the process dialog, and any
 * other mode resets the download-success state; both return Unit.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.noise.NoiseImageViewModel;

public final class NoiseViewModelAction implements Supplier2 {
    public final byte mode;
    public final NoiseImageViewModel viewModel;

    public NoiseViewModelAction(NoiseImageViewModel noiseImageViewModel, byte b) {
        this.mode = b;
        this.viewModel = noiseImageViewModel;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        NoiseImageViewModel viewModel = this.viewModel;
        switch (b) {
            case 0: {
                viewModel.dismissProcessDialog();
                return unit;
            }
            default: {
                viewModel.resetDownloadSuccess();
                return unit;
            }
        }
    }
}
