/*
 * Maps a fixed kind to one of three BeautyViewModel actions and runs it on each invoke, returning
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel;

/**
 * Kind 0 opens the export format sheet, kind 1 cycles the face, and any other value closes the
 * sheet.
 */
public final class BeautyViewModelAction implements Supplier2 {
    public final byte kind;
    public final BeautyViewModel viewModel;

    public BeautyViewModelAction(BeautyViewModel beautyViewModel, byte b) {
        this.kind = b;
        this.viewModel = beautyViewModel;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        BeautyViewModel viewModel = this.viewModel;
        // Because the default branch closes the sheet, any kind other than 0 and 1, such as 7,
        // acts like a close.
        switch (this.kind) {
            case 0:
                viewModel.showExportFormatSheet(true);
                break;
            case 1:
                viewModel.cycleFace();
                break;
            default:
                viewModel.showExportFormatSheet(false);
                break;
        }
        return unit;
    }
}
