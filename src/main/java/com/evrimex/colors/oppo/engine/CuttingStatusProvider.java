/*
 * Wraps an ImageCuttingViewModel as a no-argument supplier; the kind byte fixed at construction
 * chooses which view model query or action invoke runs.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel;

public final class CuttingStatusProvider implements Supplier2 {
    public final ImageCuttingViewModel viewModel;
    public final byte kind;

    public CuttingStatusProvider(ImageCuttingViewModel m, byte b) {
        this.kind = b;
        this.viewModel = m;
    }

    @Override
    public final Object invoke() {
        // 0 resets the download state and returns Unit; 1 returns the cutting status; 2 and 3 wrap
        // the box and original image sizes in PackedSize; any other value falls through to the
        // grid size.
        switch (this.kind) {
            case 0:
                this.viewModel.resetDownloadState();
                return UnitValue.INSTANCE;
            case 1:
                return this.viewModel.getCuttingStatus();
            case 2:
                return new PackedSize(this.viewModel.getBoxSize_YbymL2g());
            case 3:
                return new PackedSize(this.viewModel.getImageOriginSize_YbymL2g());
            default:
                return new PackedSize(this.viewModel.getGridSize_YbymL2g());
        }
    }
}
