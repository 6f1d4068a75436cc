/*
 * Zero-argument callback that forwards to one ImageResolutionViewModel action chosen by the
 * actionId fixed at construction: 0 clears the saved URI, 1 toggles the aspect-ratio lock, 2
 * dismisses the process dialog, and any other value closes the back dialog.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.ui.resolution.ImageResolutionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageResolutionAction implements Function0 {
    public final byte actionId;
    public final ImageResolutionViewModel viewModel;

    public ImageResolutionAction(ImageResolutionViewModel imageResolutionViewModel, byte b) {
        this.actionId = b;
        this.viewModel = imageResolutionViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.clearSavedUri();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.toggleAspectRatioLock();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dismissProcessDialog();
                return Unit.INSTANCE;
            // Every id other than 0, 1 and 2 lands here.
            default:
                this.viewModel.setOpenBackDialog(false);
                return Unit.INSTANCE;
        }
    }
}
